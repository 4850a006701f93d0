package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;

/** A statement of WcdbSqlDriver: bound, then run as a write or as a query, and closed when dropped. */
public interface WcdbStatement extends SqlPreparedStatement {
    void execute();

    SqlCursor executeQuery();

    void close();
}
