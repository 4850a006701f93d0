/*
 * Base for runnable download tasks, giving subclasses shared timeout and retry-delay values in
 * milliseconds, buffer sizes in bytes and a default UTF-8 charset.
 */
package hms.protocol;

/**
 * 下载任务基类
 */
public abstract class BaseDownloadTask implements Runnable{
    public static final int CONNECT_TIMEOUT_MS = 30 * 1000;
    public static final int READ_TIMEOUT_MS = 10 * 1000;
    public static final int SOCKET_TIMEOUT_MS = 8 * 1000;
    public static final int RETRY_DELAY_MS = 10 * 1000;
    public static final int TOTAL_TIMEOUT_MS = CONNECT_TIMEOUT_MS;
    protected static final int BUFFER_SIZE = 8 * 1024;
    protected static final int SMALL_BUFFER_SIZE = 2 * 1024;
    protected String charset = "UTF-8";

}
