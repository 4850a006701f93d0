package hms.protocol;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(k = 2, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u001a\u0011\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0087\b\u00a8\u0006\u0004", d2 = {"charset", "Ljava/nio/charset/Charset;", "charsetName", "", "kotlin-stdlib"})
public final class CharsetKt {
    @InlineOnly
    private static final Charset charset(String charsetName) {
        Charset charset = Charset.forName(charsetName);
        Intrinsics.checkExpressionValueIsNotNull(charset, "Charset.forName(charsetName)");
        return charset;
    }
}
