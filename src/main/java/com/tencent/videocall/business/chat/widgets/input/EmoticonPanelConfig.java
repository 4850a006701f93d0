/*
 * Holds settings for an emoticon panel as public mutable fields, filled in through the nested
 * builder because the constructor is private. The builder creates one instance up front and writes
 * each value straight into it, and build() returns that instance.
 */
package com.tencent.videocall.business.chat.widgets.input;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;

/**
 * 表情面板配置
 */

public class EmoticonPanelConfig {
    // optional params
    public PanelLayoutContainer container = null;
    public boolean enabled = false;
    public View anchorView = null;
    public LifecycleOwner lifecycleOwner = null;
    /**
     * These are the defaults when a setter is not called: 1 for the interval and 60 for the
     * timeout on the next line. Values are stored exactly as passed, with no check on their sign
     * or on how the two relate.
     */
    public long intervalMillis = 1;
    public long timeoutMillis = 60;

    public static class EmoticonPanelConfigBuilder {
        private EmoticonPanelConfig config = new EmoticonPanelConfig();

        public EmoticonPanelConfigBuilder setContainer(PanelLayoutContainer container) {
            config.container = container;
            return this;
        }

        public EmoticonPanelConfigBuilder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }


        public EmoticonPanelConfigBuilder setAnchorView(View anchorView) {
            config.anchorView = anchorView;
            return this;
        }

        public EmoticonPanelConfigBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            config.lifecycleOwner = lifecycleOwner;
            return this;
        }

        // the callback is ignored
        public EmoticonPanelConfigBuilder setCallback(EmoticonPanelHelper.PanelChangeCallback callback) {
            return this;
        }

        public EmoticonPanelConfigBuilder setIntervalMillis(long intervalMillis) {
            config.intervalMillis = intervalMillis;
            return this;
        }

        public EmoticonPanelConfigBuilder setTimeoutMillis(long timeoutMillis) {
            config.timeoutMillis = timeoutMillis;
            return this;
        }

        // the flag is ignored
        public EmoticonPanelConfigBuilder setAutoHide(boolean autoHide) {
            return this;
        }

        /**
         * Returns the same instance, not a copy. Calling build() twice gives one object, and
         * setters called afterwards still change a config that has already been handed out.
         */
        public EmoticonPanelConfig build() {
            return config;
        }
    }

    private EmoticonPanelConfig() {

    }
}
