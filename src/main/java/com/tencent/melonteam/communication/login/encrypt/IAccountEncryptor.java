/*
 * Contract for turning an account into a string and back, keyed by uid.
 */
package com.tencent.melonteam.communication.login.encrypt;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

public interface IAccountEncryptor<T extends RAAccountInfo> {

    String encodeAccount(T accountInfo);

    T decodeAccount(String uid, String encryptedData);
}
