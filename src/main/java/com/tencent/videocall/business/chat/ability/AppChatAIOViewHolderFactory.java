/*
 * Maps chat messages to view types and builds their item view holders. Text, image, audio and
 * video each get their own holder type, gray messages are delegated to the base factory, and any
 * other message type is shown by a text holder marked unsupported. The image browser and audio
 * player must be set before holders are created, because they are passed straight into the image
 * and audio holders.
 */
package com.tencent.videocall.business.chat.ability;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AIOViewHolderFactory;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.AbsItemViewHolder;

import hms.protocol.AIOAudioPlayer;
import hms.protocol.AudioItemViewHolder;
import hms.protocol.ChatItemBinding;
import hms.protocol.ImageItemViewHolder;
import hms.protocol.ImageBrowser;
import hms.protocol.TextItemViewHolder;
import hms.protocol.VideoItemViewHolder;

/**
 * ViewHolder factory for App.
 */
public class AppChatAIOViewHolderFactory extends AIOViewHolderFactory {
    /**
     * These constants equal the literals getViewType returns for image, audio, video and other
     * messages; text uses 0 and gray uses 1.
     */
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_OTHER = 5;

    private ImageBrowser imageLoader;
    private AIOAudioPlayer hotPicController;

    public void setImageLoader(ImageBrowser imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setHotPicController(AIOAudioPlayer controller) {
        this.hotPicController = controller;
    }

    @Override
    public int getViewType(IMMessage imMessage) {
        if (imMessage.getMsg().getType() == ChatConstants.MessageType.TEXT) {
            return 0;
        }
        if (imMessage.getMsg().getType() == ChatConstants.MessageType.IMAGE) {
            return 2;
        }
        if (imMessage.getMsg().getType() == ChatConstants.MessageType.AUDIO) {
            return 3;
        }
        if (imMessage.getMsg().getType() == ChatConstants.MessageType.VIDEO) {
            return 4;
        }
        // Type -1000 is grouped with gray messages and gets view type 1.
        if (imMessage.getMsg().getType() == ChatConstants.MessageType.GRAY || imMessage.getMsg().getType() == -1000) {
            return 1;
        }
        return 5;
    }

    @Override
    public AbsItemViewHolder getViewHolder(ViewGroup parent, int viewType, ChatAIOAdapter adapter) {
        // Gray messages are built by the base factory; every other type is inflated from
        // ChatItemBinding.
        if (viewType == MSG_VIEW_TYPE_GRAY) {
            return super.getViewHolder(parent, viewType, adapter);
        }
        ChatItemBinding binding = ChatItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        BaseAppChatItemViewHolder viewHolder;
        if (viewType == 0) {
            viewHolder = new TextItemViewHolder(binding, adapter);
        } else if (viewType == 2) {
            // Receives the browser given by setImageLoader, or null if the setter was never
            // called.
            viewHolder = new ImageItemViewHolder(binding, adapter, this.imageLoader);
        } else if (viewType == 3) {
            viewHolder = new AudioItemViewHolder(binding, adapter, hotPicController);
        } else if (viewType == 4) {
            viewHolder = new VideoItemViewHolder(binding, adapter);
        } else {
            // View type 5 and any unknown type fall back to a text holder flagged as unsupported.
            viewHolder = new TextItemViewHolder(binding, adapter);
            ((TextItemViewHolder) viewHolder).setUnsupported(true);
        }

        return viewHolder;
    }
}
