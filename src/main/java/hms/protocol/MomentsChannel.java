/*
 * Moments variant of the WeChat channel: it reuses WeChatChannel's send helpers but targets the
 * timeline scene. share records a click event, then picks a helper by the runtime type of
 * getContent; content of any other type is ignored.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Intent;

import com.tencent.videocall.R;

public abstract class MomentsChannel extends WeChatChannel {

    public MomentsChannel(Activity activity) {
        super(activity);
        sortOrder = 2;

        setIconResId(R.drawable.ic_share_moment);
        setLabel("朋友圈");
    }

    @Override
    public void share() {
        //自定义埋点: 【点击微信朋友圈按钮】
        ReportManager.newBeaconReport().setAction("click")
                .setPage("qrcode_share")
                .setElement("moments").report();

        ShareContent content = getContent();
        //SCENE_TIMELINE表示分享到朋友圈
        final int WXSceneTimeline = 1;
        if (content instanceof TextContent) {
            shareText((TextContent) content, WXSceneTimeline);
        } else if (content instanceof LinkContent) {
            shareWebpage((LinkContent) content, WXSceneTimeline);
        } else if (content instanceof BitmapContent) {
            // false makes shareImage pick the timeline scene constant.
            shareImage((BitmapContent) content, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
