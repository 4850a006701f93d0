/*
 * Room database over the users and friends tables that keeps one process-wide instance. The file
 * behind it is named from an account uid plus a fixed suffix. buildDatabaseWithUid replaces the
 * shared instance when none exists, when it is closed, or when it belongs to another uid.
 * getInstance builds one with an empty uid only if nothing has been built yet. Schema changes that
 * have no migration path drop and recreate the tables.
 */
package com.tencent.melonteam.userframework.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.dao.UserDao;

/**
 * Database class with all the tables (entities) and daos
 *
 */
@Database(entities = {UserEntity.class, FriendEntity.class}, version = 23, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME_SUFFIX = "_data";
    private static final String TAG = "UserDatabase";

    public abstract UserDao userDao();

    // Volatile so the unlocked read in getInstance sees a fully built instance.
    private static volatile AppDatabase database = null;

    // The uid this instance was built for; buildDatabaseWithUid and checkUid compare against it.
    private String uid;

    public static AppDatabase getInstance(Context context) {
        if (database == null) {
            synchronized (AppDatabase.class) {
                if (database == null) {
                    buildDatabaseWithUid(context.getApplicationContext(), "");
                }
            }
        }
        return database;
    }

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    public static void buildDatabaseWithUid(Context context, String uid) {
        synchronized (AppDatabase.class) {
            // Example: with the instance for uid "123" open, a call with "123" keeps it, while a
            // call with "456" builds a database on the file "456_data" and makes it the shared
            // instance.
            if (database == null || !database.isOpen() || !TextUtils.equals(uid, database.uid)) {
                MLog.w("sirius", "buildDatabaseWithUid :" + uid);
                AppDatabase built = Room.databaseBuilder(context, AppDatabase.class, uid + DATABASE_NAME_SUFFIX)
                        .addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                super.onCreate(db);
                            }
                        })
                        .fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_7_8)
                        .build();
                // The uid is set before the instance is published, so every reader of the shared
                // field sees it with its owner uid.
                built.uid = uid;
                database = built;
            }
        }
    }

    // Closes the shared static instance, whatever instance this is called on. It takes the same
    // lock as building, so a close and a rebuild cannot interleave, and any exception is only
    // logged.
    public void closeDB() {
        synchronized (AppDatabase.class) {
            try {
                if (database != null) {
                    MLog.d(TAG, "close db " + database.getOpenHelper().getDatabaseName());
                    database.close();
                }
            } catch (Exception e) {
                MLog.w(TAG, "close db exception=" + e.toString());
            }
        }
    }

    // TextUtils.equals treats two nulls as equal and otherwise compares contents.
    public boolean checkUid(String uid) {
        return TextUtils.equals(this.uid, uid);
    }
}
