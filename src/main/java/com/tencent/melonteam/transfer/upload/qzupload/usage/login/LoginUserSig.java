package com.tencent.melonteam.transfer.upload.qzupload.usage.login;

/**
 * A login signature for the upload service: the A2 ticket and its B2 key.
 */
public class LoginUserSig {
    private final byte[] a2;
    private final byte[] b2;

    public LoginUserSig(byte[] a2, byte[] b2) {
        this.a2 = a2;
        this.b2 = b2;
    }

    public byte[] getA2() {
        return a2;
    }

    public byte[] getB2() {
        return b2;
    }
}
