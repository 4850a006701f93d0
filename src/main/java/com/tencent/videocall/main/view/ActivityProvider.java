package com.tencent.videocall.main.view;

import android.app.Activity;

/**
 * Gives a view model the activity it may start screens from, while that activity lives.
 */
public interface ActivityProvider {
    Activity getHostActivity();
}
