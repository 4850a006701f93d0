/*
 * Stand-in for the QQ app's authorization screen, opened by the QQ connect SDK stand-in. It asks
 * the server stand-in (stubs/server, "qq.authorize") to authorize the QQ user of the setting
 * "qq.account" (default "qquser") for the app, and returns openid, access token and lifetime.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.wns.client.Frame;

import org.json.JSONObject;

import java.util.Map;

public class AuthActivity extends Activity {
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_SCOPE = "scope";
    static final String EXTRA_RESPONSE = "key_response";
    static final String EXTRA_ERROR_CODE = "key_error_code";
    static final String EXTRA_ERROR_MSG = "key_error_msg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = getIntent().getStringExtra(EXTRA_APP_ID);
        String user = System.getProperty("qq.account", "qquser");
        Handler main = new Handler(Looper.getMainLooper());
        // No screen is shown and the user is never asked, unlike the QQ app, which asks the user
        // to confirm the login.
        new Thread(() -> {
            Intent result = new Intent();
            try {
                Frame reply = Frame.exchange("qq.authorize", Frame.fields("app", appId, "user", user));
                if (reply.wnsCode != 0 || reply.bizCode != 0) {
                    result.putExtra(EXTRA_ERROR_CODE, reply.wnsCode != 0 ? reply.wnsCode : reply.bizCode)
                            .putExtra(EXTRA_ERROR_MSG, reply.msg);
                } else {
                    Map<String, String> f = Frame.fields(reply.body);
                    JSONObject json = new JSONObject().put("ret", 0).put("openid", f.get("openid"))
                            .put("access_token", f.get("access_token"))
                            .put("expires_in", Long.parseLong(f.get("expires_in")));
                    result.putExtra(EXTRA_RESPONSE, json.toString());
                }
            } catch (Exception e) {
                result.putExtra(EXTRA_ERROR_CODE, -2).putExtra(EXTRA_ERROR_MSG, String.valueOf(e));
            }
            main.post(() -> {
                setResult(RESULT_OK, result);
                finish();
            });
        }, "qq-authorize").start();
    }
}
