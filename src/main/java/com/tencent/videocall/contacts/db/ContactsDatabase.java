/*
 * Holds the contacts database: friend requests, blacklist, recent contacts and contact messages,
 * one file per account. getInstance lazily builds a single process-wide instance with
 * double-checked locking. It names the file after the active account and opens it through a helper
 * factory configured with a cipher spec. reset closes the instance and clears the singleton, so
 * the next getInstance opens the file for whoever is logged in at that point. Callers therefore
 * need to fetch the instance again after reset instead of keeping an old reference.
 */
package com.tencent.videocall.contacts.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.database.DatabaseModule;
import com.tencent.melonteam.database.room.RoomOpenHelperFactory;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.base.database.SingleThreadExecutorRoomDataBase;
import com.tencent.videocall.utils.DebugUtils;
import com.tencent.wcdb.database.SQLiteCipherSpec;

import java.io.IOException;

import hms.protocol.BlackListEntity;
import hms.protocol.FriendContactMsgEntity;
import hms.protocol.FriendRequest;
import hms.protocol.RecentContact;

/**
 * 通信录相关数据库
 */
@Database(entities = {FriendRequest.class, BlackListEntity.class, RecentContact.class, FriendContactMsgEntity.class}, version = 7, exportSchema = false)
public abstract class ContactsDatabase extends SingleThreadExecutorRoomDataBase {

    private static final String TAG = "ContactsDatabase";

    private static final String DB_NAME_PREFIX = "contacts_db_";

    // volatile so the unsynchronized first null check sees a fully built instance published by
    // another thread.
    private static volatile ContactsDatabase INSTANCE;

    public static ContactsDatabase getInstance() {
        if (null == INSTANCE) {
            synchronized (ContactsDatabase.class) {
                if (null == INSTANCE) {
                    DebugUtils.checkLoginStateForCreate(TAG);
                    SQLiteCipherSpec sqLiteCipherSpec = new SQLiteCipherSpec();

                    // Pages are 4 * 1024 = 4096 bytes, and key derivation uses 1000 * 64 = 64000
                    // iterations.
                    sqLiteCipherSpec.setPageSize(4 * 1024);
                    sqLiteCipherSpec.setKDFIteration(1000 * 64);

                    RoomOpenHelperFactory factory = new RoomOpenHelperFactory()
                            .passDatabaseService((DatabaseModule) RAF.getModule("IDatabaseModule"))
                            .cipherSpec(sqLiteCipherSpec)
                            .asyncCheckpointEnabled(true);

                    // fallbackToDestructiveMigration means that a version change with no migration
                    // drops and recreates every table. The stored contacts data is lost instead of
                    // the open failing.
                    INSTANCE = Room.databaseBuilder(Global.getContext(), ContactsDatabase.class, getAccountDatabaseName())
                            .addCallback(new RoomDatabase.Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // The callbacks only log. INSTANCE is checked because they
                                    // read it through the static field.
                                    if (null != INSTANCE) {
                                        MLog.d(TAG, "onCreate " + INSTANCE.getOpenHelper().getDatabaseName());
                                    }
                                }

                                @Override
                                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                    if (null != INSTANCE) {
                                        MLog.d(TAG, "onOpen " + INSTANCE.getOpenHelper().getDatabaseName());
                                    }
                                }
                            })
                            .openHelperFactory(factory)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract FriendRequestDao getFriendRequestDao();

    public abstract BlackListDao getBlackListDao();

    public abstract RecentContactDao getRecentContactDao();

    public abstract FriendContactMsgDao getFriendContactMsgDao();

    // One database per logged-in account; the bare prefix is used when no account is active.
    private static String getAccountDatabaseName() {
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        IRALoginLogic loginLogic = communicationModule.getLoginLogic();
        // For example, a successful login with account id "123" gives the name "contacts_db_123".
        if (RALoginState.STATE_LOGIN_SUCCESS == loginLogic.getLoginState()) {
            String activeAccountId = loginLogic.getActiveAccountId();
            if (!TextUtils.isEmpty(activeAccountId)) {
                return DB_NAME_PREFIX + activeAccountId;
            }
        }
        return DB_NAME_PREFIX;
    }

    private void closeDatabase() {
        // mDatabase is set in the open callback of ContactsDatabase_Impl. If the database was
        // never opened it is null, and close is skipped.
        if (null != mDatabase && mDatabase.isOpen()) {
            try {
                mDatabase.close();
            } catch (IOException e) {
                MLog.printErrStackTrace("ContactsDatabase", "close error", e);
            }
        }
    }


    public static void reset() {
        // Takes the same lock as getInstance so a reset cannot interleave with creation; the next
        // getInstance then builds a new instance.
        synchronized (ContactsDatabase.class) {
            if (null != INSTANCE) {
                INSTANCE.closeDatabase();
                INSTANCE = null;
            }
        }
    }
}
