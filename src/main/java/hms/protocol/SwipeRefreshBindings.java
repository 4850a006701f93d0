/*
 * Data binding adapter that lets a layout set android:onRefresh on a ScrollableSwipeRefreshLayout,
 * passing the listener straight to setOnRefreshListener.
 */
package hms.protocol;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshBindings {

    @BindingAdapter("android:onRefresh")
    public static void setOnRefresh(ScrollableSwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener onRefresh){
        view.setOnRefreshListener(onRefresh);
    }
}
