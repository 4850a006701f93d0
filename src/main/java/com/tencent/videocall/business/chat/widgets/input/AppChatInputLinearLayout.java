/*
 * Extends the base chat input with voice, hot pic and image buttons and a panel state machine:
 * switchPanel() puts the audio or hot pic panel from config.panelProvider into
 * config.panelContainer, hides the soft keyboard for every state but PANEL_KEYBOARD and reports
 * state changes. init() must run first, since switchPanel() does nothing without a config, and
 * setTouid() unlocks voice recording once the conversation is loaded. A finished recording reaches
 * the OnSendAudioListener, and text over MAX_TEXT_LENGTH is reported to its listener.
 */
package com.tencent.videocall.business.chat.widgets.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.melonteam.ui.chatui.widgets.BaseChatInputLinearLayout;
import com.tencent.melonteam.ui.chatui.widgets.InputLayoutConfig;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.qqgif.view.HotPicContainerView;
import com.tencent.videocall.business.chat.widgets.AudioRecordView;

/**
 * The app's chat input: the text row of BaseChatInputLinearLayout with voice, image and hot pic
 * buttons; the voice recorder and the hot pic picker open in the panel container under it.
 */
public class AppChatInputLinearLayout extends BaseChatInputLinearLayout {
    /**
     * Values of panelState; a panel button toggles between its own state and PANEL_NONE, and
     * touching the text field gives PANEL_KEYBOARD.
     */
    public static final int PANEL_NONE = 0;
    public static final int PANEL_KEYBOARD = 1;
    public static final int PANEL_AUDIO = 2;
    public static final int PANEL_HOT_PIC = 4;
    /** Longest text that can be sent, in characters. */
    public static final int MAX_TEXT_LENGTH = 500;

    public interface OnSendAudioListener {
        void onSendAudioEvent(String path, long duration);
    }

    public interface OnPanelStateChangedListener {
        void onPanelStateChanged(int state);
    }

    public interface OnInputTextReachMaxLimitListener {
        void onReachMaxLimit(int maxLen);
    }

    /**
     * The last state passed to switchPanel(); it changes only after init() has supplied a panel
     * container.
     */
    public int panelState = PANEL_NONE;

    private InputConfig config;
    private OnSendAudioListener sendAudioListener;
    private OnPanelStateChangedListener panelStateChangedListener;
    private OnInputTextReachMaxLimitListener maxLimitListener;
    private final TextView audioButton;
    private final TextView imageButton;
    private final TextView hotPicButton;
    /**
     * false until setTouid() passes true, so the recorder cannot record before the conversation is
     * loaded.
     */
    private boolean recordEnabled;

    public AppChatInputLinearLayout(Context context) {
        this(context, null);
    }

