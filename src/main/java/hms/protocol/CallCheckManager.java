/*
 * Checks on demand whether the signed-in account has a pending incoming call and, if so, opens the
 * matching answer screen. The active account id is the lookup key for the current room, and a
 * second request fetches that room's scene, status and caller data. Friend calls, and calls with
 * no scene, jump to the receiving page and record an offline recent contact, while stranger calls
 * show the stranger call UI. Both are skipped when the RTC manager is already in the called state,
 * and failures at either step are only logged.
 */
package hms.protocol;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.business.notification.RtcPushHandler;
import com.tencent.videocall.rtc.base.RoomApi;

/**
 * @desc  检查当前是否有待接听的来电，如有则跳转到对应的接听页面。
 */
public class CallCheckManager {

    /**
     * Single shared instance; getInstance returns this same object.
     */
    public static final CallCheckManager INSTANCE = new CallCheckManager();
    private static final String TAG = "CheckComingCallManger";

    public static CallCheckManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取当前房间和房间状态情况
     */
    public void checkComingCall() {
        final RtcManager rtcManager = RtcEngineFactory.getRtcManager();
        String roomId = LoginBusinessHelper.getActiveAccountId();
        MLog.d(TAG, "start get cur room " + roomId);

        // Without a signed-in account there is nothing to look up, so no request is made.
        if(TextUtils.isEmpty(roomId)){
            return;
        }
        rtcManager.requestUserList(roomId, new RoomApi.Callback<GetCurRoomRsp>() {
            @Override
            public void onSuccess(GetCurRoomRsp getCurRoomRsp) {
                // A response with no room means no pending call, and the second request is never
                // issued.
                if (getCurRoomRsp.room == null) {
                    return;
                }
                final RoomInfo room = getCurRoomRsp.room;
                rtcManager.requestUserInfo(getCurRoomRsp.room.roomId, new RoomApi.Callback<GetRoomRsp>() {
                    @Override
                    public void onSuccess(GetRoomRsp data) {
                        // The scene picks the branch: SceneFriend or null takes the friend path
                        // and SceneStranger the stranger path. Each branch also needs the Open
                        // status and its own caller object (userInfo or profileInfo); otherwise
                        // nothing happens.
                        CallScene sceneType = data.callScene;
                        // 如果为null就按照好友信息处理
                        if ((sceneType == CallScene.SceneFriend || sceneType == null)
                                && GetRoomRsp.RoomStatus.Open.getValue() == data.status.getValue()
                                && data.userInfo != null) {
                            if (rtcManager.getState() == RtcManager.CallState.STATE_CALLED) {
                                //当前已经是接听页面，则不需要处理了
                                return;
                            }
                            RtcPushHandler.doJumpReceivingCallPage(data.userInfo.uid, room.roomId, ProfileSource.CALLED_OFFLINE_PUSH);
                            // The room timestamp from the first response is passed along with the
                            // caller's user info.
                            ContactsRepository2.getInstance().handleOfflineRecentContact(data.userInfo, room.timestamp);
                        } else if (sceneType == CallScene.SceneStranger
                                && GetRoomRsp.RoomStatus.Open.getValue() == data.status.getValue()
                                && data.profileInfo != null) {
                            if (rtcManager.getState() == RtcManager.CallState.STATE_CALLED) {
                                //当前已经是接听页面，则不需要处理了
                                return;
                            }
                            RtcPushHandler.showStrangerCall(data.profileInfo.uid, room.roomId);
                        }
                    }

                    @Override
                    public void onError(RANetworkError error) {
                        MLog.d(TAG, "checkRoomStatus");
                    }
                });
            }

            @Override
            public void onError(RANetworkError error) {
                MLog.d(TAG, "getCurRoom error: " + error.mErrorCode);
            }
        });
    }
}
