/*
 * Turns an account object into a Base64 string and back. Encoding serializes the object with Java
 * object serialization, encrypts the bytes with a TEA instance keyed by getCipherKey, and then
 * Base64-encodes them; decoding reverses each step. Decoding only works with the same uid and the
 * same constructor timestamp that encoding used, since both rebuild the key from them. Failures
 * are logged and give null rather than an exception.
 */
package com.tencent.melonteam.communication.login.encrypt;

import android.database.Cursor;
import android.util.Base64;

import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

public class DefaultAccountEncryptor<T extends RAAccountInfo> implements IAccountEncryptor<T> {

    private static final String TAG = "ra.communication.login.DefaultEncryptor";

    /**
     * Mixed into every key, so it must not change between encoding and decoding one stored
     * account.
     */
    private final long mTimeStamp;

    public DefaultAccountEncryptor(long timeStamp) {
        mTimeStamp = timeStamp;
    }

    /**
     * Anything thrown while serializing or encrypting, such as a non-serializable field, is logged
     * and gives null; the finally block closes the object stream on every path.
     */
    @Override
    public String encodeAccount(T accountInfo) {
        if (accountInfo == null) return null;
        ObjectOutputStream objectOutputStream = null;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(outputStream);

            objectOutputStream.writeObject(accountInfo);
            byte[] rawByte = outputStream.toByteArray();
            return rawByte != null ? Base64.encodeToString(
                    encrypt(accountInfo.getUid(), rawByte), Base64.DEFAULT) : null;
        } catch (Throwable e) {
            MLog.e(TAG, "fail to encode account :" + e);
        } finally {
            closeSilently(objectOutputStream);
        }
        return null;
    }

    /**
     * The uid must equal the getUid() used when encoding, or the key differs and decoding ends in
     * null.
     */
    @Override
    public T decodeAccount(String uid, String encryptedData) {
        if(encryptedData == null) return null;
        byte[] decodedEncryptedData;
        try {
            decodedEncryptedData = Base64.decode(encryptedData, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            MLog.w(TAG, "fail to decode account : " + e);
            return null;
        }
        if (decodedEncryptedData == null) return null;

        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(decrypt(uid, decodedEncryptedData)));
            // Unchecked cast: under erasure it checks only against RAAccountInfo.
            return (T) objectInputStream.readObject();
        } catch (Throwable e) {
            MLog.w(TAG, "fail to decode account : " + e);
        } finally {
            closeSilently(objectInputStream);
        }
        return null;
    }

    private byte[] encrypt(String uid, byte[] data) {
        TEA tea = new TEA(getCipherKey(uid));
        return tea.encrypt(data);
    }

    private byte[] decrypt(String uid, byte[] data) {
        TEA tea = new TEA(getCipherKey(uid));
        return tea.decrypt(data);
    }

    /**
     * Example: uid "abc" and timestamp 1234567 give 7 key bytes, '1'^'a', '2'^'b', '3'^'c',
     * followed by the digits 4567 unchanged; a null uid leaves just the timestamp digits.
     */
    private byte[] getCipherKey(String uid) {
        byte[] key;
        byte[] timeStamp = null;
        try {
            key = uid != null ? uid.getBytes("utf-8") : "".getBytes("utf-8");
            timeStamp = String.valueOf(mTimeStamp).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        byte[] cipherKey = xor(key, timeStamp);
        return cipherKey;
    }

    /**
     * Returns the longer input itself, changed in place, or s2 when the lengths are equal; the
     * arrays passed here come fresh from getBytes, so nothing shared is altered.
     */
    private static byte[] xor(byte[] s1, byte[] s2) {
        if(s1 == null) return s2;
        if(s2 == null) return s1;

        // 长数组作结果, 就地与短数组逐字节异或
        byte[] s = s1.length > s2.length ? s1 : s2;
        byte[] d = s  == s1 ? s2 : s1;
        for (int i=0, len=d.length; i<len; i++) s[i] ^= d[i];
        return s;
    }

    public static void closeSilently(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable throwable) {
            MLog.v(TAG, "closeSilently : " + throwable);
        }
    }

    /**
     * Checks isClosed first so that a closed cursor is not closed twice.
     */
    public static void closeSilently(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable throwable) {
            MLog.v(TAG, "closeSilently : " + throwable);
        }
    }
}
