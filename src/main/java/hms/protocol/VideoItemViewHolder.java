/*
 * Shows a video chat message as a thumbnail card in the bubble, sized from the video's stored
 * dimensions, and opens a preview activity on tap. bindContent inflates a fresh card and computes
 * its size with the same longer-side clamp used for images. It then loads the thumbnail from a
 * local file, a remote URL or a placeholder, adds the card to the bubble and makes this holder the
 * bubble's click listener. onClick passes the local video path to the preview, or the remote URL
 * when no local path is set.
 */
package hms.protocol;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.BaseAppChatItemViewHolder;

public class VideoItemViewHolder extends BaseAppChatItemViewHolder implements View.OnClickListener  {

    private final static String TAG = "ra.im.aio.VideoItemViewHolder";
    /**
     * Recreated on every bindContent; loadThumbnail writes into it, so the card must be inflated
     * first.
     */
    private VideoItemBinding videoBinding;


    public VideoItemViewHolder(ChatItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public boolean checkDataOK(@NonNull IMMessage meta) {
        // Rejects non-video messages and ones without an element, so bindContent and onClick can
        // read mElem directly.
        if (!(meta instanceof VideoMessage)) {
            return false;
        }

        VideoMessage msg = (VideoMessage) meta;
        if (msg.mElem == null) {
            return false;
        }
        return true;
    }

    @Override
    public void bindContent(@NonNull IMMessage meta, @Nullable IMMessage preMessage) {
        if(!(meta instanceof VideoMessage)){
            return;
        }
        VideoMessage msg = (VideoMessage) meta;

        // Inflated without a parent; the card gets its size explicitly when it is added to the
        // bubble.
        videoBinding = VideoItemBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), null, false);
        videoBinding.thumb.setBorderWidth(0);
        videoBinding.playBtn.setBorderWidth(0);
        videoBinding.root.setRadius(UIUtils.dip2px(binding.getRoot().getContext(), 5));

        int size[] = computeVideoSize(msg.mElem.mVideoWidth, msg.mElem.mVideoHeight);
        this.loadThumbnail(msg);
        this.getBubbleLayout().addView(videoBinding.getRoot(), size[0], size[1]);
        // Removing the bubble background leaves only the rounded card visible.
        this.getBubbleLayout().setBackground(null);
        // The whole bubble, not just the play button, is the tap target.
        this.getBubbleLayout().setOnClickListener(this);
        this.getBubbleLayout().setRadius(UIUtils.dip2px(binding.getRoot().getContext(), 5));
    }

    private int[] computeVideoSize(long origWidth, long origHeight) {
        long width, height;
        int maxSize = UIUtils.dip2px(this.binding.getRoot().getContext(), 170F);
        int minSize = UIUtils.dip2px(this.binding.getRoot().getContext(), 50F);
        // A non-positive width or height gives a minSize square.
        if (origWidth <= 0 || origHeight <= 0) {
            return new int[]{minSize, minSize};
        }
        float wh = origWidth * 1.0F / origHeight;
        // clamp the longer side into [minSize, maxSize] and scale the other side proportionally
        if (wh > 1.0F) {
            width = (origWidth > (long) maxSize) ? maxSize : ((origWidth >= (long) minSize) ? origWidth : minSize);
            // Example with maxSize 510 px: a 1920x1080 video gives width 510 and height
            // 1080*510/1920 = 286 after truncation.
            height = (int) (origHeight * width / origWidth);
        } else {
            // Portrait and square videos take this branch; with maxSize 510 px, 720x1280 gives
            // 286x510.
            height = (origHeight > (long) maxSize) ? maxSize : ((origHeight >= (long) minSize) ? origHeight : minSize);
            width = (int) (origWidth * height / origHeight);
        }

        return new int[]{(int) width, (int) height};
    }

    private void loadThumbnail(VideoMessage videoMessage){
        if (!TextUtils.isEmpty(videoMessage.mElem.mThumbLocalPath) && (new RAFile(videoMessage.mElem.mThumbLocalPath)).exists()) {
            this.videoBinding.thumb.setImageURI(Uri.parse("file://" + videoMessage.mElem.mThumbLocalPath));
        } else {
            if (!TextUtils.isEmpty(videoMessage.mElem.mThumbUrl)) {
                this.videoBinding.thumb.setImageURI(Uri.parse(videoMessage.mElem.mThumbUrl));
            } else {
                // With no local thumbnail and no URL, a generic image icon is shown.
                this.videoBinding.thumb.setImageResource(R.drawable.ic_image);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), RAPreviewActivity.class);
        // The local path is checked only for emptiness, not existence, before it is passed under
        // preview_file_path.
        if (!TextUtils.isEmpty(((VideoMessage)this.message).mElem.mLocalFilePath)) {
            intent.putExtra("preview_file_path", ((VideoMessage)this.message).mElem.mLocalFilePath);
        } else {
            intent.putExtra("preview_file_path", ((VideoMessage)this.message).mElem.mUrl);
        }

        view.getContext().startActivity(intent);
    }
}
