/*
 * Declares begin, commit and rollback callbacks passed to IRADatabase.beginTransaction.
 */
package com.tencent.melonteam.idl.database;

public interface ISQLiteTransactionListener {
    void onBegin();

    void onCommit();

    void onRollback();
};
