package com.tencent.melonteam.ui.chatui.widgets.emoticon.model;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tencent.melonteam.util.app.Global;

/**
 * One built-in emoticon: its image and the bracketed text that stands for it in a message.
 */
public class AppEmoticonItem {
    public final int resId;
    public final String desc;

    private AppEmoticonItem(int resId, String desc) {
        this.resId = resId;
        this.desc = desc;
    }

    public static AppEmoticonItem build(int resId, String desc) {
        return new AppEmoticonItem(resId, desc);
    }

    /** A new drawable each call, with its bounds set to its own size. */
    public Drawable getDrawable() {
        Drawable drawable = ContextCompat.getDrawable(Global.getContext(), resId).mutate();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
