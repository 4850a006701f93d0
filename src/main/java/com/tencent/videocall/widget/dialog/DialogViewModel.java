package com.tencent.videocall.widget.dialog;

/**
 * The variable of the confirm dialog layouts (dialog_confirm, dialog_new_confirm).
 */
public class DialogViewModel {

    public DialogContent content;

    public DialogViewModel(DialogContent content) {
        this.content = content;
    }
}
