/*
 * Reacts to call events from the RTC manager and to offline call pushes by deciding whether to
 * reply busy, refuse, post a banner or open a call screen. registerEventListeners installs one
 * shared listener that sends VoiceCallSession events to handleStartCall and VideoCallSession
 * events to handleStopCall. Both handlers drop events whose peer uid equals the active account.
 * handlePushData decodes an offline push, asks the RTC manager for the room's status, and then
 * either opens the call through handleOfflineCall or opens the main tab with cancelled-call tips.
 * Every page jump prefers the top activity and falls back to the application context.
 */
package com.tencent.videocall.business.notification;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.application.AppInterfaceImpl;
import com.tencent.videocall.call.stranger.view.FloatingCallManager;
import com.tencent.videocall.call.stranger.view.StrangerCallActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.rtc.base.RoomApi;
import com.tencent.videocall.utils.RelationUtils;

import org.greenrobot.eventbus.EventBus;

import hms.protocol.AutoRefuseCallManager;
import hms.protocol.CallEndReason;
import hms.protocol.CallEntrySource;
import hms.protocol.CallEvent;
import hms.protocol.CallEventListener;
import hms.protocol.CallHangUpEvent;
import hms.protocol.CallMode;
import hms.protocol.CallScene;
import hms.protocol.GetRoomRsp;
import hms.protocol.MasqueradeRepository;
import hms.protocol.ProfileSource;
import hms.protocol.ReportManager;
import hms.protocol.RoomPushContent;
import hms.protocol.RoomPushContentOffline;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcManager;
import hms.protocol.ToastUtil;
import hms.protocol.VideoCallSession;
import hms.protocol.VoiceCallSession;

public class RtcPushHandler {

    public static final String LOG_TAG = "RTCPushHandler";

    private static boolean hasRegistered = false;

    /**
     * Empty marker posted on the default EventBus right after doJumpReceivingCallPage or
     * doJumpReceivingCallNewPage has called startActivity.
     */
    public static class CallPageJumpedEvent {

    }

    /**
     * One shared instance, so registerEventListeners can remove the same object it adds. Dispatch
     * is by runtime type: VoiceCallSession takes the incoming-call path, VideoCallSession the
     * end-of-call path, and any other CallEvent is ignored.
     */
    static CallEventListener eventListener = new CallEventListener() {

        @Override
        public void onEvent(CallEvent event) {
            if (event instanceof VoiceCallSession) {
                handleStartCall((VoiceCallSession) event);
            } else if (event instanceof VideoCallSession) {
                handleStopCall((VideoCallSession) event);
            }
        }
    };

    /**
     * Removes eventListener before adding it, so that calling this again re-registers the same
     * object rather than adding a second one.
     */
    public static void registerEventListeners() {
        RtcEngineFactory.getRtcManager().removeEventListener(eventListener);
        RtcEngineFactory.getRtcManager().addEventListener(eventListener);
    }

