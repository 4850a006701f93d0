/*
 * Immutable result of a successful WeChat authorization, tagged LOGINTYPE_WEIXIN, that carries the
 * returned code together with the language, country and scope.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin.wx;

import com.tencent.melonteam.communication.login.thirdpartlogin.IThirdPartLoginCallback;
import com.tencent.melonteam.idl.communication.RALoginType;

public class WXLoginResult extends IThirdPartLoginCallback.ThirdPartLoginResult {

    public final String mCode;
    public final String mLanguage;
    public final String mCountry;
    public final String mScope;
    public WXLoginResult(String wxCode, String wxLanguage, String wxCountry, String wxScope) {
        super(RALoginType.LOGINTYPE_WEIXIN);
        mCode = wxCode;
        mLanguage = wxLanguage;
        mCountry = wxCountry;
        mScope = wxScope;
    }
}
