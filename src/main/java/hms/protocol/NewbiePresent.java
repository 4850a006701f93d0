/*
 * Holds a newbie gift's shrimp amount and builds a tip text in which the amount and its unit are
 * drawn in a fixed highlight color.
 */
package hms.protocol;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

public class NewbiePresent {
    private int shrimpAmount;
    private String presentText;

    public NewbiePresent(int shrimpAmount) {
        this.shrimpAmount = shrimpAmount;
        presentText = shrimpAmount + Global.getContext().getString(R.string.shrimp2);
    }

    public SpannableString buildPresentTips() {
        String content = Global.getContext().getString(R.string.newbie_present_tips, presentText);
        SpannableString spannableString = new SpannableString(content);
        // indexOf finds the first occurrence of the amount text, e.g. 50 followed by the unit
        // string, and the span covers exactly its length; EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge uncoloured.
        int startIndex = content.indexOf(presentText);
        int endIndex = startIndex + presentText.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4076")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public int getShrimpAmount() {
        return shrimpAmount;
    }
}