    /**
     * Checks run in a fixed order: self-call filter, busy reply, stranger auto-refuse, banner,
     * then opening the UI. The busy reply and the auto-refuse return early, so neither a banner
     * nor a page appears for those calls.
     */
    private static void handleStartCall(final VoiceCallSession callInfo) {
        MLog.d(LOG_TAG, "onStartCall, isForegroundAndNotLocked:" + ((AppInterfaceImpl) Global.getAppInterface()).isForegroundAndNotLocked());
        final String accountId = LoginBusinessHelper.getActiveAccountId();
        final int roomId = callInfo.roomId;
        // In the stranger scene the uid comes from strangerInfo, which must then be non-null.
        // Otherwise friendInfo is used when present, and the uid stays empty when it is absent.
        String tmpPeerIdOut = "";
        if (callInfo.scene == CallScene.SceneStranger) {
            tmpPeerIdOut = callInfo.strangerInfo.uid;
        } else if (callInfo.friendInfo != null) {
            tmpPeerIdOut = callInfo.friendInfo.uid;
        }
        final String caller = tmpPeerIdOut;
        // Used as the format argument of the banner title in both scenes, so a stranger call
        // without friendInfo gets an empty name.
        final String friendRemark =
                callInfo.friendInfo == null ?
                        "" :
                        callInfo.friendInfo.nickname;
        // Both a null account id and a caller equal to the account, compared ignoring case, skip
        // all handling and reach the error log at the end.
        if (accountId != null && !accountId.equalsIgnoreCase(caller)) {
            MLog.i("Communication.Push.Online", "online push coming call. uid=" + caller + ", roomId=" + roomId);
            RtcManager.CallState currentState = RtcEngineFactory.getRtcManager().getState();
            MLog.d(LOG_TAG, "当前通话state：" + currentState + "有来电，uid：" + caller);
            MLog.d(LOG_TAG, "current autoRefuse state:" + AutoRefuseCallManager.getInstance().isRefusing());
            // 当前正在通话中,拒绝本次拨打并且返回busy
            if ((currentState != RtcManager.CallState.STATE_NONE) || MasqueradeRepository.getInstance().isMatching()) {
                MLog.d(LOG_TAG, "currentState:" + currentState + "roomId:" + roomId + ", rtc roomId:"
                        + RtcEngineFactory.getRtcManager().getNetworkQuality() + "uid:" + caller + ",rtc uid:"
                        + RtcEngineFactory.getRtcManager().getUserId());
                // A busy state or an active masquerade match rejects the call only when it is not
                // the call already held. When roomId equals getNetworkQuality() and caller equals
                // getUserId(), processing goes on as normal. Example: state STATE_CALLED, roomId
                // 7, getNetworkQuality() 7 and the same uid, so there is no busy reply and the
                // page is opened again.
                boolean isNotConflictPicked = (roomId != RtcEngineFactory.getRtcManager().getNetworkQuality())
                        || !caller.equalsIgnoreCase(RtcEngineFactory.getRtcManager().getUserId());
                if (isNotConflictPicked) {
                    MLog.i("Communication.Push.Online", "online push coming call. native busy");
                    // Replies with reason Calling for this room. In handleStopCall, that reason
                    // selects the subscriber-busy branch.
                    RtcEngineFactory.getRtcManager().sendRequest(roomId, CallEndReason.Calling, null);
                    return;
                }
            }

            // Auto-refuse affects stranger calls only, and friend calls still ring. The reply uses
            // reason Free, which is the value that makes handleStopCall show its refusal toast for
            // strangers.
            if (AutoRefuseCallManager.getInstance().isRefusing() && callInfo.scene == CallScene.SceneStranger) {
                RtcEngineFactory.getRtcManager().sendRequest(roomId, CallEndReason.Free, null);
                return;
            }

            // 振铃+横幅
            if (!((AppInterfaceImpl) Global.getAppInterface()).isForegroundAndNotLocked()) {
                // Reached only when the app is in the background or the screen is locked. In the
                // foreground, the call page opened below is the only signal.
                Context context = Global.getContext();
                String title;
                String content;
                if (callInfo.scene == CallScene.SceneStranger) {
                    title = context.getString(R.string.notification_receive_stranger_title, friendRemark);
                    content = context.getString(R.string.notification_receive_stranger_content);
                } else {
                    title = context.getString(R.string.notification_receive_call_title, friendRemark);
                    content = context.getString(R.string.notification_receive_call_content);
                }
                // The parsed relation id is cast to int, keeping its low 32 bits. The missed-call
                // banner in handleStopCall uses the same expression.
                CallingNotifier.getInstance().notifyCalling(title, content, (int) (RelationUtils.parseRelationId(callInfo.relationId)));
            }

            // A null scene is treated as a friend call. Any scene other than friend or stranger
            // also falls back to the friend page in the last branch.
            if ((callInfo.scene == CallScene.SceneFriend) || callInfo.scene == null) {
                MLog.d(LOG_TAG, "friend calling:" + caller);
                doJumpReceivingCallNewPage(caller, roomId);
            } else if (callInfo.scene == CallScene.SceneStranger) {
                MLog.d(LOG_TAG, "stranger calling:" + caller);
                // showStrangerCall picks between a floating panel over the current activity and a
                // full-screen activity.
                showStrangerCall(caller, roomId);
            } else {
                MLog.d(LOG_TAG, "calling call scene not set:" + callInfo.scene + ", uid:" + caller);
                doJumpReceivingCallNewPage(caller, roomId);
            }
        } else {
            MLog.e(LOG_TAG,
                    "来电方是自己，过滤掉！要找后台处理一下，不要给拨打者下发来电 roomId:" + roomId);
        }
    }

