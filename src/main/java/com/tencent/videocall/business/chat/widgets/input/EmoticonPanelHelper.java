package com.tencent.videocall.business.chat.widgets.input;

/**
 * Holds the callback type of the emoticon panel configuration.
 */
public class EmoticonPanelHelper {
    /** Told when the emoticon panel opens or closes; EmoticonPanelConfig accepts it and keeps none. */
    public interface PanelChangeCallback {
    }
}
