/*
 * A RecyclerView that spots a pull-down from the top of the list: a pull is tracked only while the
 * list cannot scroll further up, and a release far enough below where it started calls the refresh
 * listener once. The refreshing flag blocks more refreshes until finishRefresh clears it. It also
 * serves as the header provider for a BaseListAdapter, giving a zero-height header row.
 */
package com.tencent.videocall.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import hms.protocol.BaseListAdapter;
import hms.protocol.HeaderProvider;
import hms.protocol.RefreshListener;

/**
 * The contact list: pulling it down past the top by a quarter of its height asks the listener to
 * refresh; finishRefresh ends the refresh. It gives a BaseListAdapter its (empty) header row.
 */
public class ContactsListView extends RecyclerView implements HeaderProvider {

    private RefreshListener refreshListener;
    private boolean refreshing;
    /**
     * -1 means no pull is being tracked; otherwise it is the touch y where the list was first seen
     * at its top.
     */
    private float pullStartY = -1;

    public ContactsListView(Context context) {
        super(context);
    }

    public ContactsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The header provider is set before the adapter is attached to the list.
        if (adapter instanceof BaseListAdapter) {
            ((BaseListAdapter) adapter).setHeaderProvider(this);
        }
        super.setAdapter(adapter);
    }

    @Override
    public View getHeaderView() {
        View header = new View(getContext());
        // Full width but zero height, so the header row takes no visible space.
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return header;
    }

    /**
     * Must be called after each refresh; until then refreshing stays true and pulls are ignored.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch starting while the list is scrolled down tracks no pull.
                pullStartY = canScrollVertically(-1) ? -1 : e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull can also start mid-gesture, once scrolling up brings the list to its top.
                if (pullStartY < 0 && !canScrollVertically(-1)) {
                    pullStartY = e.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The drag must exceed a quarter of the height: in an 800-pixel list, releasing
                // 250 pixels below the start triggers a refresh, but 150 does not.
                if (pullStartY >= 0 && e.getY() - pullStartY > getHeight() / 4f && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                pullStartY = -1;
                break;
            // Cancel and any other action drop the tracked pull.
            default:
                pullStartY = -1;
                break;
        }
        // Events always go on to RecyclerView, so normal scrolling keeps working alongside the
        // pull check.
        return super.onTouchEvent(e);
    }
}
