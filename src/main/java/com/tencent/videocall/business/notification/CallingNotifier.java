/*
 * Posts and removes system notifications for incoming calls. A lazily created singleton registers
 * a high-importance channel on Android O and later. notifyCalling builds a call-category
 * notification that opens the main tab and bumps the launcher badge, and cancelCalling removes it
 * again. Callers pair the two through the same notificationId, and both are marked for the main
 * thread.
 */
package com.tencent.videocall.business.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.MainThread;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

import hms.protocol.ProfileSource;
import hms.protocol.BadgeUtil;

public class CallingNotifier {
    private final static String TAG = "a";

    /**
     * Used both as the channel id and as the notification tag, so notify and cancel address the
     * same entry.
     */
    private static final String CHANNEL_ID = "Calling2";

    /**
     * Stays null below Android O, where channels do not exist and NotificationCompat ignores the
     * channel id.
     */
    private NotificationChannel channel;

    private static CallingNotifier instance;

    public static CallingNotifier getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (CallingNotifier.class) {
                if (instance == null) {
                    instance = new CallingNotifier();
                }
            }
        }
        return instance;
    }

    private CallingNotifier() {
        Context context = Global.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets the call appear as a heads-up notification, and public
            // lockscreen visibility shows its content on the lock screen.
            channel = new NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.channel_calling),
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription(context.getString(R.string.channel_calling_desc));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            channel.setBypassDnd(true);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A null manager skips channel registration without any error.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    @MainThread
    public void notifyCalling(String title, String text, int notificationId) {
        MLog.i(TAG, "notify calling");
        // In the foreground nothing is posted, and the badge is not touched either.
        if( ((com.tencent.videocall.application.VideoCallAppInterface)Global.getAppInterface()).isForeground()) {
            // 在前台时不显示通知
            MLog.d(TAG, "It's in foreground, notification ignored");
        } else {
            Context context = Global.getContext();
            // notificationId doubles as the request code; with FLAG_CANCEL_CURRENT, a second call
            // with the same id cancels the earlier PendingIntent, so the notification opens with
            // the newest intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    new ActivityIntentBuilder(ProfileSource.CALLING_NOTIFICATION).setTab(MainTabs.MainTab.TAB_MAIN).build(),
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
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
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .build();
            // Adds one for the notification about to be shown on top of the current red point
            // total; for example, 3 unread gives a badge of 4.
            int badgeCount = RedPointBadgeManager.getInstance().getBadgeCount() + 1;
            MLog.d(TAG, " ShortcutBadger calling notification badgeCount:" + badgeCount);
            BadgeUtil.applyNotificationBadge(Global.getApp(), notification, badgeCount);
            // Posting again with the same tag and id replaces the existing call notification
            // instead of adding another.
            NotificationManagerCompat.from(context).notify(CHANNEL_ID, notificationId, notification);
        }
    }

    @MainThread
    public void cancelCalling(int notificationId) {
        // Needs the same notificationId that was passed to notifyCalling; the tag comes from
        // CHANNEL_ID.
        NotificationManagerCompat.from(Global.getContext()).cancel(CHANNEL_ID, notificationId);
    }
}
