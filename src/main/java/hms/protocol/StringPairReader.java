package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

// Reads two non-null string columns and passes them to the wrapped factory.
@Metadata(d1 = {"\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"}, d2 = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class StringPairReader extends Lambda implements Function1 {
    final Function2 function;

    @Override
    public Object invoke(Object cursor) {
        return invoke((SqlCursor) cursor);
    }

    @NotNull
    public final Object invoke(@NotNull SqlCursor sqlCursor) {
        Intrinsics.checkParameterIsNotNull(sqlCursor, "cursor");
        Function2 function2 = this.function;
        String string = sqlCursor.getString(0);
        if (string != null) {
            String string2 = sqlCursor.getString(1);
            if (string2 != null) {
                return function2.invoke(string, string2);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    StringPairReader(Function2 function2) {
        super(1);
        this.function = function2;
    }
}
