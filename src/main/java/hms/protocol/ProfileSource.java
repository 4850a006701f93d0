package hms.protocol;

/**
 * Where the user came from when a screen, a profile or a call was opened; carried in intents and
 * reports.
 */
public enum ProfileSource {
    SPLASH,
    LOGIN,
    PUSH,
    UN_HANDLED_JUMP,
    QR_CODE,
    FRIEND_REQUEST,
    INVITE_WECHAT,
    CONTACTS,
    PROFILE_DIALOG,
    ADD_FRIEND_DIALOG,
    AIO_TITLE_BAR,
    LIVE_RECENT,
    LIVE_TAB_GUID,
    MASQUERADE,
    CALLING_NOTIFICATION,
    CALLED_ONLINE_PUSH,
    CALLED_ONLINE_PUSH_SCREEN_LOCKED,
    CALLED_OFFLINE_PUSH
}
