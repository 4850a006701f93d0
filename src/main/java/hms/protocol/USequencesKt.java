package hms.protocol;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmName;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@Metadata(
        k = 5,
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        d1 = {"\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00010\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0005\u001a\u001c\u0010\0\u001a\u00020\u0007*\b\u0012\u0004\u0012\u00020\u00070\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\b\u0010\t\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\n0\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\u0005\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\f"},
        d2 = {"sum", "Lkotlin/UInt;", "Lkotlin/sequences/Sequence;", "Lkotlin/UByte;", "sumOfUByte", "(Lkotlin/sequences/Sequence;)I", "sumOfUInt", "Lkotlin/ULong;", "sumOfULong", "(Lkotlin/sequences/Sequence;)J", "Lkotlin/UShort;", "sumOfUShort", "kotlin-stdlib"},
        xs = "kotlin/sequences/USequencesKt",
        xi = 1
)
class USequencesKt {
    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    @JvmName(
            name = "sumOfUInt"
    )
    public static final int sumOfUInt(@NotNull Sequence<UInt> sequence) {
        Intrinsics.checkParameterIsNotNull(sequence, "$this$sum");
        Iterator<UInt> iterator = sequence.iterator();
        int sum = 0;

        while(iterator.hasNext()) {
            sum = UInt.b(sum + iterator.next().b());
        }

        return sum;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    @JvmName(
            name = "sumOfULong"
    )
    public static final long sumOfULong(@NotNull Sequence<ULong> sequence) {
        Intrinsics.checkParameterIsNotNull(sequence, "$this$sum");
        Iterator<ULong> iterator = sequence.iterator();
        long sum = 0L;

        while(iterator.hasNext()) {
            sum = ULong.b(sum + iterator.next().b());
        }

        return sum;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    @JvmName(
            name = "sumOfUByte"
    )
    public static final int sumOfUByte(@NotNull Sequence<UByte> sequence) {
        Intrinsics.checkParameterIsNotNull(sequence, "$this$sum");
        Iterator<UByte> iterator = sequence.iterator();
        int sum = 0;

        while(iterator.hasNext()) {
            sum = UInt.b(sum + UInt.b(iterator.next().b() & 255));
        }

        return sum;
    }

    @ExperimentalUnsignedTypes
    @SinceKotlin(
            version = "1.3"
    )
    @JvmName(
            name = "sumOfUShort"
    )
    public static final int sumOfUShort(@NotNull Sequence<UShort> sequence) {
        Intrinsics.checkParameterIsNotNull(sequence, "$this$sum");
        Iterator<UShort> iterator = sequence.iterator();
        int sum = 0;

        while(iterator.hasNext()) {
            sum = UInt.b(sum + UInt.b(iterator.next().b() & '\uffff'));
        }

        return sum;
    }

    public USequencesKt() {
    }
}
