package com.tencent.videocall.widget.dialog;

/**
 * What a dialog shows: the dialog bindings read it from DialogViewModel.content and cast it to the
 * builder that made it.
 */
public interface DialogContent {
}
