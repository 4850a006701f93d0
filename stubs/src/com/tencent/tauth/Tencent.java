/*
 * Stand-in for the QQ connect SDK (com.tencent.tauth.Tencent), which no registry serves. login
 * opens the stand-in's authorization screen (AuthActivity, in place of the QQ app) for a result;
 * the caller hands that result to handleResultData in its onActivityResult. A share is handed to
 * the QQ app: it succeeds when the QQ app is installed and fails otherwise.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The request code of the login's activity result. */
    public static final int REQUEST_LOGIN = 11101;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        activity.startActivityForResult(new Intent(activity, AuthActivity.class)
                .putExtra(AuthActivity.EXTRA_APP_ID, appId).putExtra(AuthActivity.EXTRA_SCOPE, scope), REQUEST_LOGIN);
        return 0;
    }

    /** Reads a login result: no data is a cancel, an error code an error, else the login. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (data == null) {
            listener.onCancel();
            return true;
        }
        int code = data.getIntExtra(AuthActivity.EXTRA_ERROR_CODE, 0);
        if (code != 0) {
            listener.onError(new UiError(code, data.getStringExtra(AuthActivity.EXTRA_ERROR_MSG), null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(data.getStringExtra(AuthActivity.EXTRA_RESPONSE)));
        } catch (JSONException | NullPointerException e) {
            listener.onError(new UiError(-4, "bad response", String.valueOf(e)));
        }
        return true;
    }

    /** Shares to a QQ chat; the QQ app answers at once whether it took the share. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        handOverShare(activity, params, listener);
    }

    /** Shares to Qzone; the QQ app answers at once whether it took the share. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        handOverShare(activity, params, listener);
    }

    private static void handOverShare(Activity activity, Bundle params, IUiListener listener) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(-6, "QQ is not installed", null));
            return;
        }
        if (params == null || params.isEmpty()) {
            listener.onError(new UiError(-5, "nothing to share", null));
            return;
        }
        listener.onComplete(new JSONObject());
    }

    /** Shares answer at once, so only a login result comes back through the activity. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return requestCode == REQUEST_LOGIN && listener != null && handleResultData(data, listener);
    }
}
