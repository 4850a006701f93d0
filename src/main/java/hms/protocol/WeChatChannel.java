/*
 * Share item that sends to WeChat through the open SDK's IWXAPI, which the constructor creates.
 * share logs a click, then dispatches on the runtime type of getContent to shareText, shareWebpage
 * or shareImage. Each helper builds a WXMediaMessage, wraps it in a SendMessageToWX.Req with a
 * transaction id and scene, and calls sendReq. MomentsChannel reuses these helpers with the
 * timeline scene, so they are public and take the scene as an argument.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.melonteam.util.app.Global;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.videocall.R;

public abstract class WeChatChannel extends ShareItem {

    /**
     * One IWXAPI per channel instance, shared by all three helpers.
     */
    IWXAPI api;
    Context context;

    public WeChatChannel(Activity activity) { super(activity);
        sortOrder = 1;

        setIconResId(R.drawable.ic_share_weixin);
        setLabel("微信好友");

        this.context = activity;
        // 通过WXAPIFactory工厂,获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    public void share() {
        //自定义埋点: 【点击微信好友按钮】
        ReportManager.newBeaconReport().setAction("click")
                .setPage("qrcode_share")
                .setElement("wechat").report();

        ShareContent content = getContent();
        //SCENE_SESSION表示分享给好友
        final int WXSceneSession = 0;
        // Any other type, such as ImageFileContent, sends nothing.
        if (content instanceof TextContent) {
            shareText((TextContent) content, WXSceneSession);
        } else if (content instanceof LinkContent) {
            shareWebpage((LinkContent) content, WXSceneSession);
        } else if (content instanceof BitmapContent) {
            shareImage((BitmapContent) content, true);
        }
    }

    /* 分享文本 */
    public void shareText(TextContent content, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = content.text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same text also serves as the message description.
        msg.description = content.text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(content);
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /* 分享链接 */
    public void shareWebpage(LinkContent content, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.targetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.title;
        msg.description = content.summary;
        // Every link share decodes the same bundled drawable as its thumbnail and ignores the
        // content's imageUrl.
        Bitmap thumb = BitmapFactory.decodeResource(Global.getApp().getResources(), R.drawable.add);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(content);
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /* 分享图片 */
    public void shareImage(BitmapContent content, boolean session) {
        Bitmap bitmap = content.bitmap;
        String imagePath = content.imagePath;

        WXImageObject imgObj = null;
        // A non-empty path wins and the image is read from that file; otherwise the in-memory
        // bitmap is sent.
        if (!TextUtils.isEmpty(imagePath)){
            imgObj = new WXImageObject();
            imgObj.setImagePath(imagePath);
        } else {
            imgObj = new WXImageObject(bitmap);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is always made from the bitmap, even when the image comes from the path,
        // so the bitmap is still needed.
        byte[] bytes = ShareUtil.compressBitmap(bitmap, false, false);
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(content);
        req.message = msg;
        // The scene comes from the boolean through the SDK constants, whereas shareText and
        // shareWebpage take the int value directly.
        req.scene = session? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

        // Marks the content as sent; this is the only place that updates status.
        content.status = ShareContent.TYPE_NONE;
    }

    /**
     * The transaction id is the content object's hash code as a decimal string, for example
     * 305419896 becomes "305419896", so sending the same object twice reuses the id.
     */
    private String buildTransaction(final ShareContent content) {
        return Integer.toString(content.hashCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
