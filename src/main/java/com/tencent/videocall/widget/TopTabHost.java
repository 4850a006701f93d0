package com.tencent.videocall.widget;

/**
 * The top tabs of the message lists: each item has a title and an unread count for its badge.
 */
public class TopTabHost {

    public static class TabItem {

        private final String title;
        private int count;

        public TabItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public void setBadgeCount(int count) {
            this.count = count;
        }
    }
}