    /**
     * Handles a call ended by the peer. Reason Calling is treated as callee busy; any other
     * reason, including null, is treated as a hangup or refusal. Both branches post
     * CallHangUpEvent with peerId.
     */
    private static void handleStopCall(final VideoCallSession callInfo) {
        MLog.d("RTCPushHandlerCommunication", "onStopCall");
        String peerIdOut;
        final String accountId = LoginBusinessHelper.getActiveAccountId();
        if (callInfo.scene == CallScene.SceneStranger) {
            peerIdOut = callInfo.strangerInfo.uid;
        } else if (callInfo.friendInfo != null) {
            peerIdOut = callInfo.friendInfo.uid;
        } else {
            peerIdOut = "";
        }
        final String peerId = peerIdOut;
        final int roomId = callInfo.roomId;
        final String friendRemark =
                callInfo.friendInfo == null ?
                        "" :
                        callInfo.friendInfo.nickname;

        // Same self-call filter as in handleStartCall: a null account id or the account's own uid
        // only logs.
        if (accountId != null && !accountId.equalsIgnoreCase(peerId)) {
            String uid = peerId;
            // When endReason is null this comparison is false, so null always takes the else
            // branch.
            if (callInfo.endReason == CallEndReason.Calling) {
                MLog.i(LOG_TAG, "end call. uid = " + uid + ", reason = subscriber busy");

                MLog.i(LOG_TAG, "online push subscriber busy");
                ToastUtil.showToast(Global.getTopActivity(), "对方正忙，请稍后再拨");
                // The local call is ended asynchronously with PlaceHold before listeners receive
                // CallHangUpEvent with the Calling value.
                RtcEngineFactory.getRtcManager()
                        .sendRequestAsync(CallEndReason.PlaceHold, null);
                int reason = callInfo.endReason.getValue();
                EventBus.getDefault().post(
                        new CallHangUpEvent(peerId, reason));
            } else {
                RtcManager.CallState currentState = RtcEngineFactory.getRtcManager().getState();
                // A missed-call banner appears only when the local state is still ringing
                // (STATE_CALLED) or idle and the app is not both in the foreground and unlocked.
                // In any other state, the hangup event alone is posted.
                if (currentState == RtcManager.CallState.STATE_CALLED
                        || currentState == RtcManager.CallState.STATE_NONE) {
                    if (!((AppInterfaceImpl) Global.getAppInterface()).isForegroundAndNotLocked()) {
                        Context context = Global.getContext();
                        String title;
                        String content;
                        if (callInfo.scene == CallScene.SceneStranger) {
                            title = context.getString(R.string.notification_missed_stranger_title);
                            content = context.getString(R.string.notification_missed_stranger_content, friendRemark);
                        } else {
                            title = context.getString(R.string.notification_missed_call_title);
                            content = context.getString(R.string.notification_missed_call_content, friendRemark);
                        }
                        CallingNotifier.getInstance().notifyCalling(title, content, (int) (RelationUtils.parseRelationId(callInfo.relationId)));
                    }
                }

                MLog.i(LOG_TAG, "end call. uid = " + uid + ", reason = subscriber refuse" + ", userstatus" + callInfo.endReason);
                MLog.i(LOG_TAG, "online push subscriber refuse");

                Object[] params = new Object[]{
                        callInfo.endReason == null ? 0 : callInfo.endReason.getValue(),
                        uid};
                // A null endReason is reported as PlaceHold's value. Every branch below posts this
                // value with peerId, so the branches differ only in their logs and the stranger
                // toast.
                int reason = (callInfo.endReason == null ? CallEndReason.PlaceHold : callInfo.endReason).getValue();

                if ((callInfo.scene == CallScene.SceneFriend) || callInfo.scene == null) {
                    MLog.d(LOG_TAG, "friend hangup");
                    EventBus
                            .getDefault().post(new CallHangUpEvent(peerId, reason));
                } else if (callInfo.scene == CallScene.SceneStranger) {
                    MLog.d(LOG_TAG, "stranger hangup");
                    EventBus
                            .getDefault().post(new CallHangUpEvent(peerId, reason));

                    // Only a stranger ending with reason Free gets this toast, and Free is the
                    // reason the auto-refuse path in handleStartCall sends.
                    if (reason == CallEndReason.Free.getValue()) {
                        ToastUtil.showToast(Global.getTopActivity(), "对方已拒绝");
                    }
                } else {
                    MLog.d(LOG_TAG, "hangup call scene not set ");
                    EventBus
                            .getDefault().post(new CallHangUpEvent(peerId, reason));
                }
            }

        } else {
            MLog.e(LOG_TAG,
                    "来电方是自己，过滤掉！要找后台处理一下，不要给拨打者下发来电 roomId:" + roomId);
        }
    }

