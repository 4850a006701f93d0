/*
 * Creates the chat input's voice recording panel and hot pic panel on first request, using the
 * context passed to create. Every later request to this provider returns the same view.
 */
package com.tencent.videocall.business.chat.widgets.input;

import android.content.Context;

import com.tencent.videocall.business.chat.ability.qqgif.view.HotPicContainerView;
import com.tencent.videocall.business.chat.widgets.AudioRecordView;

/**
 * Makes the chat input's panels once and keeps them: the voice recorder and the hot pic picker.
 */
public class InputPanelProvider {
    private final Context context;
    private AudioRecordView audioPanel;
    private HotPicContainerView hotPicPanel;

    private InputPanelProvider(Context context) {
        this.context = context;
    }

    public static InputPanelProvider create(Context context) {
        return new InputPanelProvider(context);
    }

    public AudioRecordView getAudioPanel() {
        // Built lazily, so a provider whose audio panel is never requested never makes one.
        if (audioPanel == null) {
            audioPanel = new AudioRecordView(context);
        }
        return audioPanel;
    }

    public HotPicContainerView getHotPicPanel() {
        if (hotPicPanel == null) {
            hotPicPanel = new HotPicContainerView(context);
        }
        return hotPicPanel;
    }
}
