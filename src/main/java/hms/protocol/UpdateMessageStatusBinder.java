/*
 * Binds one status change for the message with a given clientKey. The order is sequence,
 * countSequence, revokeNumber, timestamp and status at 1 to 5, then the key at 6. One binder
 * serves both queries, so their placeholders must share this order.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** Binds ?1 to ?6 of updateMessageStatus and updateMessageStatusOnSuccess. */
final class UpdateMessageStatusBinder implements Function1<SqlPreparedStatement, Unit> {
    private final Long sequence;
    private final long countSequence;
    private final long revokeNumber;
    private final long timestamp;
    private final long status;
    private final String clientKey;

    UpdateMessageStatusBinder(Long sequence, long countSequence, long revokeNumber, long timestamp, long status, String clientKey) {
        this.sequence = sequence;
        this.countSequence = countSequence;
        this.revokeNumber = revokeNumber;
        this.timestamp = timestamp;
        this.status = status;
        this.clientKey = clientKey;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        // Only sequence is boxed, so it alone can bind NULL; the other four values are boxed here
        // from primitives.
        statement.bindLong(1, sequence);
        statement.bindLong(2, countSequence);
        statement.bindLong(3, revokeNumber);
        statement.bindLong(4, timestamp);
        statement.bindLong(5, status);
        statement.bindString(6, clientKey);
        return Unit.INSTANCE;
    }
}
