package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0012\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u0002H\u0001\"\b\b\0\u0010\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"}, d2 = {"<anonymous>", "T", "", "cursor", "Lcom/squareup/sqldelight/db/SqlCursor;", "invoke", "(Lcom/squareup/sqldelight/db/SqlCursor;)Ljava/lang/Object;"}, k = 3, mv = {1, 1, 13})
final class MessageMapper extends Lambda implements Function1 {
    final Function22 factory;

    @NotNull
    public final Object mapRow(@NotNull SqlCursor sqlCursor) {
        Intrinsics.checkParameterIsNotNull(sqlCursor, "cursor");
        Function22 factory = this.factory;
        String sidColumn = sqlCursor.getString(0);
        if (sidColumn != null) {
            String sid = sidColumn;
            Long timestampColumn = sqlCursor.getLong(1);
            if (timestampColumn != null) {
                long timestamp = timestampColumn.longValue();
                String senderColumn = sqlCursor.getString(2);
                if (senderColumn != null) {
                    String sender = senderColumn;
                    Long type = sqlCursor.getLong(3);
                    Long statusColumn = sqlCursor.getLong(4);
                    if (statusColumn != null) {
                        long status = statusColumn.longValue();
                        Long isControlColumn = sqlCursor.getLong(5);
                        if (isControlColumn != null) {
                            boolean isControl = ((long) 1) == isControlColumn.longValue();
                            Long isReadColumn = sqlCursor.getLong(6);
                            if (isReadColumn != null) {
                                boolean isRead = ((long) 1) == isReadColumn.longValue();
                                Long isDeletedColumn = sqlCursor.getLong(7);
                                if (isDeletedColumn != null) {
                                    boolean isDeleted = ((long) 1) == isDeletedColumn.longValue();
                                    Long isRevokedColumn = sqlCursor.getLong(8);
                                    if (isRevokedColumn != null) {
                                        boolean isRevoked = ((long) 1) == isRevokedColumn.longValue();
                                        Long hasHoleColumn = sqlCursor.getLong(9);
                                        if (hasHoleColumn != null) {
                                            boolean hasHole = ((long) 1) == hasHoleColumn.longValue();
                                            String textColumn = sqlCursor.getString(10);
                                            if (textColumn != null) {
                                                String text = textColumn;
                                                String pushText = sqlCursor.getString(11);
                                                byte[] data = sqlCursor.getBytes(12);
                                                byte[] reminds = sqlCursor.getBytes(13);
                                                Long sequence = sqlCursor.getLong(14);
                                                Long countSequenceColumn = sqlCursor.getLong(15);
                                                if (countSequenceColumn != null) {
                                                    long countSequence = countSequenceColumn.longValue();
                                                    String clientKeyColumn = sqlCursor.getString(16);
                                                    if (clientKeyColumn != null) {
                                                        String clientKey = clientKeyColumn;
                                                        Long localSequenceColumn = sqlCursor.getLong(17);
                                                        if (localSequenceColumn != null) {
                                                            long localSequence = localSequenceColumn.longValue();
                                                            Long helpSequenceColumn = sqlCursor.getLong(18);
                                                            if (helpSequenceColumn != null) {
                                                                long helpSequence = helpSequenceColumn.longValue();
                                                                Long revokeNumber = sqlCursor.getLong(19);
                                                                if (revokeNumber != null) {
                                                                    return factory.invoke(
                                                                            sid, Long.valueOf(timestamp), sender, type,
                                                                            Long.valueOf(status),
                                                                            Boolean.valueOf(isControl), Boolean.valueOf(isRead),
                                                                            Boolean.valueOf(isDeleted), Boolean.valueOf(isRevoked),
                                                                            Boolean.valueOf(hasHole), text, pushText, data, reminds,
                                                                            sequence, Long.valueOf(countSequence), clientKey,
                                                                            Long.valueOf(localSequence),
                                                                            Long.valueOf(helpSequence),
                                                                            Long.valueOf(revokeNumber.longValue()),
                                                                            sqlCursor.getBytes(20),
                                                                            sqlCursor.getLong(21));
                                                                }
                                                                Intrinsics.throwNpe();
                                                                throw null;
                                                            }
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        }
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    MessageMapper(Function22 factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }
}
