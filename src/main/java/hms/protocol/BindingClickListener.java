package hms.protocol;

import android.view.View;

/** A binding's click listener: hands each click to its binding with the id of the bound expression. */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickHandler mListener;
    private final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
