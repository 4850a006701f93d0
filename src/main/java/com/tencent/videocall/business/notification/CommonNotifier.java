/*
 * Shows general notifications on a default-importance channel, each opening whatever activity
 * intent the caller supplies. notifyCommon wraps an Intent in a PendingIntent and hands it to
 * notifyWithIntent. notifyWithIntent drops the notification while the app is in the foreground;
 * otherwise it builds it, bumps the launcher badge and posts it under a time-based id.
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
 * 常规消息的通知
 * <p>
 * 需要将跳转目标的意图做为参数传给 notifyWith** 系列函数。
 * 参见 notifyCommon 的做法。
 */
public class CommonNotifier {
	private final static String TAG = "b";

	private static final String CHANNEL_ID = "Common";

	/**
	 * Null below Android O.
	 */
	private NotificationChannel channel;

	private static CommonNotifier instance;

	public static CommonNotifier getInstance() {
		if (instance == null) {
			synchronized (CommonNotifier.class) {
				if (instance == null) {
					instance = new CommonNotifier();
				}
			}
		}
		return instance;
	}

	private CommonNotifier() {
		Context context = Global.getContext();
		// Private lockscreen visibility hides the title and text on a secure lock screen, and the
		// importance is lower than on the calling channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			channel = new NotificationChannel(
					CHANNEL_ID,
					context.getString(R.string.channel_common),
					NotificationManager.IMPORTANCE_DEFAULT
			);
			channel.setDescription(context.getString(R.string.channel_common_desc));
			channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			channel.enableLights(true);
			channel.setShowBadge(true);
			channel.enableVibration(true);
			channel.setBypassDnd(true);
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager != null) {
				manager.createNotificationChannel(channel);
			}
		}
	}

	@MainThread
	public void notifyCommon(String title, String text, Intent intent) {
		// The current time, cut to an int, is the request code, so each notification keeps its own
		// PendingIntent. Two calls in the same millisecond with matching intents share one, and
		// FLAG_CANCEL_CURRENT then cancels the first. The PendingIntent is created even when the
		// foreground check then drops the notification.
		PendingIntent pendingIntent = PendingIntent.getActivity(
				Global.getContext(),
				(int) System.currentTimeMillis(),
				intent,
				PendingIntent.FLAG_CANCEL_CURRENT
		);
		notifyWithIntent(title, text, pendingIntent);
	}

	@MainThread
	public void notifyWithIntent(String title, String text, PendingIntent pendingIntent) {
		// Callers that need a specific PendingIntent call this directly; the foreground check
		// applies to both entry points.
		if( ((com.tencent.videocall.application.VideoCallAppInterface)Global.getAppInterface()).isForeground()) {
			// 在前台时不显示通知
			MLog.d(TAG, "It's in foreground, notification ignored");
		} else {
			Context context = Global.getContext();
			Notification notification = new NotificationCompat
					.Builder(context, CHANNEL_ID)
					.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
					.setSmallIcon(R.mipmap.ic_notification_small)
					.setColor(0xff4826e8)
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
			// One more than the red point total, counting this notification.
			int badgeCount = RedPointBadgeManager.getInstance().getBadgeCount() + 1;
			MLog.d(TAG, "ShortcutBadger  common notification badgeCount:" + badgeCount);
			BadgeUtil.applyNotificationBadge(Global.getApp(), notification, badgeCount);
			// A new time-based id on each call means notifications stack rather than replace each
			// other; since the id is not returned, none can be cancelled by id later.
			NotificationManagerCompat.from(context).notify(CHANNEL_ID, (int) System.currentTimeMillis(), notification);
		}


	}

}
