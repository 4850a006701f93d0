/*
 * Holds two per-account flags, phone binding and profile modification, which JsonORM maps to and
 * from JSON keys of the same names.
 */
package com.tencent.melonteam.login;

import com.tencent.melonteam.util.JsonORM;

public class AccountInfoExtra {
    @JsonORM.Column(key = "isBindPhone")
    public boolean isBindPhone;

    @JsonORM.Column(key = "isModifiedInfo")
    public boolean isModifiedInfo;

    public AccountInfoExtra() {
    }

    public AccountInfoExtra(boolean isBindPhone, boolean isModifiedInfo) {
        this.isBindPhone = isBindPhone;
        this.isModifiedInfo = isModifiedInfo;
    }
}
