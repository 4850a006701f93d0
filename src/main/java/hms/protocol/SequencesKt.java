package hms.protocol;

import java.util.Enumeration;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        k = 5,
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001f\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00020\u0003H\u0087\b\u00a8\u0006\u0004"},
        d2 = {"asSequence", "Lkotlin/sequences/Sequence;", "T", "Ljava/util/Enumeration;", "kotlin-stdlib"},
        xs = "kotlin/sequences/SequencesKt",
        xi = 1
)
class SequencesKt extends SequencesKtBase {
    @InlineOnly
    private static final <T> Sequence<T> asSequence(@NotNull Enumeration<T> enumeration) {
        return IteratorSequences.asSequence(ListHelper.iterator(enumeration));
    }

    public SequencesKt() {
    }
}
