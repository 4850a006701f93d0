/*
 * Declares how databases are opened by path with config and callbacks, checked for, deleted or
 * closed.
 */
package com.tencent.melonteam.idl.database;

public interface IRADatabaseModule {

    IRADatabase openDatabase(String path, OpenDBConfig config, IDBCallback callbackListener);

    boolean isExistDatabase(String path);

    void deleteDatabase(String path);

    void closeDatabase(IRADatabase db);

    void setExtraParam(String key, String value);

}
