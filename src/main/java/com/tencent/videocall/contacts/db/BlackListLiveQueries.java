/*
 * Exposes the three black_list reads as LiveData that recomputes when the table changes. Each
 * factory builds a ComputableLiveData2 whose compute runs the DAO query. On the first compute it
 * also registers an InvalidationTracker observer for black_list that calls invalidate, wrapped in
 * InvalidationObserver. After that, writes to black_list on the same database lead to a fresh
 * query and a new value.
 */
package com.tencent.videocall.contacts.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import com.tencent.videocall.base.database.ComputableLiveData2;
import com.tencent.videocall.base.database.InvalidationObserver;

import java.util.List;
import java.util.Set;

import hms.protocol.BlackListEntity;

public class BlackListLiveQueries {

    public static LiveData<List<BlackListEntity>> getAllLiveData(ContactsDatabase roomDataBase, BlackListDao blackListDao) {
        return new ComputableLiveData2<List<BlackListEntity>>(roomDataBase) {

            // Stays null until the first compute, so registration happens once per LiveData; each
            // factory call creates its own observer.
            private InvalidationTracker.Observer observer;

            @Override
            protected List<BlackListEntity> compute() {
                return loadBlackList();
            }

            protected List<BlackListEntity> loadBlackList() {
                if (null == observer) {
                    observer = new InvalidationTracker.Observer("black_list") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate asks the ComputableLiveData2 to recompute, so compute
                            // runs the query again.
                            invalidate();
                        }
                    };
                    InvalidationTracker invalidationTracker = roomDataBase.getInvalidationTracker();
                    invalidationTracker.addObserver(new InvalidationObserver("black_list", invalidationTracker, observer));
                }
                // The observer is registered before the read, so a write that lands during the
                // query still causes a recompute.
                return blackListDao.getAll();
            }
        }.getLiveData();
    }

    public static LiveData<List<String>> getAllUidsLiveData(ContactsDatabase roomDataBase, BlackListDao blackListDao) {
        return new ComputableLiveData2<List<String>>(roomDataBase) {
            private InvalidationTracker.Observer observer;

            @Override
            protected List<String> compute() {
                return loadBlackUids();
            }

            protected List<String> loadBlackUids() {
                if (null == observer) {
                    observer = new InvalidationTracker.Observer("black_list") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InvalidationTracker invalidationTracker = roomDataBase.getInvalidationTracker();
                    invalidationTracker.addObserver(new InvalidationObserver("black_list", invalidationTracker, observer));
                }
                // Uids come back in ascending order, the same order getAll uses.
                return blackListDao.getAllUids();
            }
        }.getLiveData();
    }

    public static LiveData<Integer> countByUidLiveData(ContactsDatabase roomDataBase, BlackListDao blackListDao, String uid) {
        return new ComputableLiveData2<Integer>(roomDataBase) {
            private InvalidationTracker.Observer observer;

            @Override
            protected Integer compute() {
                return loadBlackListCount();
            }

            protected Integer loadBlackListCount() {
                if (null == observer) {
                    observer = new InvalidationTracker.Observer("black_list") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    InvalidationTracker invalidationTracker = roomDataBase.getInvalidationTracker();
                    invalidationTracker.addObserver(new InvalidationObserver("black_list", invalidationTracker, observer));
                }
                // When the database has been closed, for example by ContactsDatabase.reset, this
                // returns 0 without querying; the other two factories query unconditionally.
                return roomDataBase.isOpen() ? blackListDao.countByUid(uid) : Integer.valueOf(0);
            }
        }.getLiveData();
    }
}
