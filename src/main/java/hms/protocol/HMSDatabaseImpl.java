/*
 * Schema.create builds the three tables and an insert trigger at version 1, and migrate changes
 * nothing for any pair of versions. The constructor gives each query object this instance as its
 * transacter and the same driver. For example, a third message inserted for one sid with
 * local_sequence 7 finds three matching rows, so the trigger sets its help_sequence to 2. The
 * first message at a local sequence gets 0.
 */
package hms.protocol;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

/**
 * The messaging core's database: the sessionDB, messageDB and UserInSessionDB tables and their
 * queries, all on one driver.
 */
public final class HMSDatabaseImpl extends TransacterImpl {
    /** Creates the tables that the queries read and write. */
    public static final SqlDriver.Schema Schema = new SqlDriver.Schema() {
        @Override
        public int getVersion() {
            // The migrate below is empty, so a database keeps the tables exactly as create made
            // them, whatever version it was created at.
            return 1;
        }

        @Override
        public void create(SqlDriver driver) {
            // sid is the primary key, so each session has one row. Flags are stored as integers
            // and most counters default to 0, but is_destroy and friend_type may be NULL, which
            // HMSConversation maps to false and 0.
            driver.execute(null, "CREATE TABLE sessionDB (sid TEXT NOT NULL PRIMARY KEY, type INTEGER NOT NULL,"
                    + " name TEXT, avatar_url TEXT, business_buffer BLOB, to_uid TEXT, owner_uid TEXT,"
                    + " create_timestamp INTEGER NOT NULL DEFAULT 0, is_destroy INTEGER,"
                    + " member_number INTEGER NOT NULL DEFAULT 0,"
                    + " session_basic_info_update_timestamp INTEGER NOT NULL DEFAULT 0,"
                    + " max_sequence INTEGER NOT NULL DEFAULT 0, read_max_sequence INTEGER NOT NULL DEFAULT 0,"
                    + " visible_sequence INTEGER NOT NULL DEFAULT 0, friend_type INTEGER,"
                    + " message_alert_type INTEGER NOT NULL DEFAULT 0,"
                    + " user_related_session_info_update_timestamp INTEGER NOT NULL DEFAULT 0,"
                    + " is_deleted INTEGER NOT NULL DEFAULT 0, local_read_sequence INTEGER NOT NULL DEFAULT 0,"
                    + " disable_storage INTEGER NOT NULL DEFAULT 0, extension_busi_buff BLOB, draft BLOB,"
                    + " latest_message_timestamp INTEGER NOT NULL DEFAULT 0, server_reminds BLOB, local_reminds BLOB)", 0, null);
            // There is no declared primary key, and client_key is UNIQUE, so an insert that reuses
            // a key fails. sequence may be NULL, and the trigger treats such rows as visible,
            // while local_sequence is required.
            driver.execute(null, "CREATE TABLE messageDB (sid TEXT NOT NULL, timestamp INTEGER NOT NULL,"
                    + " sender TEXT NOT NULL, type INTEGER, status INTEGER NOT NULL DEFAULT 0,"
                    + " is_control INTEGER NOT NULL DEFAULT 0, is_read INTEGER NOT NULL DEFAULT 0,"
                    + " is_deleted INTEGER NOT NULL DEFAULT 0, is_revoked INTEGER NOT NULL DEFAULT 0,"
                    + " has_hole INTEGER NOT NULL DEFAULT 0, text TEXT NOT NULL, push_text TEXT, data BLOB,"
                    + " reminds BLOB, sequence INTEGER, count_sequence INTEGER NOT NULL DEFAULT 0,"
                    + " client_key TEXT NOT NULL UNIQUE, local_sequence INTEGER NOT NULL,"
                    + " help_sequence INTEGER NOT NULL DEFAULT 0, revoke_number INTEGER NOT NULL DEFAULT 0,"
                    + " extension BLOB, update_timestamp INTEGER)", 0, null);
            // The composite key allows only one membership row per user per session.
            driver.execute(null, "CREATE TABLE UserInSessionDB (uid TEXT NOT NULL, sid TEXT NOT NULL, remarks TEXT,"
                    + " busi_session_buff BLOB, join_timestamp INTEGER, update_timestamp INTEGER,"
                    + " ban_expire_time INTEGER, role INTEGER, PRIMARY KEY (sid, uid))", 0, null);
            // Messages that share a local sequence (unsent ones after the last synced message) are
            // ordered by help_sequence; a new message above the visible sequence also brings a deleted
            // session back and moves its latest message time.
            driver.execute(null, "CREATE TRIGGER message_inserted AFTER INSERT ON messageDB BEGIN"
                    + " UPDATE messageDB SET help_sequence = (SELECT COUNT(*) FROM messageDB"
                    + " WHERE sid = NEW.sid AND local_sequence = NEW.local_sequence) - 1 WHERE rowid = NEW.rowid;"
                    + " UPDATE sessionDB SET is_deleted = 0, latest_message_timestamp ="
                    + " max(latest_message_timestamp, NEW.timestamp)"
                    + " WHERE sid = NEW.sid AND (NEW.sequence IS NULL OR NEW.sequence >= visible_sequence); END", 0, null);
        }

        // Empty for every version pair: no table or column is added or changed on upgrade.
        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
        }
    };

    private final SessionDBQueriesImpl sessionDB;
    private final MessageQueries messageQueries;
    private final UserInSessionDBQueriesImpl userInSessionDBQueries;

    /**
     * All three query objects share this transacter and driver, so they work on the same database.
     */
    public HMSDatabaseImpl(SqlDriver driver) {
        super(driver);
        sessionDB = new SessionDBQueriesImpl(this, driver);
        messageQueries = new MessageQueries(this, driver);
        userInSessionDBQueries = new UserInSessionDBQueriesImpl(this, driver);
    }

    public SessionDBQueriesImpl getSessionDB() {
        return sessionDB;
    }

    public MessageQueries getMessageQueries() {
        return messageQueries;
    }

    public UserInSessionDBQueriesImpl getUserInSessionDBQueries() {
        return userInSessionDBQueries;
    }
}