    public AppChatInputLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Audio goes in front of the base row; hot pic and then image go just before the last
        // child, so the row ends in hot pic, image, then the base row's last view.
        audioButton = addButton(R.string.aio_input_voice, 0);
        hotPicButton = addButton(R.string.aio_input_hot_pic, getChildCount() - 1);
        imageButton = addButton(R.string.aio_input_image, getChildCount() - 1);
        // Pressing the button of the open panel closes it; otherwise its panel opens.
        audioButton.setOnClickListener(v -> switchPanel(panelState == PANEL_AUDIO ? PANEL_NONE : PANEL_AUDIO));
        hotPicButton.setOnClickListener(v -> switchPanel(panelState == PANEL_HOT_PIC ? PANEL_NONE : PANEL_HOT_PIC));
        EditText editText = findViewById(com.tencent.melonteam.ui.chatui.R.id.edit_chat_text);
        // Switches to the keyboard state on touch but returns false, so the EditText still handles
        // the touch itself (focus, cursor, keyboard).
        editText.setOnTouchListener((v, event) -> {
            if (panelState != PANEL_KEYBOARD) {
                switchPanel(PANEL_KEYBOARD);
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only notifies, with no trimming, and does so on every change while the text
                // stays longer than 500 characters.
                if (s.length() > MAX_TEXT_LENGTH && maxLimitListener != null) {
                    maxLimitListener.onReachMaxLimit(MAX_TEXT_LENGTH);
                }
            }
        });
    }

    private TextView addButton(int textId, int index) {
        TextView button = new TextView(getContext());
        button.setText(textId);
        button.setTextColor(getResources().getColor(R.color.aio_input_button_text));
        // 8 dp in pixels, e.g. 24 px at density 3.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        addView(button, index, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    /** Sets the panels up; the buttons of panels that the config does not enable are hidden. */
    public void init(View rootView, InputConfig config) {
        this.config = config;
        initLayout(rootView, new InputLayoutConfig.Builder().setLifecyleOwner(config.lifecycleOwner).build());
        audioButton.setVisibility(config.audioEnabled ? VISIBLE : GONE);
        hotPicButton.setVisibility(config.hotPicEnabled ? VISIBLE : GONE);
        if (config.audioEnabled) {
            AudioRecordView audioPanel = config.panelProvider.getAudioPanel();
            audioPanel.setDurationRange(config.minRecordSeconds, config.maxRecordSeconds);
            // Applies the current flag, still false unless setTouid() ran before init().
            audioPanel.setRecordEnable(recordEnabled);
            audioPanel.setOnRecordStateChangeListener(new AudioRecordView.OnRecordStateChangeListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onRecording() {
                }

                @Override
                public void onFinish(String path, long duration) {
                    if (sendAudioListener != null) {
                        sendAudioListener.onSendAudioEvent(path, duration);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        }
        // Nothing is shown below the input until a panel is opened.
        if (config.panelContainer != null) {
            config.panelContainer.setVisibility(GONE);
        }
    }

    /**
     * The conversation is loaded: its draft goes back into the input, and voice recording is
     * allowed only from now on, when recordEnabled is true.
     */
    public void setTouid(String draft, boolean recordEnabled) {
        // A null or empty draft leaves the current text as it is.
        if (draft != null && !draft.isEmpty()) {
            setText(draft);
        }
        this.recordEnabled = recordEnabled;
        // Before init() the flag is only stored; init() applies it to the audio panel later.
        if (config != null && config.audioEnabled) {
            config.panelProvider.getAudioPanel().setRecordEnable(this.recordEnabled);
        }
    }

    /** Shows the panel of the state (PANEL_*) in the container, or none; the keyboard shows only for PANEL_KEYBOARD. */
    public void switchPanel(int state) {
        // Before init(), or with no container, nothing changes, not even panelState.
        if (config == null || config.panelContainer == null) {
            return;
        }
        View panel = null;
        if (state == PANEL_AUDIO) {
            panel = config.panelProvider.getAudioPanel();
        } else if (state == PANEL_HOT_PIC) {
            panel = config.panelProvider.getHotPicPanel();
        }
        // The container holds at most one panel; it is emptied first and then hidden when the
        // state has no panel (NONE or KEYBOARD).
        config.panelContainer.removeAllViews();
        if (panel != null) {
            config.panelContainer.addView(panel);
            config.panelContainer.setVisibility(VISIBLE);
        } else {
            config.panelContainer.setVisibility(GONE);
        }
        // The keyboard is only hidden here, never shown; for PANEL_KEYBOARD it comes from the
        // EditText touch that triggered the switch.
        if (state != PANEL_KEYBOARD) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        // Switching to the current state again redoes the views but does not notify the listener.
        if (panelState != state) {
            panelState = state;
            if (panelStateChangedListener != null) {
                panelStateChangedListener.onPanelStateChanged(state);
            }
        }
    }

    public HotPicContainerView getHotPicContainerView() {
        return config.panelProvider.getHotPicPanel();
    }

    public void setOnAddImageClickListener(OnClickListener listener) {
        imageButton.setOnClickListener(listener);
    }

    public void setSendAudioEventListener(OnSendAudioListener listener) {
        sendAudioListener = listener;
    }

    public void setPanelStateChangedListener(OnPanelStateChangedListener listener) {
        panelStateChangedListener = listener;
    }

    public void setInputTextReachMaxLimitListener(OnInputTextReachMaxLimitListener listener) {
        maxLimitListener = listener;
    }
}
