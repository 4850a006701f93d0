/*
 * Shows one audio chat message as a bubble and plays it when tapped. checkDataOK admits only audio
 * messages that carry an element, and bindContent relies on that because it reads the element
 * without a null check. bindContent inflates new content, shows the sender or receiver panel with
 * the duration, and sizes the bubble by that duration. It then sets a click listener that runs
 * onBubbleClick, then playAudio, then playUri, ending at the shared AIOAudioPlayer. The latest
 * content binding is state shared between binding and clicking.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.elems.AudioElem;
import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.mediapicker.utils.ScreenUtils;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.IMenuBuilder;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.business.chat.ability.BaseAppChatItemViewHolder;

public class AudioItemViewHolder extends BaseAppChatItemViewHolder implements IMenuBuilder {
    /**
     * Player given by the constructor; each tap hands it the audio source and the voice icon for
     * the side being shown.
     */
    private AIOAudioPlayer player;

    public AudioItemViewHolder(@NonNull ChatItemBinding binding, ChatAIOAdapter adapter, AIOAudioPlayer player) {
        super(binding, adapter);
        this.player = player;
    }
    /**
     * True only when the message is an AudioMessage whose mElem is non-null.
     */
    @Override
    public boolean checkDataOK(@NonNull IMMessage message) {
        return message instanceof AudioMessage && ((AudioMessage) message).mElem != null;
    }
    /**
     * Set by each bindContent; onBubbleClick reads its voice icons, so it is null until the first
     * bind.
     */
    private AudioItemContentBinding contentBinding;

    private static final String TAG = "ra.im.aio..AudioItemViewHolder";

    @Override
    public void bindContent(@NonNull IMMessage message, @Nullable IMMessage oldMessage) {
        if (!(message instanceof AudioMessage)) return;


        AudioElem audioElem = ((AudioMessage) message).mElem;

        // Dividing by 1000 and casting to int truncates, so 2500 becomes 2 and anything under 1000
        // becomes 0; the log labels this value as seconds.
        final int duration = (int) (audioElem.mDuration / 1000);
        // A new content binding replaces contentBinding on every bind, so the click handler always uses
        // the panels from the latest bind.
        contentBinding = AudioItemContentBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), null, false);
        if (this.message.mIsMine) {
            contentBinding.senderPanel.setVisibility(View.VISIBLE);
            contentBinding.receiverPanel.setVisibility(View.GONE);
            contentBinding.seconds.setText(duration + "\"");
        } else {
            contentBinding.senderPanel.setVisibility(View.GONE);
            contentBinding.receiverPanel.setVisibility(View.VISIBLE);
            contentBinding.secondsTwo.setText(duration + "\"");
        }
        binding.leftTail.setVisibility(message.mIsMine ? View.GONE : View.VISIBLE);
        binding.rightTail.setVisibility(message.mIsMine ? View.VISIBLE : View.GONE);
        // Extra width that the bubble can grow into: screen width minus 200dp.
        int maxAudioWidth = ScreenUtils.getScreenWidth(contentBinding.getRoot().getContext()) - UIUtils.dip2px(contentBinding.getRoot().getContext(), 200);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 15);
        layoutParams.rightMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 15);
        layoutParams.topMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 9);
        layoutParams.bottomMargin = UIUtils.dip2px(getBubbleLayout().getContext(), 9);
        // A duration of 1 gets the minimum 60dp. Otherwise the width grows linearly, e.g. with a
        // 1080px screen at density 3, maxAudioWidth is 480, so 10 seconds gives 180 + 81 = 261px
        // and 59 gives 180 + 480 = 660px; a duration of 0 also yields 180px.
        if (duration == 1) {
            layoutParams.width = UIUtils.dip2px(getBubbleLayout().getContext(), 60);
        } else {
            layoutParams.width = UIUtils.dip2px(getBubbleLayout().getContext(), 60) + (int) (maxAudioWidth / 59.0f * duration);
        }
        MLog.v(TAG, "width " + layoutParams.width + " seconds:" + duration);
        getBubbleLayout().addView(contentBinding.getRoot(), layoutParams);
        // The lambda captures this bind's audioElem and replaces any earlier listener on the
        // bubble.
        getBubbleLayout().setOnClickListener((v) -> onBubbleClick(audioElem, v));
    }

    private void onBubbleClick(AudioElem audioElem, View v) {
        if (message.mIsMine) {
            playAudio(audioElem, contentBinding.voiceIcon);
        } else {
            playAudio(audioElem, contentBinding.voiceIconTwo);
        }
    }

    /**
     * A local path that is non-empty and points to an existing file wins and plays with
     * isOnlyOnline false. Otherwise a non-empty URL plays with isOnlyOnline true. If neither is
     * usable, a short error toast is shown and nothing plays.
     */
    public void playAudio(AudioElem data, ImageView voiceIcon) {
        if (!TextUtils.isEmpty(data.mLocalFilePath) && new RAFile(data.mLocalFilePath).exists()) {
            playUri(data.mLocalFilePath, false, voiceIcon);
            return;
        }
        if (TextUtils.isEmpty(data.mUrl)) {
            Toast.makeText(Global.getContext(), "语音播放失败，数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        playUri(data.mUrl, true, voiceIcon);

    }

    public void playUri(String uri, boolean isOnlyOnline, ImageView voiceIcon) {
        player.play(uri, isOnlyOnline, voiceIcon);
    }
}
