// Stand-in for WCDB's statement (com.tencent.wcdb.database.SQLiteStatement), which is the maker's
// and not taken from a registry: a statement compiled by Android's SQLite, with the arguments it
// is bound to.
package com.tencent.wcdb.database;

public class SQLiteStatement extends SQLiteProgram {
    private final android.database.sqlite.SQLiteStatement mStatement;

    SQLiteStatement(SQLiteDatabase db, android.database.sqlite.SQLiteStatement statement) {
        // With null passed here, getSql() gives null and getBindArgs() an empty array, because
        // bindings go to the platform statement; WCDB's program keeps its SQL.
        super(db, null, null);
        mStatement = statement;
    }

    @Override
    public void bindNull(int index) {
        mStatement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        mStatement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        mStatement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        mStatement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mStatement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        mStatement.clearBindings();
    }

    public void execute() {
        mStatement.execute();
    }

    public int executeUpdateDelete() {
        return mStatement.executeUpdateDelete();
    }

    public long executeInsert() {
        return mStatement.executeInsert();
    }

    public long simpleQueryForLong() {
        return mStatement.simpleQueryForLong();
    }

    public String simpleQueryForString() {
        return mStatement.simpleQueryForString();
    }

    @Override
    public void close() {
        mStatement.close();
    }
}
