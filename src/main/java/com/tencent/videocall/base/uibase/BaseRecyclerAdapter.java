/*
 * Wraps each subclass holder in one holder type, so this base class handles creating rows, binding
 * them and sending clicks. onCreateViewHolder gets the subclass's holder from
 * onCreateItemViewHolder, wraps it and attaches the click handlers once per holder.
 * onBindViewHolder records the bound position and passes the inner holder to onBindItemViewHolder.
 * Listeners can be set at any time, because the handlers read the fields only when a click
 * happens.
 */
package com.tencent.videocall.base.uibase;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's list adapters. Each row's holder is wrapped in a WrapperViewHolder, which
 * keeps the row's position and the subclass's own holder; clicks and long clicks on a row go to
 * the listeners with the row's current adapter position.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<BaseRecyclerAdapter.WrapperViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int pos);
    }

    public static class WrapperViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView.ViewHolder innerHolder;
        /**
         * The position passed to the last bind; click dispatch uses getAdapterPosition instead,
         * which stays current after rows move.
         */
        public int position;

        WrapperViewHolder(RecyclerView.ViewHolder innerHolder) {
            // Shares the inner holder's itemView, so the row that RecyclerView lays out is the
            // subclass's own view.
            super(innerHolder.itemView);
            this.innerHolder = innerHolder;
        }
    }

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @NonNull
    protected abstract VH onCreateItemViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(int position, @NonNull VH holder);

    @NonNull
    @Override
    public final WrapperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final WrapperViewHolder holder = new WrapperViewHolder(
                onCreateItemViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType));
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION comes back while the row is being removed or before a pending layout, so
            // such clicks are dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos);
            }
        });
        // Returns false, leaving the long press unconsumed, when no listener is set, the row has
        // no position or the listener declines.
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                && onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull WrapperViewHolder holder, int position) {
        holder.position = position;
        // The cast holds because every inner holder is made by onCreateItemViewHolder.
        onBindItemViewHolder(position, (VH) holder.innerHolder);
    }
}
