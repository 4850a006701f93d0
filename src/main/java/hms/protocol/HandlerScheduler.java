/*
 * Runs every posted message, in order, on one HandlerThread and hands each to the listener through
 * dispatch. start() creates the thread and the handler once. stop() quits the looper and clears
 * the handler, so any post, query or cancel made after stop and before the next start throws
 * IllegalStateException.
 */
package hms.protocol;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * @description 基于HandlerThread的消息调度类，它保证了所有的任务在HandlerThread所维护的线程上有序
 * 执行，防止了多线程调用数据导致的对底层存储、发送的乱序。
 */
public final class HandlerScheduler extends ReportScheduler implements Handler.Callback {

    private static final String THREAD_NAME = "data-report-thread";

    /**
     * Replaced with a fresh, unstarted thread in stop(), so start() can run again after stop().
     */
    private HandlerThread thread = new HandlerThread(THREAD_NAME);
    private Handler handler;

    @Override
    public void start() {
        // A Java thread can be started only once, so the alive check keeps repeated start calls
        // from throwing.
        if (!thread.isAlive()) {
            thread.start();
        }

        if (handler == null) {
            handler = new Handler(thread.getLooper(), this);
        }
    }

    @Override
    public void stop() {
        // quit() ends the looper without handling the messages still queued, so pending adds and
        // flushes are dropped.
        thread.quit();
        thread = new HandlerThread(THREAD_NAME);
        handler = null;
    }

    @Override
    public void postMessage(int what, Object obj) {
        checkStarted();
        handler.obtainMessage(what, obj).sendToTarget();
    }

    @Override
    public void postMessageDelayed(int what, Object obj, long delayMs) {
        checkStarted();
        Message msg = handler.obtainMessage(what, obj);
        handler.sendMessageDelayed(msg, delayMs);
    }

    @Override
    public boolean hasPending(int what) {
        checkStarted();
        return handler.hasMessages(what);
    }

    @Override
    public void cancel(int what) {
        checkStarted();
        handler.removeMessages(what);
    }

    @Override
    public boolean handleMessage(Message msg) {
        dispatch(msg.what, msg.obj);
        // Returning true marks the message as handled.
        return true;
    }

    private void checkStarted() {
        if (handler == null) {
            throw new IllegalStateException("ReportManager must call start!");
        }
    }

}
