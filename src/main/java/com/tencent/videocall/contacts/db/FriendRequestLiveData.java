/*
 * Exposes the friend_request table as LiveData that reloads the list whenever the table changes.
 * Each call to observe builds its own computable wrapper. On its first compute, the wrapper
 * registers an observer on the database's invalidation tracker. That observer's callback calls
 * invalidate, so the next compute reads dao.getAll again.
 */
package com.tencent.videocall.contacts.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Set;

import com.tencent.videocall.base.database.ComputableLiveData2;
import com.tencent.videocall.base.database.InvalidationObserver;

import hms.protocol.FriendRequest;

public class FriendRequestLiveData {
    public static LiveData<List<FriendRequest>> observe(final ContactsDatabase database, final FriendRequestDao dao) {
        return new ComputableLiveData2(database) {
            // Stays null until the first compute and is then kept, so the tracker registration
            // happens only once per LiveData.
            private InvalidationTracker.Observer observer;

            @Override
            protected Object compute() {
                return loadFriendRequests();
            }

            protected List<FriendRequest> loadFriendRequests() {
                // Registered once, so later changes to the table trigger a recompute
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("friend_request") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InvalidationTracker tracker = database.getInvalidationTracker();
                    tracker.addObserver(new InvalidationObserver("friend_request", tracker, observer));
                }
                // Runs on every recompute, after the observer is in place.
                return dao.getAll();
            }
        }.getLiveData();
    }
}
