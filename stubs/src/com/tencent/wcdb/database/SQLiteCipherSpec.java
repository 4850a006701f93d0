// Stand-in for WCDB's cipher settings (com.tencent.wcdb.database.SQLiteCipherSpec), which are the
// maker's and not taken from a registry. The settings are kept, but the stand-in database, which
// is Android's own SQLite, is not encrypted.
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 1024;
    public int kdfIteration;

    public SQLiteCipherSpec setPageSize(int size) {
        pageSize = size;
        return this;
    }

    public SQLiteCipherSpec setKDFIteration(int iter) {
        kdfIteration = iter;
        return this;
    }
}
