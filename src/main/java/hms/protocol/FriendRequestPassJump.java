/*
 * Handles the friend_request_pass link, which carries a uid in its data query parameter, by
 * opening the main screen. With a uid it selects the main tab and asks for that user's profile and
 * list; without one it opens the main screen with no tab or extras. It always returns true.
 */
package hms.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

/**
 * @each 处理好友申请通过推送
 */
public class FriendRequestPassJump extends JumpHandler {
    public static final String TAG = "FriendRequestPassJump";

    private static final String PASS_PATH = "friend_request_pass";

    @Override
    protected boolean handle(Context context, Uri data) {
        return handlePass(context, data);
    }

    // 用户接受好友申请之后，等待状态下申请人接收到的推送的处理逻辑
    private boolean handlePass(Context context, Uri data) {
        String uid = data.getQueryParameter("data");
        MLog.d(TAG, "handleFriendRequestPass, data:" + uid);
        // isEmpty covers both a missing parameter, which gives null, and an empty value such as
        // data= with nothing after it.
        if (TextUtils.isEmpty(uid)) {
            MLog.d(TAG, "invalid uid");
            Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH)
                    .build();
            context.startActivity(intent);
        } else {
            Intent intent=new ActivityIntentBuilder(ProfileSource.PUSH)
                    .setTab(MainTabs.MainTab.TAB_MAIN)
                    .build()
                    .putExtra("action","showProfileAndList")
                    .putExtra("showProfileUid",uid);
            context.startActivity(intent);
        }
        return true;
    }

    @Override
    protected String getHost() {
        return PASS_PATH;
    }
}
