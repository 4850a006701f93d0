package hms.protocol;

/**
 * One caught exception to report: its type, category, message and stack.
 */
public class CrashExceptionInfo {
    public final int type;
    public final String category;
    public final String message;
    public final String stack;

    public CrashExceptionInfo(int type, String category, String message, String stack) {
        this.type = type;
        this.category = category;
        this.message = message;
        this.stack = stack;
    }
}
