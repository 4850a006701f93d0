/*
 * Share item that sends content to QQ friends through the QQ open SDK. share logs a click, builds
 * a Bundle from the content, creates a Tencent instance and calls shareToQQ with a new IUiListener
 * that shows a toast for success, failure or cancel. The listener is kept in a field because
 * onActivityResult passes it to Tencent.onActivityResultData; the hosting activity is expected to
 * forward its results here after share has run.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.videocall.R;

public abstract class QqChannel extends ShareItem {
    private static final String TAG = "QQShareChannel";
    IUiListener listener;

    public QqChannel(Activity activity) { super(activity);
        sortOrder = 0;

        setIconResId(R.drawable.ic_share_qq);
        setLabel("QQ好友");
    }

    @Override
    public void share() {
        //自定义埋点: 【点击QQ分享按钮】
        ReportManager.newBeaconReport().setAction("click")
                .setPage("qrcode_share")
                .setElement("qq").report();

        Bundle params = new Bundle();
        ShareContent content = getContent();
        // WebPageContent, which DefaultShareChannelList supplies, becomes a picture-and-text share
        // carrying the title, summary, link and image URL.
        if (content instanceof WebPageContent) {
            WebPageContent pageCont = (WebPageContent) content;
            //分享类型，默认图文分享
            params.putInt("req_type", 1);
            //分享内容的标题
            params.putString("title", pageCont.title);
            //分享内容的简介
            params.putString("summary", pageCont.summary);
            //点击图文分享后跳转的链接。
            params.putString("targetUrl", pageCont.targetUrl);
            //分享图片的链接
            params.putString("imageUrl", pageCont.imageUrl);

        } else if (content instanceof ImageFileContent) {
            // A local image file uses req_type 5 and sends only its path.
            ImageFileContent imageContent = (ImageFileContent) content;
            //只分享本地图片
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imageContent.imagePath);
        } else {
            // Any other content type stops here: no SDK call, no toast, and the previous listener
            // stays in place.
            return;
        }

        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Global.getApp());
        listener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                MLog.d(TAG, "complete now");
                ToastUtil.show(activity, activity.getString(R.string.qr_code_share_success));
            }

            @Override
            public void onError(UiError uiError) {
                MLog.d(TAG, "onError now");
                ToastUtil.show(activity, activity.getString(R.string.qr_code_share_failed));
            }

            @Override
            public void onCancel() {
                MLog.d(TAG, "complete now");
                ToastUtil.show(activity, activity.getString(R.string.qr_code_share_cancel));
            }

        };
        mTencent.shareToQQ(activity, params, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // listener is null if share never reached the SDK call; otherwise it holds the listener
        // from the most recent share.
        Tencent.onActivityResultData(requestCode,resultCode,data,listener);
    }
}
