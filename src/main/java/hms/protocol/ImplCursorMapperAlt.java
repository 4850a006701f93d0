/*
 * Maps one SqlCursor row to a result by reading columns 0 to 21 in order and passing the values to
 * a 22-argument block supplied when the mapper is created. Required columns raise
 * NullPointerException as soon as a null is found, so the block never sees a partial row. Nullable
 * columns (3, 11 to 14, 20 and 21) pass through untouched. The values match
 * ImplConstructorRefAlt.INSTANCE in order and type, and map returns the block's result directly.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImplCursorMapperAlt extends Lambda implements Function1 {
    /**
     * Function that builds the result from the 22 column values; map does not inspect or change
     * its output.
     */
    final Function22 block;

    ImplCursorMapperAlt(Function22 block) {
        // The lambda has arity 1, with the cursor as its single argument.
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument; anything other than a SqlCursor throws ClassCastException.
        return map((SqlCursor) obj);
    }

    // Reads one row and passes its 22 columns to the block; columns 5 to 9 hold 0/1 flags.
    @NotNull
    public final Object map(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Function22 block = this.block;
        String sid = cursor.getString(0);
        // Null in a required column stops mapping here with NullPointerException.
        if (sid == null) {
            Intrinsics.throwNpe();
        }
        Long timestampValue = cursor.getLong(1);
        if (timestampValue == null) {
            Intrinsics.throwNpe();
        }
        long timestamp = timestampValue.longValue();
        String sender = cursor.getString(2);
        if (sender == null) {
            Intrinsics.throwNpe();
        }
        // Nullable column passed to the block as a Long, possibly null.
        Long type = cursor.getLong(3);
        Long statusValue = cursor.getLong(4);
        if (statusValue == null) {
            Intrinsics.throwNpe();
        }
        long status = statusValue.longValue();
        Long isControlValue = cursor.getLong(5);
        if (isControlValue == null) {
            Intrinsics.throwNpe();
        }
        // true only when the stored value is exactly 1; for example, 0 or 5 both give false.
        Boolean isControl = Boolean.valueOf(isControlValue.longValue() == 1);
        Long isReadValue = cursor.getLong(6);
        if (isReadValue == null) {
            Intrinsics.throwNpe();
        }
        Boolean isRead = Boolean.valueOf(isReadValue.longValue() == 1);
        Long isDeletedValue = cursor.getLong(7);
        if (isDeletedValue == null) {
            Intrinsics.throwNpe();
        }
        Boolean isDeleted = Boolean.valueOf(isDeletedValue.longValue() == 1);
        Long isRevokedValue = cursor.getLong(8);
        if (isRevokedValue == null) {
            Intrinsics.throwNpe();
        }
        Boolean isRevoked = Boolean.valueOf(isRevokedValue.longValue() == 1);
        Long hasHoleValue = cursor.getLong(9);
        if (hasHoleValue == null) {
            Intrinsics.throwNpe();
        }
        // Equivalent to comparing with 1: starts true and becomes false for any other value.
        boolean hasHoleFlag = true;
        if (hasHoleValue.longValue() != 1) {
            hasHoleFlag = false;
        }
        Boolean hasHole = Boolean.valueOf(hasHoleFlag);
        String text = cursor.getString(10);
        if (text == null) {
            Intrinsics.throwNpe();
        }
        // Columns 11 to 14 accept null and are forwarded unchecked.
        String pushText = cursor.getString(11);
        byte[] data = cursor.getBytes(12);
        byte[] reminds = cursor.getBytes(13);
        Long sequence = cursor.getLong(14);
        Long countSequenceValue = cursor.getLong(15);
        if (countSequenceValue == null) {
            Intrinsics.throwNpe();
        }
        long countSequence = countSequenceValue.longValue();
        String clientKey = cursor.getString(16);
        if (clientKey == null) {
            Intrinsics.throwNpe();
        }
        Long localSequenceValue = cursor.getLong(17);
        if (localSequenceValue == null) {
            Intrinsics.throwNpe();
        }
        long localSequence = localSequenceValue.longValue();
        Long helpSequenceValue = cursor.getLong(18);
        if (helpSequenceValue == null) {
            Intrinsics.throwNpe();
        }
        long helpSequence = helpSequenceValue.longValue();
        // Required column, unboxed later in the call to the block.
        Long revokeNumber = cursor.getLong(19);
        if (revokeNumber == null) {
            Intrinsics.throwNpe();
        }
        // The last two columns are read directly in the argument list and may be null. The values
        // are positional, so reordering them here, or in the block's parameters, would pass values
        // into the wrong slots.
        return block.invoke(sid, Long.valueOf(timestamp), sender, type, Long.valueOf(status), isControl, isRead, isDeleted, isRevoked, hasHole, text, pushText, data, reminds, sequence, Long.valueOf(countSequence), clientKey, Long.valueOf(localSequence), Long.valueOf(helpSequence), Long.valueOf(revokeNumber.longValue()), cursor.getBytes(20), cursor.getLong(21));
    }
}
