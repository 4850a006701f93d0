/*
 * Adapts the TRTC SDK's cloud video view to the VideoView2 interface, so the TRTC manager can cast
 * a remote view back to the SDK type.
 */
package hms.protocol;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class CloudVideoView extends TXCloudVideoView implements VideoView2 {
    public CloudVideoView(Context context) {
        super(context);
    }

    public CloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
