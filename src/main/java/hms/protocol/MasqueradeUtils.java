package hms.protocol;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

/**
 * Text helpers of the paid calls.
 */
public class MasqueradeUtils {

    /**
     * The text followed by the small fish icon, the unit that calls are paid in.
     */
    public static CharSequence withFishIcon(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text).append(" ");
        Drawable fish = Global.getContext().getResources().getDrawable(R.drawable.icon_small_fish);
        fish.setBounds(0, 0, fish.getIntrinsicWidth(), fish.getIntrinsicHeight());
        sb.setSpan(new ImageSpan(fish), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
