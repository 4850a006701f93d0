/*
 * Wraps one compiled WCDB statement for writes. Each bind method sets a parameter by its 1-based
 * index, and a null value binds SQL NULL. execute runs the statement and close releases it; asking
 * it for rows throws.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import com.tencent.wcdb.database.SQLiteStatement;

/** A compiled write statement of WcdbSqlDriver. */
final class WcdbPreparedStatement implements WcdbStatement {
    private final SQLiteStatement statement;

    WcdbPreparedStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBytes(int index, byte[] value) {
        // A null array binds SQL NULL instead of being passed to bindBlob.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindBlob(index, value);
        }
    }

    @Override
    public void bindLong(int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // The Long is unboxed here, which is why the null case has to be checked first.
            statement.bindLong(index, value);
        }
    }

    @Override
    public void bindDouble(int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    @Override
    public void bindString(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public SqlCursor executeQuery() {
        // Writes and queries are separate classes; rows are read through WcdbQuery.
        throw new UnsupportedOperationException("a write statement has no rows");
    }

    @Override
    public void close() {
        statement.close();
    }
}
