/*
 * View operations the call code needs from an engine-specific video view, so TRTC and QAV views
 * can be handled alike. RtcEngineFactory creates one per engine type, and the manager attaches it
 * to a remote user's stream.
 */
package hms.protocol;

import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.view.ViewGroup;

public interface VideoView2 {
    String getUserId();

    void setId(@IdRes int id);

    void setUserId(String userId);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void setVisibility(int visibility);

    void setClickable(boolean clickable);

    void setBackgroundColor(@ColorInt int color);

    void setTag(int key, Object tag);

    int getVisibility();

    void showVideoDebugLog(int show);
}
