/*
 * Gathers the thirteen values of a full message update keyed by clientKey and binds them all by
 * position when invoked with the prepared statement. Whether a field is a Long or a long decides
 * which of them can be NULL.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** Binds ?1 to ?13 of updateMessageInfoByClientKey in its column order. */
final class UpdateMessageInfoBinder implements Function1<SqlPreparedStatement, Unit> {
    private final Long type;
    /**
     * The primitive fields (status, timestamp, countSequence, revokeNumber) always bind a number;
     * only the boxed type, updateTimestamp and sequence can bind NULL.
     */
    private final long status;
    private final long timestamp;
    private final Long updateTimestamp;
    /**
     * SqlPreparedStatement has no boolean bind, so both flags are stored as the longs 1 or 0.
     */
    private final boolean isControl;
    private final boolean isRevoked;
    private final String text;
    private final byte[] data;
    private final byte[] reminds;
    private final Long sequence;
    private final long countSequence;
    private final long revokeNumber;
    private final String clientKey;

    UpdateMessageInfoBinder(Long type, long status, long timestamp, Long updateTimestamp, boolean isControl, boolean isRevoked, String text, byte[] data, byte[] reminds, Long sequence, long countSequence, long revokeNumber, String clientKey) {
        this.type = type;
        this.status = status;
        this.timestamp = timestamp;
        this.updateTimestamp = updateTimestamp;
        this.isControl = isControl;
        this.isRevoked = isRevoked;
        this.text = text;
        this.data = data;
        this.reminds = reminds;
        this.sequence = sequence;
        this.countSequence = countSequence;
        this.revokeNumber = revokeNumber;
        this.clientKey = clientKey;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        statement.bindLong(1, type);
        statement.bindLong(2, status);
        statement.bindLong(3, timestamp);
        statement.bindLong(4, updateTimestamp);
        // isControl true binds 1 and false binds 0; isRevoked at index 6 follows the same rule.
        statement.bindLong(5, Long.valueOf(isControl ? 1L : 0L));
        statement.bindLong(6, Long.valueOf(isRevoked ? 1L : 0L));
        statement.bindString(7, text);
        statement.bindBytes(8, data);
        statement.bindBytes(9, reminds);
        statement.bindLong(10, sequence);
        statement.bindLong(11, countSequence);
        statement.bindLong(12, revokeNumber);
        // clientKey binds last, at 13, after all twelve column values.
        statement.bindString(13, clientKey);
        return Unit.INSTANCE;
    }
}
