/*
 * Collects the chat input's settings through InputConfigBuilder. Each setter writes one field of a
 * single InputConfig held by the builder and returns the builder for chaining, and build hands
 * back that same object. Fields left unset keep their defaults: the views, lifecycle owner and
 * panel provider stay null, both panel switches are false, and the recording range is 1 to 60
 * seconds.
 */
package com.tencent.videocall.business.chat.widgets.input;

import android.arch.lifecycle.LifecycleOwner;
import android.widget.FrameLayout;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;

/**
 * Settings of the chat input: where its panels show, which panels it offers and the voice
 * recording's length range.
 */
public class InputConfig {
    public FrameLayout panelFrame;
    public PanelLayoutContainer panelContainer;
    public LifecycleOwner lifecycleOwner;
    public InputPanelProvider panelProvider;
    public boolean audioEnabled;
    public boolean hotPicEnabled;
    /**
     * Recording bounds in seconds: 1 and 60 unless the builder sets others.
     */
    public long minRecordSeconds = 1;
    public long maxRecordSeconds = 60;

    /**
     * Private, so instances come only from InputConfigBuilder.
     */
    private InputConfig() {
    }

    public static class InputConfigBuilder {
        private final InputConfig config = new InputConfig();

        public InputConfigBuilder setPanelFrame(FrameLayout panelFrame) {
            config.panelFrame = panelFrame;
            return this;
        }

        public InputConfigBuilder setPanelContainer(PanelLayoutContainer panelContainer) {
            config.panelContainer = panelContainer;
            return this;
        }

        public InputConfigBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            config.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public InputConfigBuilder setPanelProvider(InputPanelProvider panelProvider) {
            config.panelProvider = panelProvider;
            return this;
        }

        public InputConfigBuilder setAudioEnabled(boolean audioEnabled) {
            config.audioEnabled = audioEnabled;
            return this;
        }

        public InputConfigBuilder setHotPicEnabled(boolean hotPicEnabled) {
            config.hotPicEnabled = hotPicEnabled;
            return this;
        }

        public InputConfigBuilder setMinRecordSeconds(long seconds) {
            config.minRecordSeconds = seconds;
            return this;
        }

        public InputConfigBuilder setMaxRecordSeconds(long seconds) {
            config.maxRecordSeconds = seconds;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy. Setters called after build still
         * change the returned config, and every build of one builder gives the same object.
         */
        public InputConfig build() {
            return config;
        }
    }
}
