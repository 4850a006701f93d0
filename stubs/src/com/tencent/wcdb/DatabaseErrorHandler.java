// Stand-in for WCDB's corruption callback (com.tencent.wcdb.DatabaseErrorHandler), which is the
// maker's and not taken from a registry.
package com.tencent.wcdb;

import com.tencent.wcdb.database.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase dbObj);
}
