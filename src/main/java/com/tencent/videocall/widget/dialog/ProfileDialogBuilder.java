/*
 * Wraps a ConfirmDialogBuilder fixed to style 1, forwarding each setter to it and returning itself
 * for chaining; build returns the inner builder's ConfirmDialog. The right and left setters are
 * aliases for positive and negative, so the listener receives which = 1 or 2 for them.
 */
package com.tencent.videocall.widget.dialog;

import android.content.DialogInterface;

/**
 * The profile prompt: a confirm dialog in the new style, whose right (positive) button reports
 * which = 1 and left (negative) button which = 2.
 */
public class ProfileDialogBuilder {

    /**
     * The style is set only here and no setter changes it, so every dialog built from this uses
     * the new layout.
     */
    private final ConfirmDialogBuilder builder = new ConfirmDialogBuilder().setStyle(1);

    public ProfileDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ProfileDialogBuilder setContent(CharSequence content) {
        builder.setContent(content);
        return this;
    }

    public ProfileDialogBuilder setPositiveButton(ProfileDialogButton button) {
        builder.setPositiveButton(button);
        return this;
    }

    public ProfileDialogBuilder setNegativeButton(ProfileDialogButton button) {
        builder.setNegativeButton(button);
        return this;
    }

    public ProfileDialogBuilder setRightButton(ProfileDialogButton button) {
        return setPositiveButton(button);
    }

    public ProfileDialogBuilder setLeftButton(ProfileDialogButton button) {
        return setNegativeButton(button);
    }

    public ProfileDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public ProfileDialogBuilder setOnButtonClickListener(ConfirmDialogBuilder.DialogButton.OnButtonClickListener listener) {
        builder.setOnButtonClickListener(listener);
        return this;
    }

    public ProfileDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    /**
     * Each call makes another dialog that shares the same inner builder and its settings.
     */
    public ConfirmDialog build() {
        return builder.build();
    }

    /**
     * Adds nothing to DialogButton, so it behaves exactly like one.
     */
    public static class ProfileDialogButton extends ConfirmDialogBuilder.DialogButton {

        public ProfileDialogButton(String text) {
            super(text);
        }
    }
}
