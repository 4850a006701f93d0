package hms.protocol;

import android.content.Context;

import com.tencent.videocall.widget.ActionSheet;

/**
 * The message menu of the chat list, the same popup as ActionSheet.
 */
public class ActionSheetBuilder extends ActionSheet {
    public ActionSheetBuilder(Context context, int style) {
        super(context, style);
    }
}
