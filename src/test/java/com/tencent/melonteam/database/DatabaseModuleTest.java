/*
 * Exercises the database module obtained from RAF, first through its own IRADatabase calls and
 * then as the storage under Room's SupportSQLiteOpenHelper. The first test opens a versioned
 * database with a schema callback and writes under each conflict rule. It reads rows back as
 * Variant maps, shows that a transaction keeps its changes only once marked successful, then
 * closes and reopens at a higher version so the callback's upgrade adds a column. The second test
 * goes through RoomOpenHelperFactory with the module passed in: it creates a table, inserts both
 * by values and by a compiled statement, and reads a bound query through a Cursor.
 */
package com.tencent.melonteam.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SimpleSQLiteQuery;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.database.room.RoomOpenHelperFactory;
import com.tencent.melonteam.idl.database.ConflictAlgorithm;
import com.tencent.melonteam.idl.database.IDBCallback;
import com.tencent.melonteam.idl.database.IRADatabase;
import com.tencent.melonteam.idl.database.OpenDBConfig;
import com.tencent.melonteam.idl.database.Variant;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DatabaseModuleTest {
    private DatabaseModule module;

    @Before
    public void setUp() {
        ModulesTestEnv.start();
        // ModulesTestEnv.start registers the modules before RAF is asked for this one.
        module = RAF.getModule("IDatabaseModule");
    }

    /**
     * onCreate runs the given SQL, while onUpgrade adds an age column to user whatever the
     * versions, so it fits only the single upgrade done below.
     */
    private static IDBCallback schema(final String sql) {
        return new IDBCallback() {
            public void onConfigure(IRADatabase db) {
            }

            public void onCreate(IRADatabase db, int version) {
                db.execute(sql, null);
            }

            public void onUpgrade(IRADatabase db, int oldVersion, int newVersion) {
                db.execute("ALTER TABLE user ADD COLUMN age INTEGER", null);
            }

            public void onDowngrade(IRADatabase db, int oldVersion, int newVersion) {
            }

            public void onOpen(IRADatabase db) {
            }
        };
    }

    /**
     * Builds a row with only id and name; every column left out stays null.
     */
    private static HashMap<String, Variant> row(long id, String name) {
        HashMap<String, Variant> values = new HashMap<>();
        values.put("id", Variant.valueOfLong(id));
        values.put("name", Variant.valueOfString(name));
        return values;
    }

    @Test
    public void opensWritesQueriesAndUpgradesThroughTheModule() {
        // closeDatabase finds the open helper by the database's path, so the upgrade below needs
        // the full path to get a new helper.
        String path = Global.getContext().getDatabasePath("users.db").getPath();
        IRADatabase db = module.openDatabase(path, new OpenDBConfig(1, false),
                schema("CREATE TABLE user (id INTEGER PRIMARY KEY, name TEXT, avatar BLOB, score REAL)"));
        assertTrue(module.isExistDatabase(path));
        // insert returns the new row id, which here equals the integer primary key.
        assertEquals(1, db.insert("user", row(1, "ann"), null));
        assertEquals(2, db.insert("user", row(2, "bob"), ConflictAlgorithm.ABORT));
        // IGNORE on an id that exists writes nothing and returns -1.
        assertEquals(-1, db.insert("user", row(2, "dup"), ConflictAlgorithm.IGNORE));
        // REPLACE drops the old row 2 and writes bea under the same id, so 2 comes back.
        assertEquals(2, db.insert("user", row(2, "bea"), ConflictAlgorithm.REPLACE));

        HashMap<String, Variant> change = new HashMap<>();
        change.put("avatar", Variant.valueOfByteArray(new byte[]{1, 2}));
        change.put("score", Variant.valueOfDouble(2.5));
        // update returns how many rows changed, and the selection argument is given as a string.
        assertEquals(1, db.update("user", change, "id = ?", new ArrayList<>(Arrays.asList("1")), null));

        ArrayList<HashMap<String, Variant>> rows = db.rawQuery2list("SELECT * FROM user ORDER BY id", null);
        assertEquals(2, rows.size());
        assertEquals("ann", rows.get(0).get("name").getAsString());
        assertTrue(Arrays.equals(new byte[]{1, 2}, rows.get(0).get("avatar").getAsByteArray()));
        assertEquals(2.5, rows.get(0).get("score").getAsDouble(), 0);
        assertEquals(Long.valueOf(2), rows.get(1).get("id").getAsLong());
        assertEquals("bea", rows.get(1).get("name").getAsString());
        // The replace wrote only id and name, so row 2's avatar is null.
        assertEquals(null, rows.get(1).get("avatar").getValue());
        // With distinct set and only name asked for, the column list holds just name.
        assertEquals(Arrays.asList("name"), db.getColumnNames("user", true, new ArrayList<>(Arrays.asList("name")),
                null, null, null, null, null, null));

        db.beginTransaction(null);
        db.executeDelete("user", "id = ?", new ArrayList<>(Arrays.asList("1")));
        assertTrue(db.inTransacion());
        // setTransactionSuccessful was never called, so ending the transaction rolls the delete
        // back and both rows remain.
        db.endTransaction();
        assertEquals(2, db.query2list("user", false, null, null, null, null, null, null, null).size());
        db.beginTransaction(null);
        // executeDelete returns the number of rows it deleted.
        assertEquals(1, db.executeDelete("user", "id = ?", new ArrayList<>(Arrays.asList("1"))));
        db.setTransactionSuccessful();
        db.endTransaction();
        assertEquals(1, db.query2list("user", false, null, null, null, null, null, null, null).size());

        module.closeDatabase(db);
        assertFalse(db.isOpen());
        // The database is already at version 1, so opening it at 2 runs onUpgrade rather than
        // onCreate, and the "unused" SQL never runs.
        IRADatabase upgraded = module.openDatabase(path, new OpenDBConfig(2, false), schema("unused"));
        assertEquals(2, upgraded.getVersion());
        // age comes last, after the columns made at creation.
        assertEquals(Arrays.asList("id", "name", "avatar", "score", "age"),
                upgraded.getColumnNamesSample("SELECT * FROM user", null));
        module.closeDatabase(upgraded);
        // deleteDatabase removes the file, so isExistDatabase turns false.
        module.deleteDatabase(path);
        assertFalse(module.isExistDatabase(path));
    }

    @Test
    public void roomOpensThroughTheBridgeAndReadsBoundQueries() throws Exception {
        final boolean[] created = new boolean[1];
        // The module is handed to the factory before create, so the helper reaches its database
        // through the module.
        SupportSQLiteOpenHelper helper = new RoomOpenHelperFactory()
                .passDatabaseService(module)
                .create(SupportSQLiteOpenHelper.Configuration.builder(Global.getContext())
                        .name("room.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                created[0] = true;
                                db.execSQL("CREATE TABLE friend (uid TEXT PRIMARY KEY, seq INTEGER)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // Opening for writing creates the database, runs onCreate and sets version 3 from the
        // callback.
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        assertTrue(created[0]);
        assertEquals(3, db.getVersion());

        ContentValues values = new ContentValues();
        values.put("uid", "u1");
        values.put("seq", 7);
        db.insert("friend", SQLiteDatabase.CONFLICT_REPLACE, values);
        android.arch.persistence.db.SupportSQLiteStatement insert =
                db.compileStatement("INSERT INTO friend (uid, seq) VALUES (?, ?)");
        insert.bindString(1, "u2");
        insert.bindLong(2, 9);
        // u1 took row id 1, so the compiled insert of u2 gets 2.
        assertEquals(2, insert.executeInsert());

        // Only u2 passes seq > 8, because 9 > 8 and 7 does not.
        Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT uid, seq FROM friend WHERE seq > ? ORDER BY seq",
                new Object[]{8}));
        assertEquals(1, cursor.getCount());
        assertTrue(cursor.moveToFirst());
        assertEquals("u2", cursor.getString(cursor.getColumnIndexOrThrow("uid")));
        assertEquals(9, cursor.getLong(1));
        // The value is stored and read back typed as an integer.
        assertEquals(Cursor.FIELD_TYPE_INTEGER, cursor.getType(1));
        assertFalse(cursor.moveToNext());

        db.beginTransaction();
        db.delete("friend", "uid = ?", new Object[]{"u1"});
        db.setTransactionSuccessful();
        db.endTransaction();
        // The committed delete leaves only u2.
        assertEquals(1, db.query("SELECT * FROM friend").getCount());
        helper.close();
        // Closing the helper also closes the database it returned.
        assertFalse(db.isOpen());
    }
}
