/*
 * Maps each message to one of three view types and creates the matching row holder, all inflated
 * from the same item layout. TEXT messages map to 0, GRAY messages and the type value -1000 map to
 * 1, and everything else maps to 2, which getViewHolder renders as a text row flagged to show an
 * unsupported-message tip.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ImChatAioItemBinding;

public class AIOViewHolderFactory {
    /**
     * Also serves as the view type for unsupported messages; getViewHolder treats any type other
     * than 0 or 1 the same way.
     */
    public static final int MSG_VIEW_TYPE_BASE_COUNT = 2;

    public static final int MSG_VIEW_TYPE_TEXT = 0;

    public static final int MSG_VIEW_TYPE_GRAY = 1;

    // view type used to create the AbsItemViewHolder subclass
    public int getViewType(IMMessage message) {
        if (message.getMsg().getType() == ChatConstants.MessageType.TEXT) {
            return MSG_VIEW_TYPE_TEXT;
        }
        if (message.getMsg().getType() == ChatConstants.MessageType.GRAY
            || message.getMsg().getType() == -1000) {
            return MSG_VIEW_TYPE_GRAY;
        }
        return MSG_VIEW_TYPE_BASE_COUNT;
    }

    public AbsItemViewHolder getViewHolder(ViewGroup parent, int viewType, ChatAIOAdapter adapter) {
        ImChatAioItemBinding binding = ImChatAioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BaseItemViewHolder viewHolder;
        if (viewType == MSG_VIEW_TYPE_TEXT) {
            viewHolder = new TextItemViewHolder(binding, adapter);
        } else if (viewType == MSG_VIEW_TYPE_GRAY) {
            viewHolder = new GrayItemViewHolder(binding, adapter);
        } else {
            viewHolder = new TextItemViewHolder(binding, adapter);
            ((TextItemViewHolder)viewHolder).setIsUnSupportTips(true);
        }
        return viewHolder;
    }
}
