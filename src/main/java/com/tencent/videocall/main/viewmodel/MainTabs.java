package com.tencent.videocall.main.viewmodel;

/**
 * The three tabs of the main screen, by their position in the tab bar.
 */
public class MainTabs {

    public enum MainTab {
        TAB_FRIEND(0), TAB_MAIN(1), TAB_LIVE(2);

        private final int index;

        MainTab(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public static boolean isInvalidIndex(int index) {
            return index < 0 || index >= values().length;
        }

        /** An index out of range gives TAB_MAIN. */
        public static MainTab fromIndex(int index) {
            return isInvalidIndex(index) ? TAB_MAIN : values()[index];
        }
    }
}
