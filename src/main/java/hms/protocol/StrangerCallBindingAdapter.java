package hms.protocol;

import android.widget.ImageView;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * Binding adapters of the stranger call panels.
 */
public class StrangerCallBindingAdapter {

    /** The boy or girl sign of the profile; nothing while the profile is not loaded. */
    public static void setGenderIcon(ImageView view, LiveProfileInfo profileInfo) {
        if (profileInfo == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(profileInfo.isMale() ? R.drawable.profile_ic_boy : R.drawable.profile_ic_girl);
        }
    }
}
