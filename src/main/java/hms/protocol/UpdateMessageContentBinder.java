/*
 * Carries a content change for one message, picked out by sequence and sid, and binds it to
 * indexes 1 to 6 when SQLDelight runs the statement.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** Binds ?1 to ?6 of updateMessageContentBySequence. */
final class UpdateMessageContentBinder implements Function1<SqlPreparedStatement, Unit> {
    private final Long type;
    private final String text;
    private final byte[] data;
    private final Long updateTimestamp;
    private final Long sequence;
    private final String sid;

    UpdateMessageContentBinder(Long type, String text, byte[] data, Long updateTimestamp, Long sequence, String sid) {
        this.type = type;
        this.text = text;
        this.data = data;
        this.updateTimestamp = updateTimestamp;
        this.sequence = sequence;
        this.sid = sid;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        // The content values come first and the two keys last, to match the placeholders; a null
        // type, updateTimestamp or sequence binds SQL NULL.
        statement.bindLong(1, type);
        statement.bindString(2, text);
        statement.bindBytes(3, data);
        statement.bindLong(4, updateTimestamp);
        statement.bindLong(5, sequence);
        statement.bindString(6, sid);
        return Unit.INSTANCE;
    }
}
