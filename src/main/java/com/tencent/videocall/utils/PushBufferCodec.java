package com.tencent.videocall.utils;

import android.util.Base64;

/**
 * The business body of a push travels as text ("busibuff"): the Base64 of the encoded message.
 */
public class PushBufferCodec {
    private static final PushBufferCodec instance = new PushBufferCodec();

    public static PushBufferCodec getInstance() {
        return instance;
    }

    public byte[] decode(String busiBuff) {
        return Base64.decode(busiBuff, Base64.DEFAULT);
    }
}
