package com.tencent.videocall.base.uibase;

/**
 * A fragment that may take a back press before its BaseActivity does.
 */
public interface BackPressInterceptor {

    /**
     * @return true when the fragment handled the back press and the activity must not.
     */
    boolean shouldInterceptBack();
}
