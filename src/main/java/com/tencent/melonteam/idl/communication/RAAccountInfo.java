/*
 * Serializable value holding one account's login data: uid, login type, credentials, profile
 * fields and push settings. Identity is the uid. The static equals compares accounts by mUid, and
 * update merges another record in only when the uids match. The copy constructor and update
 * transfer the same fields, except that update keeps this object's uid. Most fields are public and
 * also have getters, so callers can read or write them either way.
 */
package com.tencent.melonteam.idl.communication;

import android.text.TextUtils;

import java.io.Serializable;

public class RAAccountInfo implements Serializable {
    /**
     * Minimal form: every other field keeps its Java default, except that mPushEnable starts true
     * and mPushFlag starts at 0 from their initializers.
     */
    public RAAccountInfo(String uid, RALoginType loginType) {
        mUid = uid;
        mType = loginType;
    }

    /**
     * Even here mLogintTimestamp, mNameAccount and the two push fields are not parameters; they
     * keep their defaults until their setters are called.
     */
    public RAAccountInfo(String uid, RALoginType loginType, String openId, String token,
                         String accessToken, String wxCode, boolean autoLogin, int failedCount,
                         String nickName, int gender, String extra, byte[] bizData) {
        mUid = uid;
        mType = loginType;
        mOpenId = openId;
        mToken = token;
        mAccessToken = accessToken;
        mWxCode = wxCode;
        mAutoLogin = autoLogin;
        mFailedCount = failedCount;
        mNickName = nickName;
        mGender = gender;
        mExtra = extra;
        mBizData = bizData;
    }

    /**
     * Copies every field except nation, province, city and faceUrl, which stay null. mBizData ends
     * up as the same array object, so edits to its bytes through either instance show in both.
     */
    public RAAccountInfo(RAAccountInfo rhs) {
        mUid = rhs.mUid;
        mType = rhs.mType;
        mOpenId = rhs.mOpenId;
        mToken = rhs.mToken;
        mAccessToken = rhs.mAccessToken;
        mWxCode = rhs.mWxCode;
        mAutoLogin = rhs.mAutoLogin;
        mFailedCount = rhs.mFailedCount;
        mNickName = rhs.mNickName;
        mGender = rhs.mGender;
        mExtra = rhs.mExtra;
        mBizData = rhs.mBizData;
        mLogintTimestamp = rhs.mLogintTimestamp;
        mNameAccount = rhs.mNameAccount;
        mPushEnable = rhs.mPushEnable;
        mPushFlag = rhs.mPushFlag;
    }

    /**
     * Merges only when both uids are equal under TextUtils.equals, which also treats two nulls as
     * equal. For example, this uid "100" with rhs uid "200" returns false and changes nothing.
     * Passing this object itself returns true at once. A successful merge leaves mUid, nation,
     * province, city and faceUrl as they were.
     */
    public boolean update(RAAccountInfo rhs) {
        if (rhs == this) {
            return true;
        }
        if (!TextUtils.equals(rhs.getUid(), this.getUid())) {
            return false;
        }
        mType = rhs.getType();
        mOpenId = rhs.mOpenId;
        mToken = rhs.mToken;
        mAccessToken = rhs.mAccessToken;
        mWxCode = rhs.mWxCode;
        mNameAccount = rhs.mNameAccount;
        mAutoLogin = rhs.mAutoLogin;
        mPushEnable = rhs.mPushEnable;
        mPushFlag = rhs.mPushFlag;
        mFailedCount = rhs.mFailedCount;
        mGender = rhs.mGender;
        mNickName = rhs.mNickName;
        mExtra = rhs.mExtra;
        mBizData = rhs.mBizData;
        mLogintTimestamp = rhs.mLogintTimestamp;
        return true;
    }

    /**
     * A null on either side gives false. Otherwise the result is true for the same object or for
     * equal mUid strings, whatever the other fields hold.
     */
    public static boolean equals(RAAccountInfo lhs, RAAccountInfo rhs) {
        if (lhs == null && rhs == null) {
            return false;
        }

        if (lhs == null || rhs == null) {
            return false;
        }

        return lhs == rhs || TextUtils.equals(lhs.mUid, rhs.mUid);
    }

    public long getmLogintTimestamp() {
        return mLogintTimestamp;
    }

    public void setmLoginTimestamp(long mLogintTimestamp) {
        this.mLogintTimestamp = mLogintTimestamp;
    }

    public String getmNameAccount() {
        return mNameAccount;
    }

    public void setmNameAccount(String mNameAccount) {
        this.mNameAccount = mNameAccount;
    }

    public boolean ismPushEnable() {
        return mPushEnable;
    }

    public void setmPushEnable(boolean mPushEnable) {
        this.mPushEnable = mPushEnable;
    }

    public int getmPushFlag() {
        return mPushFlag;
    }

    public void setmPushFlag(int mPushFlag) {
        this.mPushFlag = mPushFlag;
    }

    public String getUid() {
        return mUid;
    }

    public RALoginType getType() {
        return mType;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public String getToken() {
        return mToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getWxCode() {
        return mWxCode;
    }

    public boolean getAutoLogin() {
        return mAutoLogin;
    }

    public int getFailedCount() {
        return mFailedCount;
    }

    public String getNickName() {
        return mNickName;
    }

    public int getGender() {
        return mGender;
    }

    public String getExtra() {
        return mExtra;
    }

    public byte[] getBizData() {
        return mBizData;
    }

    public String mUid;
    public RALoginType mType;
    public String mOpenId;
    public String mToken;
    public String mAccessToken;
    public String mWxCode;
    public boolean mAutoLogin;
    public int mFailedCount;
    public String mNickName;
    public int mGender;
    public String mExtra;
    public byte[] mBizData;

    /**
     * Location and avatar fields are set by no constructor, copy or update in this class, so
     * callers must assign them directly.
     */
    public String nation;
    public String province;
    public String city;
    public String faceUrl;
    private long mLogintTimestamp;
    private String mNameAccount;
    /**
     * Fresh instances start with push enabled and flag 0 until a setter, the copy constructor or
     * update overwrites them.
     */
    private boolean mPushEnable = true;
    private int mPushFlag = 0;

    /**
     * Fixed id for Java serialization; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5230549922091722631L;

    @Override
    public String toString() {
        // Prints uid, type, openId, token, wxCode, auto-login, failure count, nickname, gender and
        // extra; accessToken, bizData, the push fields and the location fields are left out.
        return "RAAccountInfo{" +
                "mUid=" + mUid +
                ",mType=" + mType +
                ",mOpenId=" + mOpenId +
                ",mToken=" + mToken +
                ",mWxCode=" + mWxCode +
                ",mAutoLogin=" + mAutoLogin +
                ",mFailedCount=" + mFailedCount +
                ",mNickName=" + mNickName +
                ",mGender=" + mGender +
                ",mExtra=" + mExtra +
                "}";
    }
}
