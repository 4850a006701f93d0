/*
 * A horizontal chat input bar with an inflated text field, an emoticon toggle, and a send button
 * enabled only while text is present. It coordinates the soft keyboard with an external emoticon
 * panel by listening to global layouts of a root view, deriving the keyboard height and reacting
 * when it changes. While one replaces the other, a weighted content view has its height pinned,
 * then freed on a posted task. initLayout or initLayoutWithContent must follow construction; until
 * then the toggle throws and keyboard changes go untracked. mKeyboardHeight and mActionState are
 * shared by the click handler and the layout callbacks.
 */
package com.tencent.melonteam.ui.chatui.widgets;

import android.annotation.SuppressLint;
import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.model.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.utils.KeyboardUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.AlignImageSpan;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;

/**
 * 聊天输入框
 */
public class BaseChatInputLinearLayout extends LinearLayout {
    private static final String TAG = "ChatInputLinearLayout";
    private EditText mEditText;
    private ImageButton mButtonEmoticon;
    private ImageButton mButtonSend;
    private View mRootView;
    /**
     * The weighted view whose height is pinned during a keyboard and panel swap; while null,
     * locking and unlocking do nothing.
     */
    private @Nullable
    View mContentView;
    /**
     * Last keyboard height in pixels seen by updateKeyboardState; a value above the minimum-height
     * threshold means the keyboard is open.
     */
    private int mKeyboardHeight;
    /**
     * Set only by initLayoutWithContent; while null the toggle button throws and panel hiding is
     * skipped.
     */
    private @Nullable
    BasicEmotionIconPanelLayout mEmoticonPanel;

    /**
     * One receiver reused by every closeKeyboard call; its main-looper handler delivers the hide
     * result on the UI thread, and a null callback leaves the previously set receiver in place.
     */
    private EmojiResultReceiver mResultReceiver = new EmojiResultReceiver(new Handler(Looper.getMainLooper()));

    /**
     * Kept in a field so the same instance can be removed when the lifecycle owner is destroyed.
     */
    final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> updateKeyboardState();
    /**
     * Holds one of the three constants below; PENDING_SHOW_EMOTICON_PANEL marks the wait for the
     * keyboard to close, so the layout callback does not hide the panel being shown.
     */
    public int mActionState = 0;
    public static final int EMOTICON_PANEL_HIDDEN = 0;
    public static final int PENDING_SHOW_EMOTICON_PANEL = 1;
    public static final int EMOTICON_PANEL_SHOWED = 2;

    /**
     * Publishes the text length after every edit; setValue must run on the main thread, where
     * EditText calls its watchers.
     */
    public static class InputTextChangeHandler implements TextWatcher {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            liveData.setValue(editable.length());
        }

