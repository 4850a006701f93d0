/*
 * Collects settings in fields that ConfirmDialog reads when it builds its view; every setter
 * returns the builder for chaining. Several setters are aliases for one field: setContent for
 * setMessage, setConfirmButton and addButton for setSingleButton, and four listener names for
 * setOnButtonClickListener. build hands this same builder to the dialog. Except for cancelable,
 * which is applied at build time, values set before the dialog creates its view are the ones
 * shown.
 */
package com.tencent.videocall.widget.dialog;

import android.content.DialogInterface;

/**
 * Builds a ConfirmDialog: a title, a message, and either a positive and a negative button
 * (which = 1 and 2) or a single button (which = 1). Style 0 uses dialog_confirm, style 1
 * dialog_new_confirm.
 */
public class ConfirmDialogBuilder implements DialogContent {

    public static final int BUTTON_POSITIVE = 1;
    public static final int BUTTON_NEGATIVE = 2;

    /**
     * Public so the layouts can read it through DialogViewModel.content.
     */
    public CharSequence title;
    /** Plain text of the message, for the binding; the dialog shows messageText with its spans. */
    public String message;
    /**
     * Keeps the CharSequence with its spans. It is null until setMessage runs, in which case the
     * dialog leaves the message view as the binding set it.
     */
    CharSequence messageText;
    boolean messageClickable;
    int style;
    /**
     * The default 0 matches no button, so nothing is highlighted until this is set.
     */
    int highlightButton;
    DialogButton positiveButton;
    DialogButton negativeButton;
    DialogButton singleButton;
    DialogButton.OnButtonClickListener listener;
    DialogInterface.OnCancelListener cancelListener;
    /**
     * Defaults to true. ConfirmDialog copies it in setBuilder, so it must be set before build.
     */
    boolean cancelable = true;

    public ConfirmDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setMessage(CharSequence message) {
        this.messageText = message;
        // The plain copy drops spans. A null message makes both fields null.
        this.message = message == null ? null : message.toString();
        return this;
    }

    public ConfirmDialogBuilder setContent(CharSequence content) {
        return setMessage(content);
    }

    public ConfirmDialogBuilder setMessageClickable(boolean clickable) {
        this.messageClickable = clickable;
        return this;
    }

    public ConfirmDialogBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    /** The button (1 positive, 2 negative) drawn in the accent colour. */
    public ConfirmDialogBuilder setHighlightButton(int which) {
        this.highlightButton = which;
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(DialogButton button) {
        this.positiveButton = button;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(DialogButton button) {
        this.negativeButton = button;
        return this;
    }

    public ConfirmDialogBuilder setSingleButton(DialogButton button) {
        this.singleButton = button;
        return this;
    }

    public ConfirmDialogBuilder setConfirmButton(DialogButton button) {
        return setSingleButton(button);
    }

    /**
     * Replaces rather than adds: a second call overwrites the first single button.
     */
    public ConfirmDialogBuilder addButton(DialogButton button) {
        return setSingleButton(button);
    }

    public ConfirmDialogBuilder setOnButtonClickListener(DialogButton.OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialogBuilder setOnClickListener(DialogButton.OnButtonClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    public ConfirmDialogBuilder setButtonClickListener(DialogButton.OnButtonClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    public ConfirmDialogBuilder setOnResultListener(DialogButton.OnButtonClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    public ConfirmDialogBuilder setCallback(DialogButton.OnButtonClickListener listener) {
        return setOnButtonClickListener(listener);
    }

    public ConfirmDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * Each call makes a new dialog that shares this builder, so later setter calls affect every
     * dialog built from it whose view is not yet created.
     */
    public ConfirmDialog build() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setBuilder(this);
        return dialog;
    }

    /**
     * Holds only the label; clicks go to the builder-wide listener together with a which value.
     */
    public static class DialogButton {

        public final String text;

        public DialogButton(String text) {
            this.text = text;
        }

        public interface OnButtonClickListener {
            void onClick(ConfirmDialog dialog, int which);
        }
    }
}
