// Stand-in for the OPPO push SDK's callback (named hms.protocol.OppoPushCallback by the app), which
// is not served.
package hms.protocol;

import java.util.List;

public interface OppoPushCallback {
    void onRegister(int code, String regId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String time);

    void onGetTags(int code, List<PushTarget> list);

    void onSetTags(int code, List<PushTarget> list);

    void onUnsetTags(int code, List<PushTarget> list);

    void onGetAliases(int code, List<PushTarget> list);

    void onSetAliases(int code, List<PushTarget> list);

    void onUnsetAliases(int code, List<PushTarget> list);

    void onSetUserAccounts(int code, List<PushTarget> list);

    void onUnsetUserAccounts(int code, List<PushTarget> list);

    void onGetUserAccounts(int code, List<PushTarget> list);
}
