/*
 * Adapter from the messaging core's friend-check callback to the app's Callback: a result becomes
 * a list of FriendCheckResult, and either outcome is posted to the main thread handler so the
 * callback runs there.
 */
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Core callback of a friend check: each user's relation, posted to the main thread.
 */
final class CheckFriendsCallback extends com.tencent.imcore.cr {
    private Callback<List<FriendCheckResult>> callback;

    CheckFriendsCallback(FriendshipManager manager, Callback<List<FriendCheckResult>> callback) {
        this.callback = callback;
        c();
    }

    @Override
    public void a(int code, String message) {
        Dispatcher.mainHandler.post(() -> callback.onError(code, message));
        d();
    }

    @Override
    public void a(com.tencent.imcore.as profiles) {
        List<FriendCheckResult> results = new ArrayList<>();
        for (int i = 0; i < profiles.b(); i++) {
            results.add(new FriendCheckResult(profiles.a(i)));
        }
        // The list is built on the calling thread and only handed over on the main thread.
        Dispatcher.mainHandler.post(() -> callback.onResult(results));
        d();
    }
}
