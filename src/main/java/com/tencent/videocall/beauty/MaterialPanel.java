package com.tencent.videocall.beauty;

import hms.protocol.MaterialItem;

/**
 * The makeup and mask panel's events.
 */
public class MaterialPanel {
    public interface Listener {
        void onMakeupChosen(MaterialItem item);

        void onMaskChosen(MaterialItem item);
    }
}
