package hms.protocol;

import android.widget.ImageView;

import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * Binding adapter of the live profile cards: the avatar of a live profile.
 */
public class ProfileAvatarBinder {

    public static void bindAvatar(ImageView view, LiveProfileInfo profileInfo) {
        ViewBindingAdapters.loadUserAvatar(view, null, profileInfo);
    }
}
