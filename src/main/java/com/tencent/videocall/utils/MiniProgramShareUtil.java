package com.tencent.videocall.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares the calling page of the mini program to a WeChat chat, with the avatar as its card image.
 * Once WeChat has taken the request, the fragment gets requestCode back with RESULT_OK.
 */
public class MiniProgramShareUtil {

    public static void shareMiniProgram(Fragment fragment, String path, String title, String nickname,
                                        Bitmap thumb, int requestCode) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.path = path;
        miniProgram.webpageUrl = path;
        miniProgram.miniprogramType = DebugUtils.isSharePreviewMiniProgram()
                ? WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW : WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = nickname;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (WXAPIFactory.createWXAPI(fragment.getActivity(), "YOUR_WECHAT_APP_ID", false).sendReq(req)) {
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
        }
    }
}
