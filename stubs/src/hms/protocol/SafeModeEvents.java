/* Stand-in for the WNS SDK's safe-mode events (flattened into hms.protocol): crash kinds and scenes. */
package hms.protocol;

public class SafeModeEvents {
    public enum CrashType {
        JAVA_CRASH,
        NATIVE_CRASH
    }

    /** Why safe mode was entered. */
    public enum SafeModeScene {
        UNKNOWN,
        START_CRASH_JAVA,
        START_CRASH_NATIVE,
        NORMAL_CRASH,
        DB_FAIL,
        LOGIN_FAIL
    }
}
