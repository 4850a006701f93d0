/*
 * Image browser indicator showing a page counter and a delete button. update refreshes the counter
 * and rebinds the button to the current position. A click forwards that position to the
 * PageListener, if one was set, and isTouchInside lets callers hit-test the button on screen.
 */
package hms.protocol;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.videocall.R;

import java.util.List;

public class PreviewDeleteIndicator implements ImageBrowser.Indicator {

    private TextView currentIndicator, totalIndicator;
    private ImageView deleteImage;

    private ImageBrowser.PageListener pageListener;

    @Override
    public View createView(Context context) {
        View result = LayoutInflater.from(context).inflate(R.layout.view_delete_indicator, null, false);
        currentIndicator = (TextView) result.findViewById(R.id.del_current_indicator);
        totalIndicator = (TextView) result.findViewById(R.id.del_total_number);
        deleteImage = (ImageView) result.findViewById(R.id.image_preview_del);

        return result;
    }

    @Override
    public void update(ImageBrowser ib, int position, List<Uri> uris) {
        currentIndicator.setText(String.valueOf(position + 1));
        totalIndicator.setText(String.valueOf(uris.size()));
        // The listener is replaced on each update, so a click reports the position from the most
        // recent update.
        deleteImage.setOnClickListener((v) -> onDeleteClick(position, v));
    }

    private void onDeleteClick(int position, View v) {
        // Before setListener, or after it is given null, clicks do nothing.
        if (pageListener != null) {
            pageListener.onDelete(position);
        }
    }

    @Override
    public void setListener(ImageBrowser.PageListener listener) {
        this.pageListener = listener;
    }

    // 判断坐标位置是否在删除按钮内部
    public boolean isTouchInside(int x, int y) {

        // Returns false until createView has set up the button.
        if (deleteImage == null) return false;
        int location[] = new int[2];
        deleteImage.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Uses measured size with inclusive edges, so before measurement the box shrinks to the
        // single top-left point.
        int right = left + deleteImage.getMeasuredWidth();
        int bottom = top + deleteImage.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
