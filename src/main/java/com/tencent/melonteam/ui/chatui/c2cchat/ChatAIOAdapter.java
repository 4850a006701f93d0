/*
 * Binds paged chat messages to RecyclerView rows, with view types and holders supplied by the
 * factory given at construction. The paging library diffs each new list through DIFF_CALLBACK:
 * rows match on session id, message type and client key, and a matched row whose contents changed
 * gets one integer payload naming the first field found changed. onBindViewHolder reads that
 * payload to update only the status or upload data on the existing holder. It falls back to a full
 * bind, which also passes the previous message, when there is no payload or the payload is
 * unknown.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.paging.PagedList;
import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AIOViewHolderFactory;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AbsItemViewHolder;

import java.util.List;

public class ChatAIOAdapter extends PagedListAdapter<IMMessage, RecyclerView.ViewHolder> {
    private static final String TAG = "ra.im.aio.ChatAIOAdapter";

    protected static final int PAYLOAD_STATUS_CHANGED = 1;
    /**
     * Payload values are 1, 4 and 8; onBindViewHolder only tests equality with the first payload,
     * so the values just have to differ.
     */
    protected static final int PAYLOAD_UPLOAD_ID_CHANGED = PAYLOAD_STATUS_CHANGED << 2;
    protected static final int PAYLOAD_UPLOAD_STATUS_CHANGED = PAYLOAD_STATUS_CHANGED << 3;
    private LifecycleOwner mLifeCycleOwner;
    private ChatAIOViewModel mViewModel;
    private AIOViewHolderFactory mViewFactory;
    public static DiffUtil.ItemCallback<IMMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<IMMessage>() {
        @Override
        public boolean areItemsTheSame(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // Two messages are the same row only when session id, message type and client key all
            // agree; any mismatch makes the diff treat them as a removal plus an insertion.
            if (!TextUtils.equals(oldItem.mSid, newItem.getSid())) {
                return false;
            }

            if (oldItem.mMsg.mType != newItem.mMsg.mType) {
                return false;
            }

            if (!TextUtils.equals(oldItem.getClientKey(), newItem.getClientKey())) {
                return false;
            }
            return true;
        }

        @Override
        public boolean areContentsTheSame(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            boolean equals = oldItem.areContentsTheSame(newItem);
            MLog.d(TAG, "areContentsTheSame: " + equals + ", " + oldItem + ", " + newItem);
            return equals;
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // Checks run in a fixed order and return at the first difference, so a message whose
            // status and upload id both changed yields only PAYLOAD_STATUS_CHANGED (1); if none of
            // the three fields differ, the default null payload is used and a full rebind follows.
            if (oldItem.getMsgStatus() != newItem.getMsgStatus()) {
                MLog.w(TAG, "oldItem: " + oldItem + ", newItem: " + newItem + " differ in status, payload TRIGGERED");
                return PAYLOAD_STATUS_CHANGED;
            }

            if (!TextUtils.equals(oldItem.mUploadTaskId, newItem.mUploadTaskId)) {
                return PAYLOAD_UPLOAD_ID_CHANGED;
            }

            if (oldItem.mUploadState != newItem.mUploadState) {
                return PAYLOAD_UPLOAD_STATUS_CHANGED;
            }

            return super.getChangePayload(oldItem, newItem);
        }
    };

    public ChatAIOAdapter(LifecycleOwner lifecycleOwner, ChatAIOViewModel viewModel, AIOViewHolderFactory factory) {
        super(DIFF_CALLBACK);
        this.mLifeCycleOwner = lifecycleOwner;
        this.mViewModel = viewModel;
        this.mViewFactory = factory;
    }

    @Override
    public void onCurrentListChanged(@Nullable PagedList<IMMessage> currentList) {
        super.onCurrentListChanged(currentList);
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = getItem(position);
        int msgTypeValue = mViewFactory.getViewType(message);
        return msgTypeValue;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter itself is handed to the factory along with the view type chosen by
        // getItemViewType.
        return mViewFactory.getViewHolder(parent, viewType, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);

        } else {
            // A null item cannot be partially updated, so the full bind path is taken instead.
            if (getItem(position) == null) {
                MLog.w(TAG, "could not find item, update all");
                super.onBindViewHolder(holder, position, payloads);
                return;
            }

            // Only the first payload is read, so when several changes are merged for one row, only
            // the first decides the update; the cast expects the Integer values from
            // getChangePayload.
            int payloadValue = (Integer) payloads.get(0);
            if (payloadValue == PAYLOAD_STATUS_CHANGED) {
                MLog.d(TAG, "find item sending status changed, update msg status to "
                        + getItem(position).getMsgStatus());
                // A status change refreshes the state indicator and then the holder's data without
                // a full bind.
                AbsItemViewHolder v = (AbsItemViewHolder) holder;
                v.showMessageState(getItem(position).getMsgStatus());
                v.setData(getItem(position));
            } else if (payloadValue == PAYLOAD_UPLOAD_ID_CHANGED) {
                MLog.d(TAG, "message uploading data... do nothing here");
                AbsItemViewHolder v = (AbsItemViewHolder) holder;
                v.setData(getItem(position));
            } else if (payloadValue == PAYLOAD_UPLOAD_STATUS_CHANGED) {
                MLog.d(TAG, "message uploading status changed, waiting for msg send successfully...do nothing here");
                AbsItemViewHolder v = (AbsItemViewHolder) holder;
                v.setData(getItem(position));
            } else {
                MLog.e(TAG, "no payload found, update all");
                // Unknown values rebind fully; the super call ignores payloads and delegates to
                // the two-argument onBindViewHolder below.
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MLog.v(TAG, String.format("onBindViewHolder %d", position));
        // A full bind also hands the holder the preceding message: position 0 gets null and
        // position 5 gets item 4. Calling getItem on a paged list also reports the accessed
        // position, which drives loading of further pages.
        IMMessage previousMessage = null;
        if (position - 1 >= 0) {
            previousMessage = getItem(position - 1);
        }
        ((AbsItemViewHolder) holder).bindData(getItem(position), previousMessage);
    }

    public ChatAIOViewModel getViewModel() {
        return mViewModel;
    }

    public LifecycleOwner getLifeCycleOwner() {
        return mLifeCycleOwner;
    }


}
