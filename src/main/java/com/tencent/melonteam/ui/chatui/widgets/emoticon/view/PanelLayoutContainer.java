package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame under the chat input in which one input panel (voice, hot pics, emoticons) shows.
 */
public class PanelLayoutContainer extends FrameLayout {
    public PanelLayoutContainer(Context context) {
        super(context);
    }

    public PanelLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
