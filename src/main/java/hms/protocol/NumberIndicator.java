/*
 * Page counter for the image browser that inflates a layout with current and total text views.
 * update fills them, so createView must run first.
 */
package hms.protocol;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.videocall.R;

import java.util.List;

public class NumberIndicator implements ImageBrowser.Indicator {
    private TextView currentText, totalText;

    @Override
    public View createView(Context context) {
        View result = LayoutInflater.from(context).inflate(R.layout.view_number_indicator, null, false);
        currentText = (TextView) result.findViewById(R.id.current_indicator);
        totalText = (TextView) result.findViewById(R.id.total_number);
        return result;
    }

    @Override
    public void update(ImageBrowser ib, int position, List<Uri> uris) {
        // Positions are zero-based, so position 0 of three Uris shows "1" and "3".
        currentText.setText(String.valueOf(position + 1));
        totalText.setText(String.valueOf(uris.size()));
    }

    @Override
    public void setListener(ImageBrowser.PageListener listener) {

    }
}
