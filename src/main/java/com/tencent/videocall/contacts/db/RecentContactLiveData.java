/*
 * Wraps recent_contact_list in LiveData that recomputes when the table changes. Each observe call
 * builds a fresh computable wrapper. Its first compute registers an invalidation observer on the
 * database's tracker. That observer's callback calls invalidate, so the following compute reloads
 * the non-deleted contacts through dao.getAll.
 */
package com.tencent.videocall.contacts.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Set;

import com.tencent.videocall.base.database.ComputableLiveData2;
import com.tencent.videocall.base.database.InvalidationObserver;

import hms.protocol.RecentContact;

public class RecentContactLiveData {
    public static LiveData<List<RecentContact>> observe(final ContactsDatabase database, final RecentContactDao dao) {
        return new ComputableLiveData2(database) {
            // Stays null until the first compute, which limits the tracker registration to one per
            // LiveData.
            private InvalidationTracker.Observer observer;

            @Override
            protected Object compute() {
                return loadRecentContacts();
            }

            protected List<RecentContact> loadRecentContacts() {
                // Registered once, so later changes to the table trigger a recompute
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("recent_contact_list") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InvalidationTracker tracker = database.getInvalidationTracker();
                    tracker.addObserver(new InvalidationObserver("recent_contact_list", tracker, observer));
                }
                // Reads on every recompute; the DAO's query leaves out soft-deleted rows.
                return dao.getAll();
            }
        }.getLiveData();
    }
}
