/*
 * Holds the six values of one member update until SQLDelight passes in the prepared statement,
 * then binds each value to its fixed 1-based index.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds ?1 to ?6 of updateUserInSessionByUid: remarks, buffer, times, then sid and uid. */
final class UpdateBindings implements Function1<SqlPreparedStatement, Unit> {
    private final String remarks;
    private final byte[] busiSessionBuff;
    private final Long updateTimestamp;
    private final Long banExpireTime;
    private final String sid;
    private final String uid;

    UpdateBindings(String remarks, byte[] busiSessionBuff, Long updateTimestamp, Long banExpireTime, String sid, String uid) {
        this.remarks = remarks;
        this.busiSessionBuff = busiSessionBuff;
        this.updateTimestamp = updateTimestamp;
        this.banExpireTime = banExpireTime;
        this.sid = sid;
        this.uid = uid;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        // The indexes must match the ?n order of the query; a swapped pair would still bind and
        // would write the wrong columns. A null String, array or Long binds SQL NULL.
        statement.bindString(1, remarks);
        statement.bindBytes(2, busiSessionBuff);
        statement.bindLong(3, updateTimestamp);
        statement.bindLong(4, banExpireTime);
        statement.bindString(5, sid);
        statement.bindString(6, uid);
        return Unit.INSTANCE;
    }
}
