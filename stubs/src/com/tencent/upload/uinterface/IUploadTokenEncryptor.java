// Stand-in for the upload SDK (com.tencent.upload), which is not served: encodes the login data
// sent with each upload.
package com.tencent.upload.uinterface;

public interface IUploadTokenEncryptor {
    String encrypt(byte[] token);
}
