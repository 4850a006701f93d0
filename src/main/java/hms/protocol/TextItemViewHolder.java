/*
 * Renders a text chat message as a TextView inside the bubble, colored and shadowed by whether the
 * message is the user's own, with the bubble tail on the sender's side. The text comes from the
 * first element when it is a TextElem, otherwise from the message's toString(), and is set through
 * EmoticonManager. A holder flagged through setUnsupported shows a fixed notice instead. The
 * long-press menu offers only copy, which copies whatever text the view currently shows.
 */
package hms.protocol;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.framework.chat.elems.TextElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.IMenuBuilder;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.EmoticonManager;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.BaseAppChatItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TextItemViewHolder extends BaseAppChatItemViewHolder {

    private final static String TAG = "ra.im.aio.TextItemViewHolder";
    private TextView textView;
    /**
     * Must be set before bindContent runs, which is the only place it is read.
     */
    private boolean unsupported = false;

    public TextItemViewHolder(@NonNull ChatItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter);
    }

    public void setUnsupported(boolean unsupported) {
        this.unsupported = unsupported;
    }

    @Override
    public void bindContent(@NonNull IMMessage meta, @Nullable IMMessage preMessage) {

        // A new TextView is built from the global app context on every bind.
        textView = new TextView(Global.getContext());
        if (meta.mIsMine) {
            // Own messages use a color resource and a lighter 0.2 bubble shadow; others use a
            // fixed light color and a 0.75 shadow.
            textView.setTextColor(Global.getContext().getResources().getColor(R.color.aio_self_text));
            this.getBubbleLayout().setShadowAlpha(0.2F);
        } else {
            textView.setTextColor(Color.parseColor("#DDE5FF"));
            this.getBubbleLayout().setShadowAlpha(0.75F);
        }
        textView.setTextSize(16F);
        binding.leftTail.setVisibility(meta.mIsMine ? View.GONE : View.VISIBLE);
        binding.rightTail.setVisibility(meta.mIsMine ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Gives the text 18dp side margins and 9dp top and bottom margins inside the bubble.
        params.leftMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 18);
        params.rightMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 18);
        params.topMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 9);
        params.bottomMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 9);
        getBubbleLayout().addView(textView, params);

        if (unsupported) {
            String unsupportedText = "【当前版本不支持该类型消息，请升级版本。】";
            this.textView.setText(unsupportedText);
        } else {
            // Reads the holder's message field, not the meta argument.
            this.bindText(this.textView, this.message);
        }
    }

    private void bindText(TextView textView, IMMessage im) {
        String text = "";
        // Only the first element is considered; "" + content turns null content into the text
        // "null".
        if(im.getMsg().getElems()!=null && im.getMsg().getElems().size()>=1){
            Object object = im.getMsg().getElems().get(0);
            if(object instanceof TextElem){
                text = ""+((TextElem)object).getContent();
            }else {
                text = ""+im.toString();
            }
        }else{
            text = ""+im.toString();
        }
        EmoticonManager.setText(textView, text);
    }


    @Override
    public boolean checkDataOK(@NonNull IMMessage meta) {
        // Accepts every message, so this holder can display any type, via toString() when needed.
        return true;
    }

    @Override
    public List<IMenuBuilder.MenuItem> getMenuItems() {
        List<IMenuBuilder.MenuItem> res = new ArrayList<>();
        IMenuBuilder.MenuItem copyItem = new IMenuBuilder.MenuItem();
        copyItem.setItemName("复制").setItemTag("copy");
        res.add(copyItem);
        return res;
    }

    @Override
    public boolean onMenuClicked(ViewGroup menuContainer, View v, String tag) {
        switch (tag) {
            case "copy": {
                // Copies the view's current text, which is the fixed notice for unsupported
                // messages; textView is null until bindContent has run.
                this.adapter.getViewModel().copyTextMessage(v.getContext(), this.textView.getText().toString());
                return true;
            }
            default: {
                return super.onMenuClicked(menuContainer, v, tag);
            }
        }
    }
}
