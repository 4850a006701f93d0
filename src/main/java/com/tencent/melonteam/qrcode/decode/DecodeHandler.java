/*
 * Runs QR decoding on this handler's looper thread. A MSG_DECODE message carries the frame bytes
 * in obj and the width and height in arg1 and arg2; the frame goes to QRCodeDecodeUtil.decode, and
 * the outcome is posted to the callback handler as MSG_DECODE_SUCCESS with the Result, or as
 * MSG_DECODE_FAILED. MSG_QUIT stops all further handling. The volatile isDecoding flag lets other
 * threads see whether a decode is in progress.
 */
package com.tencent.melonteam.qrcode.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.Result;
import com.tencent.melonteam.qrcode.QRCodeDecodeUtil;

import java.util.concurrent.TimeUnit;

/**
 * 条形码解析
 */
public final class DecodeHandler extends Handler {
    private static final String TAG = DecodeHandler.class.getSimpleName();

    public static final int MSG_DECODE = 1001;
    public static final int MSG_QUIT = 1002;
    public static final int MSG_DECODE_SUCCESS = 1003;
    public static final int MSG_DECODE_FAILED = 1004;

    private boolean running = true;

    Handler mCallbackHandler;

    /** 是否正在进行解析 */
    volatile boolean isDecoding = false;

    @Override
    public void handleMessage(Message msg) {
        // Once running is false, any messages still queued are dropped, so nothing is decoded
        // after MSG_QUIT.
        if (msg == null || !running) {
            return;
        }
        switch (msg.what) {
            case MSG_DECODE:
                decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                break;
            case MSG_QUIT:
                running = false;
                // myLooper() is the looper of the thread now handling this message, which is this
                // handler's own looper, so its loop ends.
                Looper.myLooper().quit();
                break;
            default:
                break;
        }
    }

    public void setCallbackHandler(Handler handler) {
        mCallbackHandler = handler;
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        isDecoding = true;
        long start = System.nanoTime();
        result = QRCodeDecodeUtil.decode(data, width, height);

        // With no callback handler set, the decode still runs but its result is discarded.
        if (null != mCallbackHandler) {
            if (null != result) {
                long end = System.nanoTime();
                Log.d(TAG, "Found barcode in " + TimeUnit.NANOSECONDS.toMillis(end - start) + " ms");
                Message.obtain(mCallbackHandler, MSG_DECODE_SUCCESS, result).sendToTarget();
            } else {
                Message.obtain(mCallbackHandler, MSG_DECODE_FAILED).sendToTarget();
            }
        }
        isDecoding = false;
    }

    public boolean isDecoding() {
        return isDecoding;
    }

}
