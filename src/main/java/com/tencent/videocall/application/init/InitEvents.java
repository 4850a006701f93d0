package com.tencent.videocall.application.init;

/**
 * Events of the app's start-up, posted on EventBus.
 */
public class InitEvents {

    /**
     * The IM service's init step has run.
     */
    public static class IMInitSuccessEvent {
    }
}
