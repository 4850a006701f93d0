/*
 * Runs CategoryDao's queries against the Room database and maps the rows back into CategoryEntity
 * objects. Both reads go through query, which reads the id and materials columns and turns the
 * stored materials string into a list with MaterialConverters. insertAll writes through an
 * EntityInsertionAdapter, which turns the list into a string with the matching converter.
 */
package com.tencent.videocall.beauty.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * CategoryDao over the CategoryEntity table, in the form Room generates.
 */
public class CategoryDao_Impl extends CategoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE gives the REPLACE conflict strategy declared on insertAll; bind fills
                // the two placeholders by 1-based index.
                return "INSERT OR REPLACE INTO `CategoryEntity`(`id`,`materials`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
                stmt.bindString(1, value.id);
                stmt.bindString(2, MaterialConverters.fromMaterials(value.materials));
            }
        };
    }

    @Override
    public List<CategoryEntity> getAll() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity", 0));
    }

    @Override
    public CategoryEntity getByCategory(String category) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity WHERE id = ?", 1);
        // A null category binds SQL NULL, and id = NULL matches no row, so the method returns
        // null.
        if (category == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category);
        }
        List<CategoryEntity> result = query(_statement);
        // Only the first matching row is returned.
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public void insertAll(List<CategoryEntity> categories) {
        // The batch is all or nothing: if an insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategoryEntity.insert(categories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private List<CategoryEntity> query(RoomSQLiteQuery _statement) {
        final Cursor _cursor = __db.query(_statement);
        try {
            // Throws when either column is missing from the result.
            final int _id = _cursor.getColumnIndexOrThrow("id");
            final int _materials = _cursor.getColumnIndexOrThrow("materials");
            final List<CategoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryEntity _item = new CategoryEntity();
                _item.id = _cursor.getString(_id);
                _item.materials = MaterialConverters.toMaterials(_cursor.getString(_materials));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, closing the cursor and returning the statement to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
