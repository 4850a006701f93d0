/*
 * Shows IM message notifications in the same "Common" channel that CommonNotifier uses.
 * notifyMessage wraps the target Intent in a PendingIntent and passes it to notifyWithIntent.
 * notifyWithIntent skips posting in the foreground; otherwise it builds the notification, sets the
 * launcher badge directly and posts it under a time-based id.
 */
package com.tencent.videocall.business.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.MainThread;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;

import hms.protocol.BadgeUtil;

/**
 * IM 消息的通知
 * <p>
 * 需要将跳转目标的意图做为参数传给 notifyWith** 系列函数。
 * 参见 notifyMessage 的做法。
 */
public class ImNotifier {
	private static final String TAG = "IMNotificationChannel";
	private NotificationChannel channel;

	private static ImNotifier instance;

	public static ImNotifier getInstance() {
		if (instance == null) {
			synchronized (ImNotifier.class) {
				if (instance == null) {
					instance = new ImNotifier();
				}
			}
		}
		return instance;
	}

	private ImNotifier() {
		Context context = Global.getContext();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Same id, name, description and settings as CommonNotifier's channel, so both classes
			// feed one channel and registering it a second time changes nothing.
			channel = new NotificationChannel(
					"Common",
					context.getString(R.string.channel_common),
					NotificationManager.IMPORTANCE_DEFAULT
			);
			channel.setDescription(context.getString(R.string.channel_common_desc));
			channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(true);
			channel.enableVibration(true);
			channel.setBypassDnd(true);
			NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				manager.createNotificationChannel(channel);
			}
		}
	}

	@MainThread
	public void notifyMessage(String title, String text, Intent intent) {
		// Time-based request code: each message gets its own PendingIntent unless two calls with
		// matching intents fall in the same millisecond.
		PendingIntent pendingIntent =
				PendingIntent.getActivity (
						Global.getContext(),
						(int) System.currentTimeMillis(),
						intent,
						PendingIntent.FLAG_CANCEL_CURRENT
				);
		notifyWithIntent(title, text, pendingIntent);
	}

	@MainThread
	public void notifyWithIntent(String title, String text, PendingIntent pendingIntent) {
		// The foreground check covers both notifyMessage and direct callers of this method.
		if( ((com.tencent.videocall.application.VideoCallAppInterface)Global.getAppInterface()).isForeground()) {
			// 在前台时不显示通知
			MLog.d(TAG, "It's in foreground, notification ignored");
		} else {
			Context context = Global.getContext();
			Notification notification = new NotificationCompat
					.Builder(context, "Common")
					.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
					.setSmallIcon(R.mipmap.ic_notification_small)
					.setColor(0xFF4826E8)
					.setColorized(true)
					.setContentTitle(title)
					.setContentText(text)
					.setAutoCancel(true)
					.setShowWhen(true)
					.setVisibility(Notification.VISIBILITY_PRIVATE)
					.setContentIntent(pendingIntent)
					.setPriority(NotificationCompat.PRIORITY_DEFAULT)
					.setCategory(Notification.CATEGORY_SOCIAL)
					.build();
			// Here the count goes through BadgeUtil.setBadgeCount on the context, not attached to
			// the notification; it is still the red point total plus one for this message.
			int badgeCount = RedPointBadgeManager.getInstance().getBadgeCount() + 1;
			BadgeUtil.setBadgeCount(context, badgeCount);
			MLog.d(TAG, "red dot count:" + badgeCount);
			// Shares the "Common" tag with CommonNotifier, so entries from the two classes differ
			// only by their time-based ids, and a new id on each call makes messages stack.
			NotificationManagerCompat.from(context).notify("Common", (int) System.currentTimeMillis(), notification);
		}

	}

}
