package com.tencent.videocall.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers the app's authorization request (SendAuth). The answer goes to the login
 * logic as a Base64 Parcel holding the answer's Bundle, the form that its handleOauthResult reads.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        MLog.d(TAG, "onResp " + resp);
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Parcel p = Parcel.obtain();
        p.writeValue(bundle);
        String data = Base64.encodeToString(p.marshall(), Base64.DEFAULT);
        p.recycle();
        ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getLoginLogic().handleOauthResult(data);
    }
}
