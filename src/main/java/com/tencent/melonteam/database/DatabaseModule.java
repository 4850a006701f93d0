/*
 * Opens, closes and deletes databases by path, keeping one RADatabaseOpenHelper per path so
 * repeated opens of a path share a helper. openDatabase creates and caches a helper on first use.
 * closeDatabase and deleteDatabase close that helper and drop it from the map, so the next open
 * builds a new helper with the config given at that time.
 */
package com.tencent.melonteam.database;

import android.text.TextUtils;

import com.tencent.melonteam.idl.database.DatabaseException;
import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.IRADatabaseModule;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * database implement.
 */
public class DatabaseModule implements IRADatabaseModule {
    public static final String TAG = "ra.database.DatabaseModule";

    /**
     * Used only when the first open of a path passes a null config.
     */
    private static final OpenDBConfig DEFAULT_CONFIG = new OpenDBConfig(1, false);

    private ConcurrentHashMap<String, RADatabaseOpenHelper> mDatabaseHelperMap = new ConcurrentHashMap<>();

    @Override
    public IRADatabase openDatabase(String path, OpenDBConfig config, IDBCallback callback) {
        MLog.d(TAG, "openDatabase, path=" + path + ",config=" + config + ",callback=" + callback);
        // A null or empty path throws DatabaseException instead of returning null.
        if (TextUtils.isEmpty(path)) {
            throw new DatabaseException("database path is null");
        }

        // The lookup and creation run under the same lock, so two concurrent openDatabase calls
        // for a new path cannot build two helpers.
        synchronized (this) {
            RADatabaseOpenHelper helper = mDatabaseHelperMap.get(path);
            if (null == helper) {
                // config and callback only matter when a helper is created; a later open of the
                // same path with a different config reuses the cached helper and ignores both.
                if (null == config) {
                    config = DEFAULT_CONFIG;
                }
                MLog.i(TAG, "create new database open helper " + path + " config:" + config);
                helper = new RADatabaseOpenHelper(Global.getContext(), path, config, callback);
                cacheDatabase(path, helper);
            }
            return helper.openDatabase();
        }
    }

    @Override
    public void closeDatabase(IRADatabase database) {
        if (null == database) {
            MLog.e(TAG, "closeDatabase, database is null.");
            return;
        }
        MLog.i(TAG, "closeDatabase, path=" + database.path());
        // Even when the database is already closed, the helper is still closed and the cache entry
        // is still removed below.
        if (database.isOpen()) {
            database.close();
        } else {
            MLog.e(TAG, "closeDatabase, database is already close");
        }
        RADatabaseOpenHelper helper = mDatabaseHelperMap.get(database.path());
        if (null != helper) {
            helper.close();
        }
        removeCacheDatabase(database.path());
    }

    @Override
    public void deleteDatabase(String path) {
        if (TextUtils.isEmpty(path)) {
            MLog.e(TAG, "deleteDatabase, path is null.");
            return;
        }
        MLog.d(TAG, "deleteDatabase, path=" + path);
        // The cached helper is closed, the file is deleted, then the helper is forgotten, so a
        // later open creates a fresh one.
        RADatabaseOpenHelper helper = mDatabaseHelperMap.get(path);
        if (null != helper) {
            helper.close();
        }
        Global.getContext().deleteDatabase(path);
        removeCacheDatabase(path);
    }

    @Override
    public boolean isExistDatabase(String path) {
        if (TextUtils.isEmpty(path)) {
            MLog.d(TAG, "isExistDatabase, path is empty");
            return false;
        }
        // Checks the file under the app's database directory as resolved by getDatabasePath; no
        // helper or cache is consulted.
        return Global.getContext().getDatabasePath(path).exists();
    }

    @Override
    public void setExtraParam(String key, String value) {
    }

    private void cacheDatabase(String path, RADatabaseOpenHelper databaseOpenHelper) {
        mDatabaseHelperMap.put(path, databaseOpenHelper);
        for (Map.Entry<String, RADatabaseOpenHelper> entry : mDatabaseHelperMap.entrySet()) {
            MLog.d(TAG, "cacheDatabase path:" + entry.getKey() + " value:" + entry.getValue().toString());
        }
    }

    private void removeCacheDatabase(String path) {
        mDatabaseHelperMap.remove(path);
    }
}
