/*
 * Renders centred gray notice rows in the custom-message area, with no avatars or panels. Gray
 * messages supply text and picture URLs from their GrayElem, and control messages about leaving or
 * being removed from a session become text. The public bindContent picks the text, and the private
 * overload builds a 12sp centred TextView, cutting it at an embedded {$url} marker to append a
 * small image.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.framework.chat.elems.GrayElem;
import com.tencent.melonteam.framework.chat.message.GrayMessage;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ImChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.NeoImageView;

import java.util.ArrayList;
import java.util.List;

public class GrayItemViewHolder extends BaseItemViewHolder {
    private final static String TAG = "ra.im.aio.GrayItemViewHolder";

    /**
     * Custom layout mode lets getBubbleLayout return customMessage without reading the still-unset
     * mData; the long-press listener the base constructor put there is then removed, so these rows
     * open no menu.
     */
    public GrayItemViewHolder(ImChatAioItemBinding binding, ChatAIOAdapter chatAIOAdapter) {
        super(binding, chatAIOAdapter, false);
        getBubbleLayout().setOnLongClickListener(null);
    }

    /**
     * Control messages always pass; gray messages need a non-null GrayElem, otherwise bindData
     * shows the error bubble.
     */
    @Override
    public boolean checkDataOK(@NonNull IMMessage message) {
        return message instanceof IMControlMessage ||
                (message instanceof GrayMessage
                        &&
                        ((GrayMessage)message).getGrayElem() != null);
    }

    @Override
    public void bindContent(@NonNull IMMessage message, @Nullable IMMessage prevMessage) {

        if (message instanceof GrayMessage) {
            GrayMessage msg = (GrayMessage) message;
            GrayElem elem = msg.getGrayElem();
            if (elem == null) {
                return;
            }
            bindContent(elem.mContent, elem.mParamUrls);
            MLog.v(TAG, " show Gray item " + msg.toString());
        } else if (message instanceof IMControlMessage) {
            IMControlMessage msg = (IMControlMessage) message;

            // Removal names only the first removed user, and an empty user list adds nothing;
            // other control types show the message's toString.
            switch (msg.mControlMessageType) {
                case EXIT_SESSION:{
                    IMControlMessage.ExitSessionData data = (IMControlMessage.ExitSessionData) msg.mData;
                    bindContent(data.exitNickName + " " + "已退出该Party", new ArrayList<>());
                }
                break;

                case DELETE_FROM_SESSION:
                {
                    IMControlMessage.DeleteFromSessionData data = (IMControlMessage.DeleteFromSessionData) msg.mData;
                    if (data.users.size() > 0) {
                        bindContent(data.users.get(0).getUserInfo().getNickName() + " " + "已被踢出该Party", new ArrayList<>());
                    }
                }
                break;

                default:
                    bindContent(message.toString(), new ArrayList<>());
                    break;
            }

        }
    }

    /**
     * Empty content adds nothing and is logged. Content is cut at the first {$url}: for "A sent
     * {$url}" with one URL, the row shows "A sent " followed by a 15dp image from the first URL. A
     * marker at index 0 does not count, so the whole string is shown as text.
     */
    private void bindContent(String content, List<String> picUrls) {
        if (TextUtils.isEmpty(content)) {
            MLog.e(TAG, "bindContent content is null??? \n" + mData.toString());
            return;
        }
        TextView text = new TextView(mBinding.getRoot().getContext());
        text.setTextSize(12);
        text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.aio_gray_item_text_color));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 30);
        params.rightMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 30);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        int urlIndex = content.indexOf("{$url}");
        if (urlIndex > 0) {
            text.setText(content.substring(0, urlIndex));
            if (picUrls.size() > 0) {
                NeoImageView neoImageView = new NeoImageView(mBinding.getRoot().getContext());
                neoImageView.setImageURI(Uri.parse(picUrls.get(0)));
                LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
                        UIUtils.dip2px(mBinding.getRoot().getContext(), 15),
                        UIUtils.dip2px(mBinding.getRoot().getContext(), 15));
                neoImageView.setLayoutParams(imgParam);

                getBubbleLayout().addView(text, params);
                getBubbleLayout().addView(neoImageView);
            }
        } else {
            text.setText(content);
            getBubbleLayout().addView(text, params);
        }
    }

    private List<String> splitText(String text, String splitStr, int maxUrlCount) {
        return null;
    }
}
