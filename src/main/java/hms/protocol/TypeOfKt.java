package hms.protocol;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.ExperimentalStdlibApi;
import kotlin.reflect.KType;

@Metadata(
        k = 2,
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        d1 = {"\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u0011\u0010\0\u001a\u00020\u0001\"\u0006\b\0\u0010\u0002\u0018\u0001H\u0087\b\u00a8\u0006\u0003"},
        d2 = {"typeOf", "Lkotlin/reflect/KType;", "T", "kotlin-stdlib"}
)
public final class TypeOfKt {
    @ExperimentalStdlibApi
    @SinceKotlin(
            version = "1.3"
    )
    @NotNull
    public static final <T> KType typeOf() throws Throwable {
        throw (Throwable) (new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms."));
    }
}
