package hms.protocol;

import java.util.SortedSet;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 5, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\u0018\n\0\n\u0002\u0010\f\n\u0002\u0010\r\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\u001a\u0015\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0087\b\u001a\u0010\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00010\u0006*\u00020\u0002\u00a8\u0006\u0007", d2 = {"elementAt", "", "", "index", "", "toSortedSet", "Ljava/util/SortedSet;", "kotlin-stdlib"}, xs = "kotlin/text/StringsKt", xi = 1)
class CharSequenceKt extends StringsBase {
    @InlineOnly
    private static final char elementAt(@NotNull CharSequence charSequence, int index) {
        return charSequence.charAt(index);
    }

    @NotNull
    public static final SortedSet<Character> toSortedSet(@NotNull CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$toSortedSet");
        return (SortedSet) StringsKt___StringsKt.toCollection(charSequence, new TreeSet());
    }

    public CharSequenceKt() {
    }
}
