/*
 * Keeps the seven values of one local message edit and, when SQLDelight invokes it, binds them to
 * indexes 1 to 7 in constructor order, with clientKey last.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** Binds ?1 to ?7 of updateLocalMessage. */
final class UpdateLocalMessageBinder implements Function1<SqlPreparedStatement, Unit> {
    private final String text;
    private final String pushText;
    private final byte[] data;
    private final byte[] reminds;
    private final byte[] extension;
    private final Long type;
    private final String clientKey;

    UpdateLocalMessageBinder(String text, String pushText, byte[] data, byte[] reminds, byte[] extension, Long type, String clientKey) {
        this.text = text;
        this.pushText = pushText;
        this.data = data;
        this.reminds = reminds;
        this.extension = extension;
        this.type = type;
        this.clientKey = clientKey;
    }

    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        // Binding by index ties this order to the placeholder order of updateLocalMessage; a null
        // String, byte array or Long is bound as SQL NULL.
        statement.bindString(1, text);
        statement.bindString(2, pushText);
        statement.bindBytes(3, data);
        statement.bindBytes(4, reminds);
        statement.bindBytes(5, extension);
        statement.bindLong(6, type);
        statement.bindString(7, clientKey);
        // Unit.INSTANCE satisfies the Kotlin Function1 return type; the binder's work is its bind
        // calls.
        return Unit.INSTANCE;
    }
}
