/*
 * Binds one revoke-number write for a session over a pair of sequence bounds, in the order
 * revokeNumber, sid, high, low.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** Binds ?1 to ?4 of updateRevokeNum: revoke_number, sid, the high and the low sequence. */
final class UpdateRevokeNumBinder implements Function1<SqlPreparedStatement, Unit> {
    private final long revokeNumber;
    private final String sid;
    private final Long sequenceHigh;
    private final Long sequenceLow;

    UpdateRevokeNumBinder(long revokeNumber, String sid, Long sequenceHigh, Long sequenceLow) {
        this.revokeNumber = revokeNumber;
        this.sid = sid;
        this.sequenceHigh = sequenceHigh;
        this.sequenceLow = sequenceLow;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        statement.bindLong(1, revokeNumber);
        statement.bindString(2, sid);
        // High binds before low, so swapped constructor arguments would give the query its bounds
        // reversed; either bound may be null and then binds SQL NULL.
        statement.bindLong(3, sequenceHigh);
        statement.bindLong(4, sequenceLow);
        return Unit.INSTANCE;
    }
}
