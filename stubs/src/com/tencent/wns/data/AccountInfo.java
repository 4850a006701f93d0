/* Stand-in for the WNS client SDK: the account that an auth or login returned. */
package com.tencent.wns.data;

import java.util.Map;

public class AccountInfo {
    private UserId userId;
    private String nameAccount;
    private String nickName;
    private int gender;
    private String openId;
    private int localLoginType;
    private long loginTime;

    /** Reads the fields that the server stand-in sends for an account. */
    public static AccountInfo fromFields(Map<String, String> f) {
        AccountInfo info = new AccountInfo();
        info.userId = new UserId();
        info.userId.uid = f.get("uid");
        info.userId.uin = Long.parseLong(f.get("uin"));
        info.nameAccount = f.get("name");
        info.nickName = f.get("nick");
        info.gender = Integer.parseInt(f.get("gender"));
        info.openId = f.get("openid");
        info.localLoginType = Integer.parseInt(f.get("type"));
        info.loginTime = Long.parseLong(f.get("loginTime"));
        return info;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public String getNameAccount() {
        return nameAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public String getOpenId() {
        return openId;
    }

    /** 1 WeChat, 2 guest, 3 QQ. */
    public int getLocalLoginType() {
        return localLoginType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
