/*
 * Holds a query's SQL and its arguments. Each bind stores its value in the arguments array at the
 * slot for its 1-based index. executeQuery runs the SQL through rawQueryWithFactory and wraps the
 * cursor it gets back as a SqlCursor. The statement keeps no cursor, so each SqlCursor it hands
 * out has to be closed by whoever reads it.
 */
package hms.protocol;

import com.squareup.sqldelight.db.SqlCursor;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

/** A query of WcdbSqlDriver: keeps its bound arguments and reads the rows through a cursor. */
final class WcdbQuery implements WcdbStatement {
    private final String sql;
    private final SQLiteDatabase database;
    private final Object[] arguments;

    WcdbQuery(String sql, SQLiteDatabase database, int parameters) {
        this.sql = sql;
        this.database = database;
        // One slot per parameter; a slot that is never bound stays null.
        this.arguments = new Object[parameters];
    }

    @Override
    public void bindBytes(int index, byte[] value) {
        // Index 1 goes to slot 0, so an index of 0 or above the parameter count throws
        // ArrayIndexOutOfBoundsException.
        arguments[index - 1] = value;
    }

    @Override
    public void bindLong(int index, Long value) {
        arguments[index - 1] = value;
    }

    @Override
    public void bindDouble(int index, Double value) {
        arguments[index - 1] = value;
    }

    @Override
    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    @Override
    public void execute() {
        throw new UnsupportedOperationException("a query is read through executeQuery");
    }

    @Override
    public SqlCursor executeQuery() {
        // The query gets a copy of the arguments, so rebinding afterwards cannot change the array
        // this cursor was opened with.
        final Cursor cursor = database.rawQueryWithFactory(null, sql, arguments.clone(), null);
        return new SqlCursor() {
            @Override
            public boolean next() {
                return cursor.moveToNext();
            }

            @Override
            public String getString(int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            public Long getLong(int index) {
                // Checked first, so a NULL column reads as null and not as whatever number the
                // cursor would give.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }

            @Override
            public byte[] getBytes(int index) {
                return cursor.isNull(index) ? null : cursor.getBlob(index);
            }

            @Override
            public Double getDouble(int index) {
                return cursor.isNull(index) ? null : cursor.getDouble(index);
            }

            @Override
            public void close() {
                cursor.close();
            }
        };
    }

    @Override
    public void close() {
    }
}
