/*
 * Stand-in for the QMUI UI library's (com.tencent.melonteam.qmui fork) QMUIKeyboardHelper: tells a
 * listener when the soft keyboard opens or closes, from the height the window content loses.
 */
package com.tencent.melonteam.qmui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class QMUIKeyboardHelper {

    /** A window that loses more than this part of its height is taken to show the keyboard. */
    private static final float KEYBOARD_RATIO = 0.15f;

    public interface KeyboardVisibilityEventListener {
        boolean onVisibilityChanged(boolean isOpen, int heightDiff);
    }

    public static void setVisibilityEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int heightDiff = root.getRootView().getHeight() - visible.height();
                boolean isOpen = heightDiff > root.getRootView().getHeight() * KEYBOARD_RATIO;
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    if (listener.onVisibilityChanged(isOpen, heightDiff)) {
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }
}
