/*
 * Turns a start push into a system notification. The payload's "title", "content" and
 * "schemaUrlAnd" fields are read as strings, each defaulting to empty. When all three are present,
 * CommonNotifier shows a notification; tapping it opens JumpActivity with the schema URL as its
 * data. An empty ShowNotificationEvent is then posted on the default EventBus.
 */
package com.tencent.videocall.notification;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.business.notification.CommonNotifier;
import com.tencent.videocall.business.push.JumpActivity;

import hms.protocol.PushPayload;

import org.greenrobot.eventbus.EventBus;

public class MasqueradeStartPushReceiver implements IRAPackagePushReceiver {
    static final String TAG = "masqueStartRecv";

    @Override
    public void onPushReceived(long pkgId, byte[] data) {
        PushPayload pushPayload = new PushPayload();
        pushPayload.setEncoding("utf-8");
        pushPayload.decode(data);
        String title = (String) pushPayload.get("title", "");
        String content = (String) pushPayload.get("content", "");
        String schemaUrl = (String) pushPayload.get("schemaUrlAnd", "");
        MLog.d(TAG, "show notification title=" + title + ", content=" + content + ", uri=" + schemaUrl);
        // If any field is empty, nothing is shown and no ShowNotificationEvent is posted, so
        // subscribers only hear of notifications that were actually displayed.
        if (TextUtils.isEmpty(title) ||
                TextUtils.isEmpty(content) ||
                TextUtils.isEmpty(schemaUrl)) {
            return;
        }
        // 点击通知后通过JumpActivity打开schema对应的页面
        Intent intent = new Intent(Global.getContext(), JumpActivity.class).setData(Uri.parse(schemaUrl));
        CommonNotifier.getInstance().notifyCommon(title, content, intent);

        EventBus.getDefault().post(new ShowNotificationEvent());
    }

    /**
     * Carries no data; its type alone tells subscribers that a notification was shown.
     */
    public static class ShowNotificationEvent{

    }
}
