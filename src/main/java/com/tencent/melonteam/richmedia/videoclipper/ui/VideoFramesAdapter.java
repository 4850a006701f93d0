/*
 * Backs the frame strip with a growing list of bitmaps and gives each bitmap one fixed-size
 * ImageView. Frames are appended through addBitmap as they arrive, and the list keeps every bitmap
 * for as long as the adapter lives.
 */
package com.tencent.melonteam.richmedia.videoclipper.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.melonteam.richmedia.videoclipper.util.VideoClipperConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame thumbnails of the clipper's strip, one ImageView each, added as they are extracted.
 */
public class VideoFramesAdapter extends RecyclerView.Adapter<VideoFramesAdapter.FrameHolder> {
    private final Context context;
    private final List<Bitmap> bitmaps = new ArrayList<>();

    public VideoFramesAdapter(Context context) {
        this.context = context;
    }

    public void addBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // Only the appended position is notified, so frames already shown are not rebound.
        notifyItemInserted(bitmaps.size() - 1);
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every cell has the thumbnail size, and center crop fills it without distortion.
        view.setLayoutParams(new RecyclerView.LayoutParams(VideoClipperConfig.THUMB_WIDTH, VideoClipperConfig.THUMB_HEIGHT));
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        // The count grows by one with each addBitmap call; nothing here removes frames.
        return bitmaps.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        FrameHolder(ImageView view) {
            super(view);
        }
    }
}
