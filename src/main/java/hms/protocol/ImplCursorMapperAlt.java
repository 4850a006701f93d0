package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps a 22-argument block as a one-argument row mapper. The block is fixed when the mapper is
 * built.
 */
final class ImplCursorMapperAlt extends Lambda implements Function1 {
    final Function22 $block;

    ImplCursorMapperAlt(Function22 function22) {
        super(1);
        this.$block = function22;
    }

    @Override
    public Object invoke(Object obj) {
        return map((SqlCursor) obj);
    }

    // Reads one row and passes its 22 columns to the block; columns 5 to 9 hold 0/1 flags.
    @NotNull
    public final Object map(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Function22 function22 = this.$block;
        // Column i becomes argument i+1 of the block, so the column order and the block's
        // parameter order must stay in step.
        String string = cursor.getString(0);
        if (string == null) {
            // A NULL in a required column throws here, before the block runs. Only columns 3, 11,
            // 12, 13, 14, 20 and 21 are passed on as null.
            Intrinsics.throwNpe();
        }
        Long l = cursor.getLong(1);
        if (l == null) {
            Intrinsics.throwNpe();
        }
        long longValue = l.longValue();
        String string2 = cursor.getString(2);
        if (string2 == null) {
            Intrinsics.throwNpe();
        }
        Long l2 = cursor.getLong(3);
        Long l3 = cursor.getLong(4);
        if (l3 == null) {
            Intrinsics.throwNpe();
        }
        long longValue2 = l3.longValue();
        Long l4 = cursor.getLong(5);
        if (l4 == null) {
            Intrinsics.throwNpe();
        }
        // Only exactly 1 counts as true; 0, 2 or -1 all give false.
        Boolean valueOf = Boolean.valueOf(l4.longValue() == 1);
        Long l5 = cursor.getLong(6);
        if (l5 == null) {
            Intrinsics.throwNpe();
        }
        Boolean valueOf2 = Boolean.valueOf(l5.longValue() == 1);
        Long l6 = cursor.getLong(7);
        if (l6 == null) {
            Intrinsics.throwNpe();
        }
        Boolean valueOf3 = Boolean.valueOf(l6.longValue() == 1);
        Long l7 = cursor.getLong(8);
        if (l7 == null) {
            Intrinsics.throwNpe();
        }
        Boolean valueOf4 = Boolean.valueOf(l7.longValue() == 1);
        Long l8 = cursor.getLong(9);
        if (l8 == null) {
            Intrinsics.throwNpe();
        }
        // This flag follows the same rule as the others: any value but 1, such as 2, gives false.
        boolean z = true;
        if (l8.longValue() != 1) {
            z = false;
        }
        Boolean valueOf5 = Boolean.valueOf(z);
        String string3 = cursor.getString(10);
        if (string3 == null) {
            Intrinsics.throwNpe();
        }
        String string4 = cursor.getString(11);
        byte[] bytes = cursor.getBytes(12);
        byte[] bytes2 = cursor.getBytes(13);
        Long l9 = cursor.getLong(14);
        Long l10 = cursor.getLong(15);
        if (l10 == null) {
            Intrinsics.throwNpe();
        }
        long longValue3 = l10.longValue();
        String string5 = cursor.getString(16);
        if (string5 == null) {
            Intrinsics.throwNpe();
        }
        Long l11 = cursor.getLong(17);
        if (l11 == null) {
            Intrinsics.throwNpe();
        }
        long longValue4 = l11.longValue();
        Long l12 = cursor.getLong(18);
        if (l12 == null) {
            Intrinsics.throwNpe();
        }
        long longValue5 = l12.longValue();
        Long l13 = cursor.getLong(19);
        if (l13 == null) {
            Intrinsics.throwNpe();
        }
        // Integers are boxed again because the block takes objects. Columns 20 and 21 are read
        // only here, after column 19 has passed its check.
        return function22.invoke(string, Long.valueOf(longValue), string2, l2, Long.valueOf(longValue2), valueOf, valueOf2, valueOf3, valueOf4, valueOf5, string3, string4, bytes, bytes2, l9, Long.valueOf(longValue3), string5, Long.valueOf(longValue4), Long.valueOf(longValue5), Long.valueOf(l13.longValue()), cursor.getBytes(20), cursor.getLong(21));
    }
}
