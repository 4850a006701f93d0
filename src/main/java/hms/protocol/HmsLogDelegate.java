package hms.protocol;

/** Where the messaging core's log lines go; the app hands one in through HmsCore.InitArgs. */
public interface HmsLogDelegate {
    enum LogLevel {
        VERBOSE, DEBUG, INFO, WARNING, ERROR
    }

    void log(LogLevel level, String tag, String message, Throwable throwable);

    /** When false, the core skips its verbose and debug lines. */
    boolean getVerbose();
}
