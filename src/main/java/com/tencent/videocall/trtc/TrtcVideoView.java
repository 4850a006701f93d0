package com.tencent.videocall.trtc;

import android.content.Context;

import hms.protocol.CloudVideoView;

/**
 * The video view that RtcEngineFactory hands out for the TRTC engine.
 */
public class TrtcVideoView extends CloudVideoView {
    public TrtcVideoView(Context context) {
        super(context);
    }
}
