/*
 * Handles "Friend" host links, which the router matches as friend, by starting the main tab with a
 * login-required intent. The msgList path shows the message list. The online path opens the
 * profile for the query's uid together with the list. Paths are compared ignoring case; any other
 * path, or online without a uid, returns false.
 */
package hms.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

public class MsgListJumpHandler extends JumpHandler {
    private static final String TAG = "MsgListJump";
    private static final String HOST = "Friend";
    private static final String PATH_MSG_LIST = "/msgList";
    private static final String PATH_ONLINE = "/online";

    @Override
    protected boolean handle(Context context, Uri uri) {
        if (PATH_MSG_LIST.equalsIgnoreCase(uri.getPath())) {
            // The uid read here is only logged; the msgList intent carries no uid.
            String data = uri.getQueryParameter("uid");
            MLog.i(TAG, "offline push received,data:" + data);
            Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH)
                    .withTab(MainTabs.MainTab.TAB_MAIN).build().putExtra("action", "showMsgList");
            intent.putExtra("key_need_login", true);
            context.startActivity(intent);
            return true;
        } else if (PATH_ONLINE.equalsIgnoreCase(uri.getPath())) {
            String uid = uri.getQueryParameter("uid");
            MLog.i(TAG, "offline push received, online friend uid:" + uid);
            // Without a non-empty uid there is no profile to show, so this branch falls through to
            // false.
            if (!TextUtils.isEmpty(uid)) {
                Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH)
                        .withTab(MainTabs.MainTab.TAB_MAIN).build()
                        .putExtra("action", "showProfileAndList")
                        .putExtra("showProfileUid", uid);
                intent.putExtra("key_need_login", true);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getHost() {
        return HOST;
    }
}