    /**
     * body must be Base64 of an encoded RoomPushContentOffline. A null operType is treated as Open, and
     * every other operation type is ignored. Only exceptions thrown while this method runs reach
     * the catch, which opens the main tab with the contact list.
     */
    public static void handlePushData(String body) {
        try {
            // Malformed Base64 or undecodable bytes throw here and end in the catch below.
            byte[] data = Base64.decode(body, Base64.DEFAULT);

            RoomPushContentOffline pushContent = RoomPushContentOffline.ADAPTER.decode(data);
            MLog.d(LOG_TAG, "pushContent.operType = " + pushContent.operType + " roomId = " + pushContent.roomId);
            // Copied into a local variable so the anonymous callback can capture it.
            int roomId = pushContent.roomId;
            if (pushContent.operType == null
                    || pushContent.operType == RoomPushContent.OperType.Open) {
                // Runs only for Open or unset operations. Whether the phone rings or shows
                // cancelled tips depends on this response, not on the push itself.
                RtcEngineFactory.getRtcManager()
                        .requestUserStatus(roomId, new RoomApi.Callback<GetRoomRsp>() {
                            @Override
                            public void onSuccess(GetRoomRsp result) {
                                // result.status must be non-null. An open room leads to the
                                // ringing UI, and any other status opens the main tab with the
                                // friend-cancelled tips.
                                if (GetRoomRsp.RoomStatus.Open.getValue() == result.status.getValue()) {
                                    handleOfflineCall(result, roomId);
                                } else {
                                    String caller = result.userInfo == null ? "" : result.userInfo.uid;
                                    MLog.i(LOG_TAG, "offline push comming call. uid=" + caller
                                            + ", roomId=" + roomId + ", roomStatus = closed");
                                    doJumpFriendCancelCallingPage(true);
                                }

                                // Reported after the page jump, with an empty uid when userInfo or
                                // its uid is missing, and the result "accept" or "cancelled"
                                // matching the branch taken above.
                                String uid = "";
                                if ((result.userInfo != null) &&
                                        result.userInfo.uid != null) {
                                    uid = result.userInfo.uid;
                                }
                                ReportManager.newBeaconReport()
                                        .setAction("open").setSource("offline_push")
                                        .setResult(GetRoomRsp.RoomStatus.Open.getValue() == result.status.getValue() ? "accept" : "cancelled")
                                        .setUid(uid)
                                        .report();
                            }

                            @Override
                            public void onError(RANetworkError error) {
                                // On a network failure the error is only logged, and no page is
                                // opened.
                                MLog.e(LOG_TAG, "getRoom onError code = " + error.getErrorCode() + " errMsg = " + error.getErrorMsg());
                            }
                        });
            }
        } catch (Exception e) {
            MLog.printErrStackTrace(LOG_TAG, "decodeCallPushBuisData", e);
            doJumpFriendCancelCallingPage(false);
        }
    }


    /**
     * A null or friend scene requires result.userInfo. Every other scene requires
     * result.strangerInfo and goes to the stranger UI.
     */
    public static void handleOfflineCall(GetRoomRsp result, int roomId) {
        if (result.callScene == null
                || result.callScene == CallScene.SceneFriend) {
            MLog.i(LOG_TAG, "offline push comming call. friend uid=" + result.userInfo.uid
                    + ", roomId=" + roomId + ", roomStatus = open");
            // Offline friend calls use the main-tab page with the CALLED_OFFLINE_PUSH source,
            // while online friend calls use doJumpReceivingCallNewPage.
            doJumpReceivingCallPage(result.userInfo.uid, roomId, ProfileSource.CALLED_OFFLINE_PUSH);
        } else {
            // Non-friend scenes read the uid from result.profileInfo, which must then be non-null.
            MLog.i(LOG_TAG, "offline push comming call. stranger uid=" + result.profileInfo.uid
                    + ", roomId=" + roomId + ", roomStatus = open");
            showStrangerCall(result.profileInfo.uid, roomId);
        }
    }

    public static void doJumpReceivingCallPage(String uid, int roomId, ProfileSource source) {
        MLog.d(LOG_TAG, "doJumpReceivingCallPage");
        // Falls back to the application context when there is no top activity or it has been
        // destroyed. The same fallback appears in the other jump methods.
        Context context = Global.getTopActivity();
        if (context == null ||
                ((context instanceof Activity)
                        && (((Activity) context).isDestroyed()))) {
            context = Global.getContext();
        }

        Intent intent = new ActivityIntentBuilder(source)
                .setTab(MainTabs.MainTab.TAB_MAIN)
                .setRoomId(roomId)
                .setUid(uid)
                .setCallMode(CallMode.MODE_CALLED)
                .build();
        intent.putExtra("ratio", 0);
        context.startActivity(intent);
        // Posted after startActivity has returned, so subscribers learn that the called page was
        // requested.
        EventBus.getDefault().post(new CallPageJumpedEvent());
    }

