/*
 * Holds the emotion panel, content view and lifecycle owner an input layout is configured with,
 * filled in through a chained builder. Each field starts null and stays null unless its setter is
 * called.
 */
package com.tencent.melonteam.ui.chatui.widgets;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;

public class InputLayoutConfig {

    public BasicEmotionIconPanelLayout emotionPanel = null;
    public View weightContentView = null;
    public LifecycleOwner lifecycleOwner = null;

    /**
     * Private, so instances come only from Builder.
     */
    private InputLayoutConfig() {

    }

    /**
     * Writes straight into one instance made in its constructor, and build returns that same
     * instance, so setter calls made after build still change it.
     */
    public static class Builder{
        private InputLayoutConfig config;
        public Builder() {
            config = new InputLayoutConfig();
        }

        public Builder setEmotionPanel(BasicEmotionIconPanelLayout emotionPanel) {
            config.emotionPanel = emotionPanel;
            return this;
        }

        public Builder setContentView(View weightContentView) {
            config.weightContentView = weightContentView;
            return this;
        }

        public Builder setLifecyleOwner(LifecycleOwner owner) {
            config.lifecycleOwner = owner;
            return this;
        }

        public InputLayoutConfig build() {
            return config;
        }
    }

}
