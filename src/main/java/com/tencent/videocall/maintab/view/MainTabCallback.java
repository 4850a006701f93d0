/*
 * Call action listener that also lets the main tab intercept brightness handling and request a
 * refresh.
 */
package com.tencent.videocall.maintab.view;

import hms.protocol.CallActionListener;

public interface MainTabCallback extends CallActionListener {
    boolean interceptBrightness(boolean isAutoCall);
    void refresh();
}
