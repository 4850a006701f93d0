/*
 * Declares lifecycle hooks given to openDatabase, covering configure, create, upgrade or downgrade
 * between versions, and open.
 */
package com.tencent.melonteam.idl.database;

public interface IDBCallback {
    void onConfigure(IRADatabase db);
    void onCreate(IRADatabase db, int version);
    void onUpgrade(IRADatabase db, int oldVersion, int newVersion);
    void onDowngrade(IRADatabase db, int oldVersion, int newVersion);
    void onOpen(IRADatabase db);
}
