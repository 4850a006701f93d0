/*
 * Share item that posts to Qzone through the QQ open SDK. share logs a click and creates the
 * Tencent instance and a toast-showing IUiListener before it looks at the content. It then sends
 * QzoneContent via shareToQzone, or an ImageFileContent via shareToQQ with a flag that opens the
 * Qzone dialog. The listener is stored so onActivityResult can hand it to
 * Tencent.onActivityResultData.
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

public abstract class QzoneChannel extends ShareItem {
    private static final String TAG = "QzoneShareChannel";
    IUiListener listener;

    public QzoneChannel(Activity activity) {
        super(activity);
        sortOrder = 3;
        setIconResId(R.drawable.ic_share_qzone);
        setLabel("QQ空间");
    }

    @Override
    public void share() {
        //自定义埋点: 【点击QQ空间分享按钮】
        ReportManager.newBeaconReport().setAction("click")
                .setPage("qrcode_share")
                .setElement("qzone").report();

        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Global.getApp());
        // Because it is created before the type check, even unsupported content replaces the
        // listener that onActivityResult uses.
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
        Bundle params = new Bundle();

        ShareContent content = getContent();
        // Uses the title2, summary2 and targetUrl2 copies and the imageUrls list, not the
        // inherited fields, which QzoneContent leaves null.
        if (content instanceof QzoneContent) {
            QzoneContent mQzoneConten = (QzoneContent) content;
            //分享类型：图文
            params.putInt("req_type", 1);
            //标题
            params.putString("title", mQzoneConten.title2);
            //摘要
            params.putString("summary", mQzoneConten.summary2);
            //点击图文分享后跳转的链接。
            params.putString("targetUrl", mQzoneConten.targetUrl2);
            //要分享的图片 URL 数组
            params.putStringArrayList("imageUrl", mQzoneConten.imageUrls);
            mTencent.shareToQzone(activity, params, listener);

        }
        // This is a second if rather than an else-if; the two types are unrelated subclasses, so
        // at most one branch runs, and other types send nothing.
        if (content instanceof ImageFileContent) {
            ImageFileContent imageContent = (ImageFileContent) content;
            //只分享本地图片
            params.putInt("req_type", 5);
            //用于分享时自动打开分享到QZone的对话框
            params.putInt("cflag", 1);
            params.putString("imageLocalUrl", imageContent.imagePath);
            // Local images go through shareToQQ, not shareToQzone, relying on the cflag set above
            // for the Qzone target.
            mTencent.shareToQQ(activity, params, listener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode,resultCode,data,listener);
    }

}
