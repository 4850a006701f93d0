/*
 * Forwards each bind call to a WCDB SQLiteProgram while keeping its own copy of the bound values.
 * This lets RoomDatabase read back, through getBindArgs, what Room's query bound and rerun the SQL
 * with those values.
 */
package com.tencent.melonteam.database.room;

import android.arch.persistence.db.SupportSQLiteProgram;

import com.tencent.wcdb.database.SQLiteProgram;

import java.io.IOException;
import java.util.Arrays;

class RoomProgram implements SupportSQLiteProgram {
    private final SQLiteProgram mDelegate;
    /**
     * Sized from the placeholder count at construction. Unbound slots stay null, and an index
     * above that count throws ArrayIndexOutOfBoundsException.
     */
    private final Object[] mBindArgs;

    RoomProgram(SQLiteProgram delegate, int bindArgCount) {
        mDelegate = delegate;
        mBindArgs = new Object[bindArgCount];
    }

    @Override
    public void bindNull(int index) {
        // The delegate is bound first, so if it rejects the index the local copy stays unchanged.
        mDelegate.bindNull(index);
        bind(index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
        bind(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        mDelegate.bindDouble(index, value);
        bind(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
        bind(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mDelegate.bindBlob(index, value);
        bind(index, value);
    }

    @Override
    public void clearBindings() {
        mDelegate.clearBindings();
        // Both the delegate and the local copy are cleared, so getBindArgs returns no stale
        // values.
        Arrays.fill(mBindArgs, null);
    }

    protected final Object[] getBindArgs() {
        // Returns the live array, which later binds keep changing.
        return mBindArgs;
    }

    private void bind(int index, Object arg) {
        // Bind indexes are 1-based as in SQLite, so index 1 goes to slot 0 and index 0 throws.
        mBindArgs[index - 1] = arg;
    }

    @Override
    public void close() throws IOException {
        mDelegate.close();
    }
}
