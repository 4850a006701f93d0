package com.tencent.videocall.application;

/**
 * What the app tells the rest of the code about itself, through Global.getAppInterface().
 */
public interface VideoCallAppInterface {

    /**
     * True while an activity of the app is started.
     */
    boolean isForeground();
}
