package com.tencent.videocall.call.common.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import hms.protocol.CallGiftStatistics;
import hms.protocol.CallPostStatisticsBinding;

/**
 * Fills the post-call gift statistics card from the praise data: the card shows once statistics
 * arrive and stays hidden while there are none; the page scrolls back to the top each time.
 */
public class PostCallHelper {
    private final NestedScrollView scrollView;
    private final CallPostStatisticsBinding statisticsBinding;
    private final LiveData<CallGiftStatistics> praiseData;
    private final Observer<CallGiftStatistics> observer = this::showStatistics;

    public PostCallHelper(Fragment fragment, NestedScrollView scrollView, CallPostStatisticsBinding statisticsBinding,
            LiveData<CallGiftStatistics> praiseData) {
        this.scrollView = scrollView;
        this.statisticsBinding = statisticsBinding;
        this.praiseData = praiseData;
        statisticsBinding.getRoot().setVisibility(View.GONE);
        praiseData.observe(fragment, observer);
    }

    private void showStatistics(CallGiftStatistics statistics) {
        statisticsBinding.setStatistics(statistics);
        statisticsBinding.getRoot().setVisibility(statistics == null ? View.GONE : View.VISIBLE);
        scrollView.scrollTo(0, 0);
    }

    public void release() {
        praiseData.removeObserver(observer);
    }
}
