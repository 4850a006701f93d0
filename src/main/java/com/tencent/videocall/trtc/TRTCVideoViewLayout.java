package com.tencent.videocall.trtc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The container that holds the remote users' video views of a call.
 */
public class TRTCVideoViewLayout extends RelativeLayout {
    public TRTCVideoViewLayout(Context context) {
        super(context);
    }

    public TRTCVideoViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
