/*
 * Server stand-in (see WnsServer), part "messaging" (notifications): the pushes that tell a user
 * of a friend request for them and of their request being passed; the app shows them as system
 * notifications (FriendRequestPushReceiver, ApplyFromFriendPushReceiver, by push app id).
 */
package server;

import hms.protocol.PushPayload;

final class FriendPushes {
    static final String PUSH_FRIEND_REQUEST = "1000592002";
    static final String PUSH_APPLY_FROM_FRIEND = "1000592003";

    private FriendPushes() {
    }

    /** Tells uid that from asks to be their friend; busibuff is the asker's uid. */
    static void requested(Call call, String uid, String from) {
        push(call, uid, PUSH_FRIEND_REQUEST, "新的好友请求", name(call, from) + " 请求添加你为好友", from);
    }

    /** Tells uid that from passed their request; busibuff is the uid of the new friend. */
    static void passed(Call call, String uid, String from) {
        push(call, uid, PUSH_APPLY_FROM_FRIEND, "好友请求已通过", name(call, from) + " 通过了你的好友请求，快来和ta通话吧", from);
    }

    private static String name(Call call, String uid) {
        String nick = SocialCommands.user(call, uid).nickname;
        return nick.isEmpty() ? uid : nick;
    }

    private static void push(Call call, String uid, String appId, String title, String content, String busibuff) {
        PushPayload payload = new PushPayload();
        payload.put("appid", appId);
        payload.put("title", title);
        payload.put("content", content);
        payload.put("busibuff", busibuff);
        call.server.push(uid, payload.encode());
    }
}
