package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"})
final class MessageDbRowMapperAlt extends Lambda implements Function1 {
    final Function22 factory;

    MessageDbRowMapperAlt(Function22 factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }

    @NotNull
    public final Object mapRow(@NotNull SqlCursor cursor) {
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        Function22 rowFactory = this.factory;
        String sid = cursor.getString(0);
        if (sid == null) {
            Intrinsics.throwNpe();
        }
        // flag columns are stored as integers, 1 meaning true
        long trueValue = 1;
        Long timestamp = cursor.getLong(1);
        if (timestamp == null) {
            Intrinsics.throwNpe();
        }
        String sender = cursor.getString(2);
        if (sender == null) {
            Intrinsics.throwNpe();
        }
        Long type = cursor.getLong(3);
        Long status = cursor.getLong(4);
        if (status == null) {
            Intrinsics.throwNpe();
        }
        Long control = cursor.getLong(5);
        if (control == null) {
            Intrinsics.throwNpe();
        }
        Boolean isControl = Boolean.valueOf(control.longValue() == trueValue);
        Long read = cursor.getLong(6);
        if (read == null) {
            Intrinsics.throwNpe();
        }
        Boolean isRead = Boolean.valueOf(read.longValue() == trueValue);
        Long deleted = cursor.getLong(7);
        if (deleted == null) {
            Intrinsics.throwNpe();
        }
        Boolean isDeleted = Boolean.valueOf(deleted.longValue() == trueValue);
        Long revoked = cursor.getLong(8);
        if (revoked == null) {
            Intrinsics.throwNpe();
        }
        Boolean isRevoked = Boolean.valueOf(revoked.longValue() == trueValue);
        Long hole = cursor.getLong(9);
        if (hole == null) {
            Intrinsics.throwNpe();
        }
        Boolean hasHole = Boolean.valueOf(hole.longValue() == trueValue);
        String text = cursor.getString(10);
        if (text == null) {
            Intrinsics.throwNpe();
        }
        String pushText = cursor.getString(11);
        byte[] data = cursor.getBytes(12);
        byte[] reminds = cursor.getBytes(13);
        Long sequence = cursor.getLong(14);
        Long countSequence = cursor.getLong(15);
        if (countSequence == null) {
            Intrinsics.throwNpe();
        }
        String clientKey = cursor.getString(16);
        if (clientKey == null) {
            Intrinsics.throwNpe();
        }
        Long localSequence = cursor.getLong(17);
        if (localSequence == null) {
            Intrinsics.throwNpe();
        }
        Long helpSequence = cursor.getLong(18);
        if (helpSequence == null) {
            Intrinsics.throwNpe();
        }
        Long revokeNumber = cursor.getLong(19);
        if (revokeNumber == null) {
            Intrinsics.throwNpe();
        }
        return rowFactory.invoke(sid, timestamp, sender, type, status, isControl, isRead, isDeleted, isRevoked, hasHole, text, pushText, data, reminds, sequence, countSequence, clientKey, localSequence, helpSequence, revokeNumber, cursor.getBytes(20), cursor.getLong(21));
    }
}
