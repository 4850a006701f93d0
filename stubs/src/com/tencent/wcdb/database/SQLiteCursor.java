// Stand-in for WCDB's cursor class (com.tencent.wcdb.database.SQLiteCursor), which is the maker's
// and not taken from a registry: a query result of Android's SQLite seen as a WCDB cursor, and
// the default factory of query programs.
package com.tencent.wcdb.database;

import android.database.CursorWrapper;
import android.os.CancellationSignal;

import com.tencent.wcdb.Cursor;

public class SQLiteCursor extends CursorWrapper implements Cursor {

    public static final SQLiteDatabase.CursorFactory FACTORY = new SQLiteDatabase.CursorFactory() {
        @Override
        public SQLiteProgram newQuery(SQLiteDatabase db, String query, Object[] bindArgs,
                                      CancellationSignal cancellationSignal) {
            return new SQLiteProgram(db, query, bindArgs);
        }
    };

    SQLiteCursor(android.database.Cursor cursor) {
        super(cursor);
    }
}
