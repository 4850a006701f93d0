package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.config;

import android.util.Base64;

import com.tencent.upload.uinterface.IUploadTokenEncryptor;

/**
 * Encodes the login data that goes with each upload as text (Base64, no wrap).
 */
public class UploadTokenEncryptor implements IUploadTokenEncryptor {
    @Override
    public String encrypt(byte[] token) {
        return token == null ? "" : Base64.encodeToString(token, Base64.NO_WRAP);
    }
}
