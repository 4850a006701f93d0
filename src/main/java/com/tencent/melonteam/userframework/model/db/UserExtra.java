/*
 * Extra per-user data that UserEntity stores as JSON in its extra column. Each field is mapped
 * under a JsonORM key equal to its own name.
 */
package com.tencent.melonteam.userframework.model.db;

import com.tencent.melonteam.util.JsonORM;

import java.io.Serializable;

import hms.protocol.LoginStatus;

public class UserExtra implements Serializable {
    @JsonORM.Column(key = "pinyinName")
    public String pinyinName;
    @JsonORM.Column(key = "sortLetters")
    public String sortLetters;
    @JsonORM.Column(key = "contactUserStatus")
    public int contactUserStatus;
    @JsonORM.Column(key = "contactStatus")
    public int contactStatus;
    @JsonORM.Column(key = "timestamp")
    public long timestamp;
    /**
     * Defaults to the logged-in value when not set.
     */
    @JsonORM.Column(key = "appLoginStatus")
    public int appLoginStatus = LoginStatus.HasLogin.getValue();
}