    public static void doJumpReceivingCallNewPage(String uid, int roomId) {
        MLog.d(LOG_TAG, "doJumpReceivingCallNewPage");
        Context context = Global.getTopActivity();
        if (context == null ||
                ((context instanceof Activity)
                        && (((Activity) context).isDestroyed()))) {
            context = Global.getContext();
        }
        // On a locked screen the keyguard is disabled and a wake lock is acquired just before
        // startActivity, then both are undone right after. The intent also carries a different
        // ProfileSource.
        if (!((AppInterfaceImpl) Global.getAppInterface()).isScreenUnlocked()) {
            MLog.d("RTCPushHandler.called_screen_locked", "doJumpReceivingCallNewPage");
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock mKeyguardLock = mKeyguardManager.newKeyguardLock("unLock");

            //屏幕解锁
            mKeyguardLock.disableKeyguard();
            //申请WakeLock
            PowerManager pManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP makes acquire() turn the screen on, and SCREEN_DIM_WAKE_LOCK
            // keeps it at least dim while the lock is held.
            PowerManager.WakeLock mWakeLock = pManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:ReceiveCallWakeLock");
            //点亮屏幕
            mWakeLock.acquire();

            Intent intent = new ActivityIntentBuilder(ProfileSource.CALLED_ONLINE_PUSH_SCREEN_LOCKED)
                    .setRoomId(roomId)
                    .setTab(MainTabs.MainTab.TAB_MAIN)
                    .setUid(uid)
                    .setCallMode(CallMode.MODE_CALLED)
                    .build();
            context.startActivity(intent);

            //释放WakeLock
            mWakeLock.release();
            //屏幕加锁
            mKeyguardLock.reenableKeyguard();
        } else {
            Intent intent = new ActivityIntentBuilder(ProfileSource.CALLED_ONLINE_PUSH)
                    .setRoomId(roomId)
                    .setTab(MainTabs.MainTab.TAB_MAIN)
                    .setUid(uid)
                    .setCallMode(CallMode.MODE_CALLED)
                    .build();
            context.startActivity(intent);
        }
        EventBus.getDefault().post(new CallPageJumpedEvent());
    }

    public static void showStrangerCall(String peerId, int roomId) {
        Context context = Global.getTopActivity();
        // The floating panel needs a live AppCompatActivity that is neither finishing nor
        // destroyed. A plain Activity, a finishing one or no activity leads to the full-screen
        // StrangerCallActivity.
        if ((context instanceof AppCompatActivity)
                &&
                !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            MLog.d(LOG_TAG, "has topActivity, show floating panel");
            FloatingCallManager.getInstance().show(peerId, roomId);
        } else {
            MLog.d(LOG_TAG, "topActivity not valid, start fullscreen call");
            if (context == null ||
                    ((context instanceof Activity)
                            && (((Activity) context).isDestroyed()))) {
                context = Global.getContext();
            }
            Intent intent = StrangerCallActivity.createIntent(roomId, peerId, CallEntrySource.CALLED_PUSH, CallMode.MODE_CALLED);
            intent.putExtra("intent_dest", 2);
            MLog.d(LOG_TAG, "start jump");
            // A failed start is logged and swallowed, so the call is neither shown nor answered
            // with a refusal.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                MLog.e(LOG_TAG, "jump exception:" + e.getMessage());
            }
        }
    }

    /**
     * Opens the main tab without room or uid. true adds the friend-cancelled tips for a room no
     * longer open, and false adds the contact-list flag used after a push fails to decode.
     */
    private static void doJumpFriendCancelCallingPage(boolean showFriendCancelTips) {
        Context context = Global.getTopActivity();
        if (context == null || ((Activity) context).isDestroyed()) {
            context = Global.getContext();
        }
        MLog.d(LOG_TAG, "doJumpFriendCancelCallingPage");
        Intent intent = new ActivityIntentBuilder(ProfileSource.CALLED_ONLINE_PUSH)
                .setTab(MainTabs.MainTab.TAB_MAIN)
                .build();
        intent.putExtra("ratio", 0);
        if (showFriendCancelTips) {
            intent.putExtra("show_friend_cancel_calling_tips", true);
        } else {
            intent.putExtra("show_contatct_friend_list", true);
        }
        context.startActivity(intent);
    }
}
