/*
 * Renders an image chat message as a rounded picture inside the message bubble, sized from the
 * image's stored dimensions, and opens a larger preview on tap. bindContent builds a fresh image
 * view on each bind. It sizes the view with a fixed 150dp longer side for messages flagged
 * isQQGif, or with the clamped computeImageSize result otherwise. loadImage then uses Glide to
 * pick a local file, the source URL for GIFs or a 240 thumbnail URL, falling back to a placeholder
 * icon. A tap hands a 1080 preview URL or a local file URI to the ImageBrowser. A long press opens
 * the action sheet, whose save item, shown only for status 0, calls saveImageMessage.
 */
package hms.protocol;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.elems.ImageElem;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.IMenuBuilder;
import com.tencent.melonteam.ui.chatui.utils.ThumbUtils;
import com.tencent.melonteam.ui.chatui.utils.UIUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.AppChatAIOViewModel;
import com.tencent.videocall.business.chat.ability.BaseAppChatItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageItemViewHolder extends BaseAppChatItemViewHolder implements View.OnClickListener {

    private final static String TAG = "ra.im.aio.ImageItemViewHolder";
    private QMUIRadiusImageView imageView;
    /**
     * Receives the tapped view and preview URI in onClick; supplied through the constructor.
     */
    private ImageBrowser imageLoader;

    public ImageItemViewHolder(@NonNull ChatItemBinding binding, ChatAIOAdapter adapter, ImageBrowser imageLoader) {
        super(binding, adapter);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bindData(@NonNull IMMessage meta, @Nullable IMMessage preMessage) {
        super.bindData(meta, preMessage);
    }

    @Override
    public boolean checkDataOK(@NonNull IMMessage meta) {
        // Rejects anything that is not an ImageMessage or that has no image element, so later code
        // can read mElem directly.
        if (!(meta instanceof ImageMessage)) {
            return false;
        }

        ImageMessage msg = (ImageMessage) meta;
        if (msg.mElem == null) {
            return false;
        }
        return true;
    }

    @Override
    public void bindContent(@NonNull IMMessage meta, @Nullable IMMessage preMessage) {
        if (!(meta instanceof ImageMessage)) {
            return;
        }


        // The view is created on every bind, and its click and long-click listeners point back at
        // this holder.
        imageView = new QMUIRadiusImageView(binding.getRoot().getContext());
        imageView.setId(View.generateViewId());
        imageView.setBorderWidth(0);
        imageView.setSelectedBorderWidth(0);
        // Zero border widths and transparent border colors make the rounded view draw no frame in
        // either selection state.
        imageView.setBorderColor(binding.getRoot().getContext().getResources().getColor(R.color.transparent));
        imageView.setSelectedBorderColor(binding.getRoot().getContext().getResources().getColor(R.color.transparent));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ImageItemViewHolder.this.showMessageActionSheet(view);
                // Returning true consumes the long press, so the regular click listener does not
                // also fire.
                return true;
            }
        });

        getBubbleLayout().addView(imageView);
        getBubbleLayout().setRadius(UIUtils.dip2px(binding.getRoot().getContext(), 5));
        getBubbleLayout().setShadowAlpha(0.0F);
        getBubbleLayout().setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.transparent));

        // Reads the holder's message field, not meta; for own messages the right panel's left
        // margin is 59dp when the state is shown and 84dp otherwise.
        boolean showState = this.showMessageState(message.getMsgStatus());
        if (meta.mIsMine) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.rightPanel.getLayoutParams();
            if (showState) {
                lp.leftMargin = UIUtils.dip2px(binding.getRoot().getContext(), 59);
            } else {
                lp.leftMargin = UIUtils.dip2px(binding.getRoot().getContext(), 84);
            }
            binding.rightPanel.setLayoutParams(lp);
        }

        ImageMessage im = (ImageMessage) meta;
        ImageElem imageElem = im.mElem;

        int[] size;
        // Only the first imageList entry is read, so the list must hold at least one entry.
        if(imageElem.isQQGif) {

            size = new int[2];
            // A missing width or height falls back to a 150dp square.
            if(imageElem.imageList.get(0).width == 0 || imageElem.imageList.get(0).height == 0){
                size[0] = UIUtils.dip2px(binding.getRoot().getContext(), 150F);
                size[1] = size[0];
            }else {
                // The longer side is fixed at 150dp with no clamp, and the other side is scaled;
                // if 150dp is 450 px, a 300x200 GIF gives 450x300.
                float wh = imageElem.imageList.get(0).width * 1.0F / imageElem.imageList.get(0).height;
                if (wh == 1.0F) {
                    size[0] = UIUtils.dip2px(binding.getRoot().getContext(), 150F);
                    size[1] = size[0];
                } else if (wh > 1.0F) {
                    size[0] = UIUtils.dip2px(binding.getRoot().getContext(), 150F);
                    size[1] = (int) (size[0] * imageElem.imageList.get(0).height / imageElem.imageList.get(0).width);
                } else {
                    size[1] = UIUtils.dip2px(binding.getRoot().getContext(), 150F);
                    size[0] = (int) (size[1] * imageElem.imageList.get(0).width / imageElem.imageList.get(0).height);
                }
            }
        }else{
            size = computeImageSize(imageElem.imageList.get(0).width, imageElem.imageList.get(0).height);
        }


        // Existing params are resized in place and reapplied only when the size changed;
        // RelativeLayout params are created only when none exist.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size[0], size[1]);
            imageView.setLayoutParams(params);
        } else {
            if (lp.width != size[0] || lp.height != size[1]) {
                lp.width = size[0];
                lp.height = size[1];
                imageView.setLayoutParams(lp);
            }
        }

        loadImage(imageElem, imageView);

    }


    /**
     * Non-positive dimensions give a minSize square; otherwise only the longer side is clamped, so
     * a very wide image can end up with a shorter side below minSize.
     */
    private int[] computeImageSize(long origWidth, long origHeight) {
        long width, height;
        int maxSize = UIUtils.dip2px(binding.getRoot().getContext(), 170F);
        int minSize = UIUtils.dip2px(binding.getRoot().getContext(), 50F);

        if (origWidth > 0 && origHeight > 0) {
            // Squares, with wh exactly 1, take the else branch and clamp the height.
            float wh = origWidth * 1.0F / origHeight;

            // clamp the longer side into [minSize, maxSize] and scale the other side proportionally
            if (wh > 1.0F) {
                width = (origWidth > maxSize) ? maxSize : (origWidth >= minSize) ? origWidth : minSize;
                // Truncating long arithmetic keeps the ratio; with maxSize 510 px, 1020x510 gives
                // 510x255, and with minSize 150 px, 40x30 gives 150x112.
                height = (int) (origHeight * width / origWidth);
            } else {
                height = (origHeight > maxSize) ? maxSize : (origHeight >= minSize) ? origHeight : minSize;
                width = (int) (origWidth * height / origHeight);
            }
        } else {
            height = width = minSize;
        }

        return new int[]{(int) width, (int) height};
    }

    private void loadImage(ImageElem imageElem, ImageView imageView) {
        // The local file wins only when its path is non-empty and the file exists; otherwise the
        // remote URL is used.
        if (!TextUtils.isEmpty(imageElem.path) && (new RAFile(imageElem.path)).exists()) {
            String path = imageElem.path;
            Glide.with(imageView.getContext()).load(path).into(imageView);
            MLog.v(TAG, "bind the path " + path + ", imageView: " + imageView.getId() + ", hashCode: " + imageView.hashCode());
        } else {
            String imageUrl = imageElem.getSrcImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // GIFs load the source URL unchanged with a placeholder while loading; other
                // images load ThumbUtils' 240 thumbnail URL.
                if(imageElem.isQQGif){
                    Glide.with(imageView.getContext()).load(Uri.parse(imageUrl)).apply(new RequestOptions().placeholder(imageView.getContext().getResources().getDrawable(R.drawable.aio_gif_default_image))).into(imageView);
                    MLog.v(TAG, "bind image url " + imageUrl + ", imageView: " + imageView.getId() + ", hashCode: " + imageView.hashCode());
                }else{
                    String thumbUrl = ThumbUtils.get240ThumbUrl(imageUrl);
                    Glide.with(imageView.getContext()).load(Uri.parse(thumbUrl)).into(imageView);
                    MLog.v(TAG, "bind thumbUrl " + thumbUrl + ", imageView: " + imageView.getId() + ", hashCode: " + imageView.hashCode());
                }

            } else {
                // With no usable local file and no URL, a generic image icon is shown.
                imageView.setImageResource(R.drawable.ic_image);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof ImageView) {
            List<Uri> urlList = new ArrayList();
            SparseArray<ImageView> activityList = new SparseArray();
            ImageView thisView = (ImageView) v;
            // Key 0 pairs the tapped view with the single URI at index 0 of urlList.
            activityList.put(0, thisView);

            ImageMessage im = (ImageMessage) message;
            ImageElem imageElem = im.mElem;
            String imageUrl = imageElem.getSrcImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The preview uses the 1080 thumbnail of the remote URL; the local path fallback
                // is not checked for emptiness or existence.
                String previewPath = ThumbUtils.get1080ThumbUrl(imageUrl);
                urlList.add(Uri.parse(previewPath));
            } else {
                // 没有图片地址时使用本地文件
                String previewPath = "file://" + imageElem.path;
                urlList.add(Uri.parse(previewPath));
            }

            imageLoader.setLoading(false);
            imageLoader.showImages(thisView, activityList, urlList);
        }

    }

    @Override
    public List<IMenuBuilder.MenuItem> getMenuItems() {
        List<IMenuBuilder.MenuItem> menuItems = new ArrayList<>();
        if (!(message instanceof ImageMessage)) {
            return menuItems;
        }

        // The save item appears only for status 0; any other status yields an empty menu.
        if (message.getMsgStatus() == 0) {
            IMenuBuilder.MenuItem downloadItem = new IMenuBuilder.MenuItem();
            downloadItem.setItemName("保存").setItemTag("download");
            menuItems.add(downloadItem);
        }

        return menuItems;
    }


    @Override
    public boolean onMenuClicked(ViewGroup menuContainer, View v, String tag) {
        switch (tag) {
            case "download": {
                // This cast assumes the adapter's view model is an AppChatAIOViewModel.
                AppChatAIOViewModel vm = (AppChatAIOViewModel) adapter.getViewModel();
                vm.saveImageMessage(v.getContext(), message);
                return true;
            }
            default: {
                // Tags other than download are left to the base holder.
                return super.onMenuClicked(menuContainer, v, tag);
            }
        }

    }
}
