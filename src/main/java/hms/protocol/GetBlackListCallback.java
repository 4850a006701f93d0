/*
 * Turns a successful black-list result of FriendInfo entries into their identifiers, in the same
 * order, and hands that list to the wrapped callback; failures reach its onError unchanged.
 */
package hms.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the black list as the blocked users' ids.
 */
final class GetBlackListCallback extends FriendshipManager.FriendResultCallback<List<String>> {
    GetBlackListCallback(FriendshipManager manager, Callback callback) {
        manager.super(callback);
    }

    @Override
    public final void onSuccess(List<FriendInfo> result) {
        // An empty result gives an empty list, not null.
        List<String> ids = new ArrayList<>();
        for (FriendInfo info : result) {
            ids.add(info.getIdentifier());
        }
        this.callback.onResult(ids);
    }

    @Override
    public final void onFailure(int code, String desc) {
        this.callback.onError(code, desc);
    }
}
