/*
 * Handles the friend_request link by opening the main screen on its main tab, with an action extra
 * that asks for the friend request list. The URI contents are ignored, and the handler always
 * returns true.
 */
package hms.protocol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

/**
 * @desc 显示好友申请列表页
 */
public class FriendRequestJump extends JumpHandler {

    private static final String PATH = "friend_request";

    @Override
    protected boolean handle(Context context, Uri data) {
        return openFriendRequests(context);
    }

    // 打开好友申请列表
    private boolean openFriendRequests(Context context) {
        Intent intent=new ActivityIntentBuilder(ProfileSource.FRIEND_REQUEST)
                .setTab(MainTabs.MainTab.TAB_MAIN)
                .build()
                .putExtra("action","friendRequest");
        context.startActivity(intent);
        return true;
    }

    @Override
    protected String getHost() {
        return PATH;
    }
}
