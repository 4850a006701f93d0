/*
 * Start and stop callbacks, keyed either by session id or by account id plus a service flag.
 */
package hms.protocol;

/**
 * session监听器
 */
public interface SessionListener {

    void start(String sessionId);

    void start(String accountId, boolean isService);

    void stop(String sessionId);

    void stop(String accountId, boolean isService);
}
