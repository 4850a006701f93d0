/*
 * Static logging front end that forwards messages to LogPrinter with an android.util.Log priority,
 * each level gated by its own compile-time flag. Every level has three overloads: a plain message,
 * a message followed by LogPrinter.formatThrowable of an exception, and a format string filled in
 * by String.format under Locale.US. printStack and printCause write stack traces directly through
 * Throwable.printStackTrace.
 */
package hms.protocol;

import android.util.Log;

import java.util.Locale;

public class Logger5 {

    /**
     * Constants set to true, so every check passes; setting one to false lets the compiler drop
     * that level's calls as dead code.
     */
    public static final boolean ERROR_ENABLED = true;
    public static final boolean INFO_ENABLED = true;
    public static final boolean WARN_ENABLED = true;
    public static final boolean DEBUG_ENABLED = true;
    public static final boolean VERBOSE_ENABLED = true;

    public static void error(String tag, String msg) {
        if (ERROR_ENABLED) {
            LogPrinter.print(Log.ERROR, tag, msg);
        }
    }

    /**
     * A call such as error(tag, msg, e) with a Throwable binds to this overload rather than the
     * varargs one, because Java tries non-varargs matches first.
     */
    public static void error(String tag, String msg, Throwable e) {
        if (ERROR_ENABLED) {
            LogPrinter.print(Log.ERROR, tag, msg + LogPrinter.formatThrowable(e));
        }
    }

    /**
     * Locale.US fixes number formatting, so "%.1f" with 1.5 gives 1.5 on every device; a format
     * string that does not match its arguments throws an IllegalFormatException.
     */
    public static void error(String tag, String msg, Object... args) {
        if (ERROR_ENABLED) {
            LogPrinter.print(Log.ERROR, tag, String.format(Locale.US, msg, args));
        }
    }

    public static void info(String tag, String msg) {
        if (INFO_ENABLED) {
            LogPrinter.print(Log.INFO, tag, msg);
        }
    }

    public static void info(String tag, String msg, Throwable e) {
        if (INFO_ENABLED) {
            LogPrinter.print(Log.INFO, tag, msg + LogPrinter.formatThrowable(e));
        }
    }

    public static void info(String tag, String msg, Object... args) {
        if (INFO_ENABLED) {
            LogPrinter.print(Log.INFO, tag, String.format(Locale.US, msg, args));
        }
    }

    public static void warn(String tag, String msg) {
        if (WARN_ENABLED) {
            LogPrinter.print(Log.WARN, tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable e) {
        if (WARN_ENABLED) {
            LogPrinter.print(Log.WARN, tag, msg + LogPrinter.formatThrowable(e));
        }
    }

    public static void warn(String tag, String msg, Object... args) {
        if (WARN_ENABLED) {
            LogPrinter.print(Log.WARN, tag, String.format(Locale.US, msg, args));
        }
    }

    public static void debug(String tag, String msg) {
        if (DEBUG_ENABLED) {
            LogPrinter.print(Log.DEBUG, tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable e) {
        if (DEBUG_ENABLED) {
            LogPrinter.print(Log.DEBUG, tag, msg + LogPrinter.formatThrowable(e));
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        if (DEBUG_ENABLED) {
            LogPrinter.print(Log.DEBUG, tag, String.format(Locale.US, msg, args));
        }
    }

    public static void verbose(String tag, String msg) {
        if (VERBOSE_ENABLED) {
            LogPrinter.print(Log.VERBOSE, tag, msg);
        }
    }

    public static void verbose(String tag, String msg, Throwable e) {
        if (VERBOSE_ENABLED) {
            LogPrinter.print(Log.VERBOSE, tag, msg + LogPrinter.formatThrowable(e));
        }
    }

    public static void verbose(String tag, String msg, Object... args) {
        if (VERBOSE_ENABLED) {
            LogPrinter.print(Log.VERBOSE, tag, String.format(Locale.US, msg, args));
        }
    }

    public static void printStack(Throwable t) {
        t.printStackTrace();
    }

    /**
     * Prints only the direct cause when there is one and falls back to t itself otherwise; a null
     * t throws NullPointerException.
     */
    public static void printCause(Throwable t) {
        Throwable cause = t.getCause();
        printStack(cause == null ? t : cause);
    }

}
