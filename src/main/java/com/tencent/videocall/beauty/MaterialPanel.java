package com.tencent.videocall.beauty;

import hms.protocol.MaterialItem;

/**
 * The makeup and mask panel's events.
 */
public class MaterialPanel {
    public interface Listener extends MaskDialog.MaskSelectListener {
        void onMakeupChosen(MaterialItem item);
    }
}
