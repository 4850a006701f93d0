/*
 * Carries the openid, access token and expires_in value parsed by QQLoginApi, tagged with the QQ
 * login type.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin.qq;

import com.tencent.melonteam.communication.login.thirdpartlogin.IThirdPartLoginCallback;
import com.tencent.melonteam.idl.communication.RALoginType;

public class QQLoginResult extends IThirdPartLoginCallback.ThirdPartLoginResult {

    private String mOpenId;

    private String mToken;

    private long mExpiredTime;

    /**
     * Values are stored as given; QQLoginApi passes them straight from the response JSON.
     */
    public QQLoginResult(String openId, String token, long expiredTime) {
        super(RALoginType.LOGINTYPE_QQ);
        mOpenId = openId;
        mToken = token;
        mExpiredTime = expiredTime;
    }

    public String getmOpenId() {
        return mOpenId;
    }

    public String getmToken() {
        return mToken;
    }

    public long getmExpiredTime() {
        return mExpiredTime;
    }


    /**
     * Prints all three fields as they are, the token included, whereas QQLoginApi logs the token
     * only through MLog.security.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("QQLoginResult ");
        stringBuilder.append("mOpenId:").append(mOpenId).append(" ");
        stringBuilder.append("mToken:").append(mToken).append(" ");
        stringBuilder.append("mExpiredTime:").append(mExpiredTime);
        return stringBuilder.toString();
    }
}