        public LiveData<Integer> getCount() {
            return liveData;
        }
    }

    /**
     * Forwards the input method's hide result to whichever Receiver is set; with none set, the
     * result is dropped.
     */
    public static final class EmojiResultReceiver extends ResultReceiver {
        public interface Receiver {
            void onReceiveResult(int resultCode, Bundle resultData);
        }

        private @Nullable
        Receiver receiver;

        EmojiResultReceiver(Handler handler) {
            super(handler);
        }

        void setReceiver(Receiver receiver) {
            this.receiver = receiver;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (receiver != null) {
                receiver.onReceiveResult(resultCode, resultData);
            }
        }
    }

    public BaseChatInputLinearLayout(Context context) {
        this(context, null);
    }

    public BaseChatInputLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChatInputLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor reaches this one, so init runs once per constructed instance.
        init(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflates the children directly into this layout, so the findViewById calls below search
        // this view.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input_linear_layout, this, true);
        mEditText = findViewById(R.id.edit_chat_text);
        mButtonEmoticon = findViewById(R.id.btn_toggle_emoticon);
        mButtonSend = findViewById(R.id.btn_send_message);
        // The send button follows the input's length: an empty input has nothing to send.
        InputTextChangeHandler inputTextChangeHandler = new InputTextChangeHandler();
        mEditText.addTextChangedListener(inputTextChangeHandler);
        inputTextChangeHandler.getCount().observeForever(count -> mButtonSend.setEnabled(count > 0));
        // Disabled until the first edit, because the LiveData holds no value and the observer is
        // not called before then.
        mButtonSend.setEnabled(false);

        mButtonEmoticon.setOnClickListener((View v) -> {
            // Copied to a local so the keyboard-closed callback works on the same panel that was
            // checked here.
            BasicEmotionIconPanelLayout emoticonPanel = mEmoticonPanel;
            if (emoticonPanel == null) {
                throw new IllegalStateException("Not init with a Emoticon Panel object!");
            }
            Log.e(TAG, String.format("mButtonEmoticon onClick!"));
            // Any visibility other than GONE, including INVISIBLE, counts as shown and toggles the
            // panel off.
            if (emoticonPanel.getVisibility() != View.GONE) {
                Log.e(TAG, String.format("Will hide Emoticon Panel"));
                closeEmoticonPanel();
                return;
            }
            Log.e(TAG, String.format("Will show Emoticon Panel"));

            // With the keyboard open, the panel is shown only once the hide completes, from its
            // callback, with the content height pinned across the swap.
            if (mKeyboardHeight > KeyboardUtils.dpToPx(getContext(), KeyboardUtils.MIN_KEYBOARD_HEIGHT)) {
                mActionState = PENDING_SHOW_EMOTICON_PANEL;
                closeKeyboard((resultCode, resultData) -> {
                    Log.e(TAG, String.format("Close Keyboard %d %s Callback!", resultCode, resultData));
                    lockContentHeight();
                    emoticonPanel.setVisibility(VISIBLE);
                    mButtonEmoticon.setImageResource(R.drawable.aio_ic_file_fold_down_black_24dp);
                    unlockContentHeightDelayed();
                    mActionState = EMOTICON_PANEL_SHOWED;
                });
                return;
            }
            // Keyboard already closed: the panel is shown directly, without pinning the content
            // height.
            emoticonPanel.setVisibility(View.VISIBLE);
            mButtonEmoticon.setImageResource(R.drawable.aio_ic_file_fold_down_black_24dp);
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // A no-op receiver still replaces the stored one, so an earlier panel-showing
                    // callback is not run again by this hide.
                    closeKeyboard((resultCode, resultData) -> {

                    });
                }
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field hides the emoticon panel when one was given.
                if (mEmoticonPanel != null) {
                    mEmoticonPanel.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Assumes a panel is set; only the toggle handler calls this, after its null check.
     */
    private void closeEmoticonPanel() {
        mEmoticonPanel.setVisibility(GONE);
        mButtonEmoticon.setImageResource(R.drawable.aio_ic_insert_emoticon_black_24dp);
    }

    /**
     * Inserts the emoticon as its description text covered by an image span, so the field shows
     * the image while the text holds the description.
     */
    final private BasicEmotionIconPanelLayout.OnEmoticonClickListener mEmoticonClickListener = new BasicEmotionIconPanelLayout.OnEmoticonClickListener() {
        @Override
        public void onClick(View view, final AppEmoticonItem emoticon) {
            if (emoticon == null) {
                return;
            }
            TextView editText = mEditText;
            SpannableStringBuilder text = new SpannableStringBuilder();
            // The builder starts empty, so the span covers the whole description; a 4-character
            // desc spans 0 to 4.
            int start = text.length();
            text.append(emoticon.desc);
            int end = text.length();

            AlignImageSpan icon = new AlignImageSpan(emoticon.getDrawable());
            text.setSpan(icon, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // replace the selection with the icon, or append it
            final int selection = mEditText.getSelectionStart();
            final int end_ = mEditText.getSelectionEnd();
            // Both ends are -1 when the field has no cursor; min and max handle a selection
            // dragged backwards, and an empty range inserts at the cursor.
            if (selection >= 0 && end_ >= 0) {
                mEditText.getText().replace(Math.min(selection, end_), Math.max(selection, end_), text);
            } else {
                editText.append(text);
            }
        }

        @Override
        public void onBackspace(View view) {
            // Sends a key-down delete event so the field applies its own deletion at the cursor.
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    };

    /**
     * 初始化代码：
     * 设置内部contentview的引用
     * 并给出Emoji panel的控制代码
     *
     * @param contentView    内部指定weight的contentView
     * @param emotionPanel   Emoji Panel代码
     */
    @Deprecated
    public void initLayoutWithContent(View rootView, @Nullable View contentView, @Nullable BasicEmotionIconPanelLayout emotionPanel,
                                      LifecycleOwner lifecycleOwner) {
        mRootView = rootView;
        // The content view must use LinearLayout params, because locking and unlocking cast them
        // and change their weight; any other params type throws.
        if (contentView != null) {
            if (!(contentView.getLayoutParams() instanceof LayoutParams)) {
                throw new IllegalArgumentException("Only support content view as a LiearLayout subview! For now");
            }
            mContentView = contentView;
        }

        if (emotionPanel != null) {
            mEmoticonPanel = emotionPanel;
            mEmoticonPanel.setEmoticonClickListener(mEmoticonClickListener);
        } else {
            // Without a panel the toggle button is hidden, so the throwing path cannot be reached
            // by tapping it.
            mButtonEmoticon.setVisibility(GONE);
        }
        // The layout listener is added only with a lifecycle owner and removed in its onDestroy;
        // without an owner the keyboard height is never updated.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
                }
            });
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void initLayout(View rootView, @NonNull InputLayoutConfig builder) {
        // Unpacks the config's weighted content view, panel and lifecycle owner into the older
        // entry point.
        initLayoutWithContent(rootView, builder.weightContentView, builder.emotionPanel, builder.lifecycleOwner);
    }

    public CharSequence getText() {
        return mEditText.getText();
    }

    public void clearText() {
        // Clearing fires the text watcher with length 0, which disables the send button.
        mEditText.getEditableText().clear();
    }

    public void setText(String text) {
        EmoticonManager.setText(mEditText, text);
    }

    public void setOnSendListener(OnClickListener onClickListener) {
        mButtonSend.setOnClickListener(onClickListener);
    }

    // 取消contentView的weight属性，固定为当前高度
    public void lockContentHeight() {
        if (mContentView == null) {
            return;
        }
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        // Pins the current measured height and drops the weight; the params object is changed in
        // place, so the change takes effect at the next layout pass.
        params.height = mContentView.getHeight();
        params.weight = 0;
        Log.e(TAG, String.format("lockHeight by %d", params.height));
    }

    public void unlockContentHeightDelayed() {
        if (mContentView == null) {
            return;
        }
        // Posted with zero delay, so weight 1 is restored on a later main-thread message rather
        // than during the current call.
        mEditText.postDelayed(() -> {
            LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
            params.weight = 1;
            Log.e(TAG, String.format("unlockHeight!"));
        }, 0);
    }

    private void updateKeyboardState() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Runs on every global layout of the root view; the early return on an unchanged height
        // means only changes are acted on.
        int keyboardHeight = KeyboardUtils.getInputMethodHeight(context, mRootView);

        if (keyboardHeight == mKeyboardHeight) {
            return;
        }
        Log.e(TAG, String.format("updateKeyboardState(): Keyboard Height: %d", keyboardHeight));

        // 说明键盘已打开
        if (keyboardHeight > KeyboardUtils.dpToPx(context, KeyboardUtils.MIN_KEYBOARD_HEIGHT)) {
            updateKeyboardStateOpened(keyboardHeight);
        } else {
            // Heights at or below the threshold, such as 0, count as closed and are only recorded.
            updateKeyboardStateClosed(keyboardHeight);
        }
    }

    private void updateKeyboardStateClosed(int keyboardHeight) {
        mKeyboardHeight = keyboardHeight;
    }

    private void updateKeyboardStateOpened(int keyboardHeight) {
        Log.e(TAG, String.format("updateKeyboardStateOpened() enter %d", keyboardHeight));
        // Unless a panel show is pending, a keyboard that opens or resizes hides the panel and
        // resets the toggle icon, with the content height pinned across the change; tapping the
        // field while the panel is open leads here.
        if (mActionState != PENDING_SHOW_EMOTICON_PANEL && keyboardHeight != mKeyboardHeight) {
            Log.e(TAG, "updateKeyboardStateOpened(): hide EmoticonPanel!");
            if (mEmoticonPanel != null) {
                mEmoticonPanel.setVisibility(View.GONE);
            }
            lockContentHeight();
            mButtonEmoticon.setImageResource(R.drawable.aio_ic_insert_emoticon_black_24dp);
            unlockContentHeightDelayed();
        }
        // Recorded in both cases, so a later layout with the same height is ignored.
        mKeyboardHeight = keyboardHeight;
    }

    private void closeKeyboard(@Nullable EmojiResultReceiver.Receiver callback) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method service is unavailable, nothing is hidden and the callback never
        // runs.
        if (imm != null) {
            Log.e(TAG, "Close keyboard start!");
            if (callback != null) {
                mResultReceiver.setReceiver(callback);
            }
            // The input method reports the hide outcome to mResultReceiver, which forwards it on
            // the main thread to the stored callback.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0, mResultReceiver);
        }
    }


    public boolean onTouchOutside() {
        // Clearing focus triggers the focus listener, which hides the keyboard; the panel is then
        // hidden and the icon reset, and the method always returns false.
        mEditText.clearFocus();
        if (mEmoticonPanel != null) {
            mEmoticonPanel.setVisibility(GONE);
        }
        mButtonEmoticon.setImageResource(R.drawable.aio_ic_insert_emoticon_black_24dp);
        return false;
    }
}
