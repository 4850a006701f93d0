// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// the log sink the SDK writes to.
package hms.protocol;

public abstract class AbstractLogger {
    public abstract void verbose(String tag, String msg);

    public abstract void verbose(String tag, String msg, Throwable tr);

    public abstract void warn(String tag, String msg);

    public abstract void warn(String tag, String msg, Throwable tr);

    public abstract void debug(String tag, String msg);

    public abstract void debug(String tag, String msg, Throwable tr);

    public abstract void info(String tag, String msg);

    public abstract void info(String tag, String msg, Throwable tr);
}
