package com.tencent.videocall.widget;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

/**
 * The top tabs of the message lists: each item has a title and an unread count for its badge.
 */
public class TopTabHost {

    public static class TabItem {

        private final String title;
        private final MutableLiveData<Integer> count = new MutableLiveData<>();

        public TabItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /** The badge count, observed by the tab's binding. */
        public LiveData<Integer> getCount() {
            return count;
        }

        public void setBadgeCount(int count) {
            this.count.setValue(count);
        }
    }
}
