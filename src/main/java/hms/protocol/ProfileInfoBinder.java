package hms.protocol;

import android.view.View;
import android.widget.TextView;

import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * Binding adapter of the live profile cards: the badge shows for a newcomer's profile.
 */
public class ProfileInfoBinder {

    public static void bindProfileInfo(TextView view, LiveProfileInfo profileInfo) {
        view.setVisibility(profileInfo != null && profileInfo.isNewer ? View.VISIBLE : View.GONE);
    }
}
