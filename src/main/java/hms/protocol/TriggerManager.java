package hms.protocol;

import com.squareup.sqldelight.db.SqlDriver;

/**
 * Holds the database triggers that watch the write-log tables: a trigger that has no callback
 * left is removed from the database.
 */
public final class TriggerManager {
    /** The write logs a trigger can watch, one per log table. */
    public enum TriggerType {
        MESSAGE_WRITE,
        NEW_MESSAGE_WRITE,
        MESSAGE_FOR_SESSION_WRITE,
        CONTROL_MESSAGE,
        USER_IN_SESSION
    }

    private final SqlDriver driver;

    public TriggerManager(SqlDriver driver) {
        this.driver = driver;
    }

    public void removeTrigger(Trigger<?> trigger) {
        trigger.uninstall(driver);
    }
}
