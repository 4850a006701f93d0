package hms.protocol;

import android.databinding.adapters.TextViewBindingAdapter;

/** A binding's text watcher: hands each text change to its binding with the id of the bound expression. */
public final class BindingTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    private final TextChangeHandler mListener;
    private final int mSourceId;

    public BindingTextWatcher(TextChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener._internalCallbackOnTextChanged(mSourceId, s, start, before, count);
    }

    public interface TextChangeHandler {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
