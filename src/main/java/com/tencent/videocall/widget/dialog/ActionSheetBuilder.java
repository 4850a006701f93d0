package com.tencent.videocall.widget.dialog;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an ActionDialog: a bottom sheet of items, each reported to the listener by its tag.
 */
public class ActionSheetBuilder {

    final List<ActionSheetItem> items = new ArrayList<>();
    ActionSheetItem.OnActionSelectedListener listener;
    DialogInterface.OnCancelListener cancelListener;

    public ActionSheetBuilder addItem(ActionSheetItem item) {
        items.add(item);
        return this;
    }

    public ActionSheetBuilder addSwitchItem(SwitchItem item) {
        items.add(item);
        return this;
    }

    public ActionSheetBuilder setOnItemClickListener(ActionSheetItem.OnActionSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ActionSheetBuilder setOnItemSelectedListener(ActionSheetItem.OnActionSelectedListener listener) {
        return setOnItemClickListener(listener);
    }

    public ActionSheetBuilder setOnActionClickListener(ActionSheetItem.OnActionSelectedListener listener) {
        return setOnItemClickListener(listener);
    }

    public ActionSheetBuilder setOnActionListener(ActionSheetItem.OnActionSelectedListener listener) {
        return setOnItemClickListener(listener);
    }

    public ActionSheetBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public ActionDialog build() {
        ActionDialog dialog = new ActionDialog();
        dialog.setBuilder(this);
        return dialog;
    }

    /**
     * One row of the sheet. The type is "action" for an ordinary row and "cancel" for the row that
     * only closes the sheet.
     */
    public static class ActionSheetItem {

        public final String text;
        public final String tag;
        public final String type;

        public ActionSheetItem(String text, String tag, String type) {
            this.text = text;
            this.tag = tag;
            this.type = type;
        }

        public interface OnActionSelectedListener {
            void onClick(ActionDialog dialog, String itemTag);
        }
    }

    /** A row with a switch; its changes go to its own listener, not to the sheet's. */
    public static class SwitchItem extends ActionSheetItem {

        public final boolean checked;
        public final CompoundButton.OnCheckedChangeListener checkedListener;

        public SwitchItem(String text, String tag, String type, boolean checked,
                          CompoundButton.OnCheckedChangeListener checkedListener) {
            super(text, tag, type);
            this.checked = checked;
            this.checkedListener = checkedListener;
        }
    }
}
