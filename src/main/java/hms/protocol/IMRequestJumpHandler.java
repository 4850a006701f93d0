/*
 * Handles "hms" host links by opening a conversation. It reads the sid query value; when that
 * value starts with P, it starts the main screen on the friend tab with an openAIO action and that
 * sid, marked as needing login. A missing sid, or any other sid, is left unhandled, so the router
 * gets false.
 */
package hms.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

/**
 * 处理hms host的跳转：sid以P开头时，打开对应会话
 */
public class IMRequestJumpHandler extends JumpHandler {
    private static final String TAG = "IMRequestJump";
    private static final String HOST = "hms";

    @Override
    protected boolean handle(Context context, Uri uri) {
        return handleSidJump(context, uri);
    }

    private boolean handleSidJump(Context context, Uri uri) {
        MLog.d(TAG, "uri is : " + uri);
        final String uid = uri.getQueryParameter("sid");
        if (uid == null) {
            MLog.d(TAG, "sid is null");
            return false;
        }
        // Only sids beginning with an uppercase P are opened; startsWith is case-sensitive, so a
        // lowercase p returns false.
        if (uid.startsWith("P")) {
            Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH)
                    .withTab(MainTabs.MainTab.TAB_FRIEND)
                    .build().putExtra("action", "openAIO")
                    .putExtra("aioSid", uid);
            intent.putExtra("key_need_login", true);

            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected String getHost() {
        return HOST;
    }
}
