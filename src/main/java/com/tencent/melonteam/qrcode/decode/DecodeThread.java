package com.tencent.melonteam.qrcode.decode;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * Thread with its own looper, on which a DecodeHandler decodes frames. The handler quits the
 * looper on MSG_QUIT, which ends the thread.
 */
public final class DecodeThread extends Thread {
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private volatile DecodeHandler handler;
    private volatile boolean running = false;

    public DecodeThread() {
        super("QRCodeDecode");
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Waits until the started thread has made its handler.
     */
    public DecodeHandler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler();
        handlerReady.countDown();
        Looper.loop();
        running = false;
    }
}
