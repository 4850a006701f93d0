/*
 * Builds LiveData lists of RedPointEntity, for a uin or for a uin and type, that refresh when the
 * RedPointEntity table changes. Each factory returns a ComputableLiveData2 whose compute() runs
 * the DAO query. On its first run, compute() registers an observer with the database's
 * invalidation tracker; that observer calls invalidate(), so the query runs again. The two
 * factories differ only in the DAO query they run.
 */
package com.tencent.videocall.base.redpoint.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import com.tencent.videocall.base.database.ComputableLiveData2;
import com.tencent.videocall.base.database.InvalidationObserver;
import com.tencent.videocall.base.redpoint.RedPointEntity;

import java.util.List;
import java.util.Set;

public class RedPointLiveData {

    /**
     * 观察红点
     */
    public static LiveData<List<RedPointEntity>> observeByUinAndType(final RedPointDatabase database,
                                                                         final RedPointDao dao,
                                                                         final String uin,
                                                                         final String type) {
        return new ComputableLiveData2<List<RedPointEntity>>(database) {

            // Created once per LiveData; the null check in queryRedPoints keeps later computes
            // from registering more observers.
            private InvalidationTracker.Observer observer;

            @Override
            protected List<RedPointEntity> compute() {
                return queryRedPoints();
            }

            protected List<RedPointEntity> queryRedPoints() {
                if (observer == null) {
                    // Fires on any change to the table, not only on rows for this uin and type, so
                    // every write leads to a new query.
                    observer = new InvalidationTracker.Observer("RedPointEntity") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InvalidationTracker invalidationTracker = database.getInvalidationTracker();
                    invalidationTracker.addObserver(new InvalidationObserver("RedPointEntity", invalidationTracker, observer));
                }

                // The observer is registered before this first query, so a write that lands after
                // registration still triggers a new compute.
                return dao.queryByUinAndType(uin, type);
            }
        }.getLiveData();
    }

    /**
     * Same as observeByUinAndType, but returns every type stored for the uin.
     */
    public static LiveData<List<RedPointEntity>> observeByUin(final RedPointDatabase database,
                                                                final RedPointDao dao,
                                                                final String uin) {
        return new ComputableLiveData2<List<RedPointEntity>>(database) {

            private InvalidationTracker.Observer observer;

            @Override
            protected List<RedPointEntity> compute() {
                return queryRedPoints();
            }

            protected List<RedPointEntity> queryRedPoints() {
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("RedPointEntity") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InvalidationTracker invalidationTracker = database.getInvalidationTracker();
                    invalidationTracker.addObserver(new InvalidationObserver("RedPointEntity", invalidationTracker, observer));
                }

                return dao.queryByUin(uin);
            }
        }.getLiveData();
    }
}
