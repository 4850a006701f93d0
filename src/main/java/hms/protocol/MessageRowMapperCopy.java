package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"}, d2 = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"}, k = 3, mv = {1, 1, 13}, bv = {1, 0, 3})
final class MessageRowMapperCopy extends Lambda implements Function1 {
    final Function22 factory;

    MessageRowMapperCopy(Function22 factory) {
        super(1);
        this.factory = factory;
    }

    // Reads one message row and hands its 22 columns to the factory; columns 5 to 9 store flags as 1 for true.
    @NotNull
    public final Object mapRow(@NotNull SqlCursor sqlCursor) {
        Intrinsics.checkParameterIsNotNull(sqlCursor, "cursor");
        Function22 factory = this.factory;
        String sid = sqlCursor.getString(0);
        if (sid == null) {
            Intrinsics.throwNpe();
        }
        Long timestamp = sqlCursor.getLong(1);
        if (timestamp == null) {
            Intrinsics.throwNpe();
        }
        String sender = sqlCursor.getString(2);
        if (sender == null) {
            Intrinsics.throwNpe();
        }
        Long type = sqlCursor.getLong(3);
        Long status = sqlCursor.getLong(4);
        if (status == null) {
            Intrinsics.throwNpe();
        }
        Long controlFlag = sqlCursor.getLong(5);
        if (controlFlag == null) {
            Intrinsics.throwNpe();
        }
        Boolean isControl = controlFlag.longValue() == 1;
        Long readFlag = sqlCursor.getLong(6);
        if (readFlag == null) {
            Intrinsics.throwNpe();
        }
        Boolean isRead = readFlag.longValue() == 1;
        Long deletedFlag = sqlCursor.getLong(7);
        if (deletedFlag == null) {
            Intrinsics.throwNpe();
        }
        Boolean isDeleted = deletedFlag.longValue() == 1;
        Long revokedFlag = sqlCursor.getLong(8);
        if (revokedFlag == null) {
            Intrinsics.throwNpe();
        }
        Boolean isRevoked = revokedFlag.longValue() == 1;
        Long holeFlag = sqlCursor.getLong(9);
        if (holeFlag == null) {
            Intrinsics.throwNpe();
        }
        Boolean hasHole = holeFlag.longValue() == 1;
        String text = sqlCursor.getString(10);
        if (text == null) {
            Intrinsics.throwNpe();
        }
        String pushText = sqlCursor.getString(11);
        byte[] data = sqlCursor.getBytes(12);
        byte[] reminds = sqlCursor.getBytes(13);
        Long sequence = sqlCursor.getLong(14);
        Long countSequence = sqlCursor.getLong(15);
        if (countSequence == null) {
            Intrinsics.throwNpe();
        }
        String clientKey = sqlCursor.getString(16);
        if (clientKey == null) {
            Intrinsics.throwNpe();
        }
        Long localSequence = sqlCursor.getLong(17);
        if (localSequence == null) {
            Intrinsics.throwNpe();
        }
        Long helpSequence = sqlCursor.getLong(18);
        if (helpSequence == null) {
            Intrinsics.throwNpe();
        }
        Long revokeNumber = sqlCursor.getLong(19);
        if (revokeNumber == null) {
            Intrinsics.throwNpe();
        }
        return factory.invoke(sid, timestamp, sender, type, status, isControl, isRead, isDeleted, isRevoked, hasHole, text, pushText, data, reminds, sequence, countSequence, clientKey, localSequence, helpSequence, revokeNumber, sqlCursor.getBytes(20), sqlCursor.getLong(21));
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }
}
