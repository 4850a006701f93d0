/*
 * Stand-in for the QMUI UI library fork's (the maker's) com.tencent.melonteam.qmui.widget.dialog
 * QMUITipDialog: a plain dialog that shows a short tip.
 */
package com.tencent.melonteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
    }
}
