/*
 * Handles qrcode links whose path is openprofile, compared ignoring case. ContactUtils.decodeUid
 * turns the data query value into a uid. A non-empty uid starts the main tab with a QR-code
 * profile action for that uid; other paths return false.
 */
package hms.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

public class QrCodeJumpHandler extends JumpHandler {
    public static final String TAG = "QRCodeJump";

    private static final String HOST = "qrcode";
    private static final String PATH_OPEN_PROFILE = "/openprofile";

    @Override
    protected boolean handle(Context context, Uri uri) {
        return handleOpenProfile(uri);
    }

    private boolean handleOpenProfile(Uri uri) {
        if (PATH_OPEN_PROFILE.equalsIgnoreCase(uri.getPath())) {
            String data = uri.getQueryParameter("data");
            MLog.d(TAG, "handleQrCodeJump, data:" + data);

            String uid = ContactUtils.decodeUid(data);
            // An empty or undecodable uid still returns true, so the router logs the link as
            // handled although nothing opens.
            if (TextUtils.isEmpty(uid)) {
                MLog.d(TAG, "invalid uid");
                return true;
            }

            // The intent is started from the global context, not the context passed to handle.
            Context context1 = Global.getContext();
            Intent intent = new ActivityIntentBuilder(ProfileSource.QR_CODE)
                    .withTab(MainTabs.MainTab.TAB_MAIN).build()
                    .putExtra("action", "showProfileFromQrcode")
                    .putExtra("showProfileUid", uid);

            context1.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected String getHost() {
        return HOST;
    }
}
