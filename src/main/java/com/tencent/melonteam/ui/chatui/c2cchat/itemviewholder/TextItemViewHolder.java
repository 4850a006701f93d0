/*
 * Shows one text chat message inside the bubble layout supplied by BaseItemViewHolder. bindContent
 * builds a fresh TextView styled for the sender side. It fills it with a fixed upgrade notice when
 * setIsUnSupportTips was set beforehand, and with the message text otherwise. The long-press menu
 * offers a single copy entry, and onMenuClicked copies whatever the TextView currently shows
 * through the adapter's view model. Any other tag falls through to the base class.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.framework.chat.elems.TextElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ImChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;
import com.tencent.melonteam.util.app.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:文字消息ViewHolder，用于展示文字内容
 */

public class TextItemViewHolder extends BaseItemViewHolder {
    private static final String TAG = "ra.im.aio.TextItemViewHolder";
    private TextView mTextView;
    //是否为不支持消息展示形式（目前仅用于兼容不识别的elem）
    private boolean mIsUnSupportTips = false;

    public TextItemViewHolder(@NonNull ImChatAioItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Must be called before bindContent, because the flag is only read there.
     */
    public void setIsUnSupportTips(boolean isUnSupportTips) {
        mIsUnSupportTips = isUnSupportTips;//针对不支持类型，仅展示tips，不展示文字内容
    }

    @Override
    public void bindContent(@NonNull IMMessage data, @Nullable IMMessage preData) {
        mTextView = new TextView(Global.getContext());
        if (data.mIsMine) {
            mTextView.setTextColor(Global.getContext().getResources().getColor(R.color.aio_self_text));
            getBubbleLayout().setShadowAlpha(0.2f);
        } else {
            mTextView.setTextColor(Global.getContext().getResources().getColor(R.color.aio_other_text));
            getBubbleLayout().setShadowAlpha(0.75f);
        }
        mTextView.setTextSize(16);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 18);
        params.rightMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 18);
        params.topMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 9);
        params.bottomMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 9);
        getBubbleLayout().addView(mTextView, params);
        if (mIsUnSupportTips) {
            mTextView.setText("【当前版本不支持该类型消息，请升级版本。】");
        } else {
            setText(mTextView, mData);
        }
    }

    //设置文本内容：首个elem为文字时取其内容，否则展示消息本身
    private void setText(TextView textView, IMMessage entity) {
        // Also falls back to the message's toString when the element list is null or empty; only
        // the first element is read, so any later elements of a multi-element message are not
        // shown.
        String content = "";
        if(null == entity.getMsg().getElems() || entity.getMsg().getElems().size() < 1) {
            content += entity.toString();
        } else if (entity.getMsg().getElems().get(0) instanceof TextElem) {
            content += ((TextElem) entity.getMsg().getElems().get(0)).getContent();
        } else {
            content += entity.toString();
        }
        EmoticonManager.setText(textView, content);
    }

    @Override
    public List<IMenuBuilder.MenuItem> getMenuItems() {
        List<IMenuBuilder.MenuItem> items = new ArrayList<>();
        items.add(new IMenuBuilder.MenuItem().setItemName("复制").setItemTag("copy"));
        return items;
    }

    @Override
    public boolean onMenuClicked(ViewGroup pop, View v, String tag) {
        switch (tag) {
            case "copy":
                // Copies the text as displayed, so for an unsupported message the notice itself is
                // copied; mTextView is only assigned in bindContent, so this relies on the item
                // having been bound.
                mAdapter.getViewModel().copyTextMessage(v.getContext(), mTextView.getText().toString());
                return true;
        }
        return super.onMenuClicked(pop, v, tag);
    }

    @Override
    public boolean checkDataOK(@NonNull IMMessage data) {
        // Accepts every message, including ones with no elements, since setText has a fallback for
        // those.
        return true;
    }
}
