/*
 * Lists the conflict choices that IRADatabase insert and update take, matching SQLite's ON
 * CONFLICT clauses.
 */
package com.tencent.melonteam.idl.database;

public enum ConflictAlgorithm {
    ABORT,
    FAIL,
    IGNORE,
    REPLACE,
    ROLLBACK
}
