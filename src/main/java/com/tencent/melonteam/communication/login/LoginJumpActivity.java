/*
 * Runs the QQ or WeChat authorization step. On creation it takes the shared login logic and asks
 * it to start a login with this activity. The activity result is then handed back to that logic
 * before the activity closes. The activity finishes at once if no logic exists, if starting fails,
 * or if the login type is WeChat. Otherwise it stays open until a result arrives.
 */
package com.tencent.melonteam.communication.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.log.MLog;

/**
 * QQ、微信登录授权后跳转的中转activity
 * 其他登录方式不需要经过此处
 */

public class LoginJumpActivity extends FragmentActivity {
    final public static String TAG = LoginConstants.LOG_TAG + ".LoginJumpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(true);
        MLog.i(TAG, "OnCreate. Start third part login");
        IRALoginLogic logic = LoginLogic.mCommunicationModule.getLoginLogic();
        if (logic != null) {
            LoginLogic loginLogic = (LoginLogic) logic;
            // A false result means the login could not be started, so the activity closes.
            boolean isSuccess = loginLogic.startLogin(this);
            if (!isSuccess) {
                MLog.w(TAG, "LoginLogic login error !");
                finish();
            } else {
                // For WeChat the activity closes right after a successful start instead of waiting
                // for onActivityResult.
                if (loginLogic.getLoginType() == RALoginType.LOGINTYPE_WEIXIN) {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.d(TAG, "onActivityResult code:" + requestCode + " end third part auth");
        IRALoginLogic logic = LoginLogic.mCommunicationModule.getLoginLogic();
        if (logic != null) {
            LoginLogic loginLogic = (LoginLogic) logic;
            // Only the result intent is passed on. The requestCode is just logged and resultCode
            // is ignored.
            loginLogic.onActivityResult(data);
        }
        // The activity finishes even when no logic is available, so it never stays open after a
        // result.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MLog.i(TAG, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        MLog.i(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MLog.i(TAG, "onDestory");
    }
}
