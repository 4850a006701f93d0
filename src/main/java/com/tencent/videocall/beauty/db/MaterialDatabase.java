/*
 * Opens the Room database of material categories once per process, built against the application
 * context from Global, with CategoryEntity as its only table and getCategoryDao() as the way in.
 */
package com.tencent.videocall.beauty.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.tencent.melonteam.util.app.Global;

/**
 * The downloaded material categories, kept so that the beauty panels work offline.
 */
@Database(entities = {CategoryEntity.class}, version = 1, exportSchema = false)
public abstract class MaterialDatabase extends RoomDatabase {
    private static final String DB_NAME = "material_db";

    // volatile backs the double-checked locking in getInstance(), so a thread that skips the lock
    // still sees a fully built database.
    private static volatile MaterialDatabase instance;

    public abstract CategoryDao getCategoryDao();

    public static MaterialDatabase getInstance() {
        if (instance == null) {
            synchronized (MaterialDatabase.class) {
                if (instance == null) {
                    // fallbackToDestructiveMigration: if the schema version changes with no
                    // migration given, Room drops and recreates the tables, so cached categories
                    // are lost and must be downloaded again rather than the app failing to open.
                    instance = Room.databaseBuilder(Global.getContext(), MaterialDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
