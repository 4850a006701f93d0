/*
 * Plain event objects with public fields, exchanged about the main tabs, the drawer, visibility
 * and pages.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.videocall.main.viewmodel.MainTabs;

public class TabEvents {

    public static class TabSelection {
        public int tabIndex;

        /**
         * A null tab selects TAB_MAIN's index instead.
         */
        public TabSelection(MainTabs.MainTab tab) {
            if (null != tab) {
                this.tabIndex = tab.getIndex();
            } else {
                this.tabIndex = MainTabs.MainTab.TAB_MAIN.getIndex();
            }
        }
    }

    public static class DrawerToggleEvent {
        /**
         * MineTabFragment posts this with open set to true when the avatar is tapped.
         */
        public boolean open;
        public DrawerToggleEvent(boolean open) {
            this.open = open;
        }

    }

    public static class VisibilityEvent {
        public boolean visible;
        public VisibilityEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class PageInfo {
        public int page;
        public String title;
        public PageInfo(int page, String title) {
            this.page = page;
            this.title = title;
        }
    }

    public static class TabChangedEvent {
        /**
         * preTab may be null, while curTab is annotated non-null; toString prints both.
         */
        @Nullable public MainTabs.MainTab preTab;
        @NonNull public MainTabs.MainTab curTab;
        public TabChangedEvent(@Nullable MainTabs.MainTab preTab, @NonNull MainTabs.MainTab curTab) {
            this.preTab = preTab;
            this.curTab = curTab;
        }

        @Override
        public String toString() {
            return "TabChangedEvent{" +
                    "preTab=" + preTab +
                    ", curTab=" + curTab +
                    '}';
        }
    }
}
