/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), the maker's own. In place of the
 * WeChat app, sendReq(SendMessageToWX.Req) hands a share over when WeChat is installed, and
 * sendReq(SendAuth.Req) asks the server stand-in (stubs/server, "wx.authorize") for a
 * code for the WeChat user of the setting "wx.account" (default "wxuser"), and answers through the
 * app's <package>.wxapi.WXEntryActivity as WeChat does. WeChat counts as installed when the
 * package com.tencent.mm is.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.wns.client.Frame;

public class WXAPIFactory {
    static final String EXTRA_RESP = "_wxapi_resp";

    /**
     * checkSignature is ignored here, while the WeChat SDK uses it to decide whether to verify the
     * WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Unlike the WeChat app, which answers a share through WXEntryActivity with a
            // SendMessageToWX.Resp, this stub sends no answer at all.
            if (req instanceof SendMessageToWX.Req) {
                // A share is handed to WeChat, which answers nothing to the app.
                return isWXAppInstalled() && ((SendMessageToWX.Req) req).message != null;
            }
            if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                return false;
            }
            SendAuth.Req auth = (SendAuth.Req) req;
            String user = System.getProperty("wx.account", "wxuser");
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.state = auth.state;
                resp.lang = "zh_CN";
                resp.country = "CN";
                try {
                    Frame reply = Frame.exchange("wx.authorize",
                            Frame.fields("app", appId, "user", user, "scope", auth.scope));
                    resp.errCode = reply.wnsCode != 0 || reply.bizCode != 0 ? BaseResp.ERR_COMM : BaseResp.ERR_OK;
                    resp.errStr = reply.msg;
                    resp.code = Frame.fields(reply.body).get("code");
                } catch (Exception e) {
                    resp.errCode = BaseResp.ERR_COMM;
                    resp.errStr = String.valueOf(e);
                }
                Bundle bundle = new Bundle();
                resp.toBundle(bundle);
                main.post(() -> context.startActivity(new Intent()
                        .setComponent(new ComponentName(context.getPackageName(),
                                context.getPackageName() + ".wxapi.WXEntryActivity"))
                        .putExtra(EXTRA_RESP, bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
            }, "wx-authorize").start();
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle bundle = intent.getBundleExtra(EXTRA_RESP);
            // Only auth responses are read here, while the WeChat SDK also hands share responses
            // and requests from WeChat to the handler.
            if (bundle == null || bundle.getInt("_wxapi_command_type") != SendAuth.TYPE) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.fromBundle(bundle);
            handler.onResp(resp);
            return true;
        }
    }
}
