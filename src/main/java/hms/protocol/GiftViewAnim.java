package hms.protocol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view-based gift effect: makes its view, animates it, and says how long it stays (ms).
 */
public interface GiftViewAnim {
    View createView(LayoutInflater inflater, ViewGroup container);

    void start();

    int getDuration();
}
