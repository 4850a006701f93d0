/*
 * Receives the outcome of a provider login: success with a result object tagged by login type, a
 * cancel, or an error code and message.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin;

import com.tencent.melonteam.idl.communication.RALoginType;

public interface IThirdPartLoginCallback {

    void onLoginSuccess(ThirdPartLoginResult logininfo);

    void onLoginCancel();

    void onLoginError(int errorCode, String errorMessage);

    abstract class ThirdPartLoginResult {
        private RALoginType mLoginType;

        public ThirdPartLoginResult(RALoginType type) {
            mLoginType = type;
        }

        public RALoginType getType() {
            return mLoginType;
        }
    }
}
