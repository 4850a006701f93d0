package com.tencent.videocall.beauty.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public abstract class CategoryDao {

    @Query("SELECT * FROM CategoryEntity")
    public abstract List<CategoryEntity> getAll();

    /**
     * Null when no category has that id.
     */
    @Query("SELECT * FROM CategoryEntity WHERE id = :category")
    public abstract CategoryEntity getByCategory(String category);

    /**
     * A category already stored under the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<CategoryEntity> categories);
}
