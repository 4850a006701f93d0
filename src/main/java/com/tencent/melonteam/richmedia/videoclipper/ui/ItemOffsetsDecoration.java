package com.tencent.melonteam.richmedia.videoclipper.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Pads the frame strip: the first item gets padding on its left, the last on its right, so the
 * strip lines up with the range bar.
 */
public class ItemOffsetsDecoration extends RecyclerView.ItemDecoration {
    private final int padding;
    private final int count;

    public ItemOffsetsDecoration(int padding, int count) {
        this.padding = padding;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? padding : 0;
        outRect.right = position == count - 1 ? padding : 0;
    }
}
