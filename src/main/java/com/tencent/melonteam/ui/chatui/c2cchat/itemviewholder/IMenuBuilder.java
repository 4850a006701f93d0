/*
 * Contract for row context menus: getMenuItems supplies extra entries, and onMenuClicked receives
 * the tag of the chosen entry.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface IMenuBuilder {
    List<MenuItem> getMenuItems();

    boolean onMenuClicked(ViewGroup parent, View v, String tag);

    /**
     * Pairs a display name with the tag passed back to onMenuClicked; the setters return the item
     * so calls can be chained.
     */
    class MenuItem {
        public String itemTag;
        public String itemName;

        public MenuItem setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public MenuItem setItemTag(String itemTag) {
            this.itemTag = itemTag;
            return this;
        }
    }
}
