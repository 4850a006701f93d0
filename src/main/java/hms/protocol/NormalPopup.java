package hms.protocol;

import android.content.Context;

import com.tencent.videocall.widget.ActionSheet;

/**
 * The conversation list's popup menu, the same popup as ActionSheet.
 */
public class NormalPopup extends ActionSheet {
    public NormalPopup(Context context, int style) {
        super(context, style);
    }
}
