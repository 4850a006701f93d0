/*
 * Drives the recommendation strip on the main screen. onStart reads the shown count on an I/O
 * thread. Back on the main thread, if the count is under the limit, it observes the recommendation
 * LiveData and asks the view model to fetch. Each non-empty list fills the RecyclerView and shows
 * the container, and a null or empty list hides it. onStop hides the strip and releases the view
 * model, and the close button hides it for good by marking the guide as shown.
 */
package com.tencent.videocall.recommend;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.utils.DensityUtils;

import java.util.List;

import hms.protocol.ContactNamePair;
import hms.protocol.ReportManager;

// 主页面好友推荐

public class MainFriendRecommendPresenter implements View.OnClickListener {
    public static final String TAG = "MainFriendRecommendPresenter";
    private FriendRecommendViewModel viewModel;

    private FragmentActivity activity;
    private View container;
    private RecyclerView recyclerView;
    private RecommendAdapter adapter;

    private View closeButton;
    private RecyclerView.ItemDecoration itemDecoration;

    public MainFriendRecommendPresenter(FragmentActivity activity, View parent) {
        // The view model is scoped to the activity, and its lifecycle owner is the same activity.
        // So release removes the observers registered here as well as its own.
        viewModel = ViewModelProviders.of(activity).get(FriendRecommendViewModel.class);
        viewModel.setLifecycleOwner(activity);
        container = parent.findViewById(R.id.friend_recommend_layout);
        this.activity = activity;
    }

    public void onStart() {
        // The count is delivered through the main-thread scheduler, so it arrives after onStart
        // returns. By then loadAccount has set the account that onShowedTimesLoaded needs.
        loadRecommendations();
        viewModel.loadAccount();
    }

    public void onStop() {
        hideContainer();
        viewModel.release();
    }

    public void loadRecommendations() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> emitShowedTimes(emitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> onShowedTimesLoaded(i));
    }

    private void emitShowedTimes(ObservableEmitter<Integer> emitter) throws Exception {
        emitter.onNext(viewModel.getShowedTimes());
        emitter.onComplete();
    }

    private void onShowedTimesLoaded(Integer showedTimes) throws Exception {
        // With a stored count of 2 nothing is observed or fetched, and the container keeps its
        // current visibility.
        if (showedTimes < FriendRecommendViewModel.MAX_SHOW_TIMES) {
            LiveData<List<ContactNamePair>> data = viewModel.getRecommendList();
            // getRecommendList returns null when the view model holds no account.
            if (data != null) {
                data.observe(activity, list -> onRecommendListChanged(list));
                viewModel.refresh();
            }
        }
    }

    public void refresh() {
        LiveData<List<ContactNamePair>> data = viewModel.getRecommendList();
        // Redraws from the last delivered value without fetching; a null or empty value hides the
        // strip.
        onRecommendListChanged(data == null ? null : data.getValue());
    }

    private void onRecommendListChanged(List<ContactNamePair> list) {
        if (list != null && list.size() > 0) {
            MLog.d(TAG, "onRecommendFriendList changed. show size=" + list.size());
            showList(list);
        } else {
            MLog.d(TAG, "onRecommendFriendList changed. hide");
            hideContainer();
        }
    }

    private void showContainer() {
        // The container stays hidden while the repository reports RUNNING, and the next list
        // change calls this again.
        if (!viewModel.isLoading()) container.setVisibility(View.VISIBLE);
    }

    private void showList(List<ContactNamePair> list) {
        // The limit is checked again because the close button can set the count to the maximum
        // during the session.
        if (viewModel.getShowedTimes() < FriendRecommendViewModel.MAX_SHOW_TIMES) {
            // View lookup, decoration and adapter are set up once, on the first non-empty list;
            // later calls only replace the items.
            if (recyclerView == null) {
                closeButton = container.findViewById(R.id.friend_recommend_close);
                recyclerView = container.findViewById(R.id.friend_recommend_rv);

                // 间隔10
                itemDecoration = new RecyclerView.ItemDecoration() {
                    // Computed on first use because the pixel conversion needs a Context, which is
                    // only at hand through the view.
                    private int offset = 0;

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first card gets no left gap and every later card gets 10dp, so the
                        // gaps fall only between cards.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = 0;
                            return;
                        }
                        if (offset == 0) {
                            offset = DensityUtils.dp2px(view.getContext(), 10f);
                        }
                        outRect.left = offset;
                    }
                };
                recyclerView.addItemDecoration(itemDecoration);

                // The adapter is attached before setItems runs, because setItems uses the
                // RecyclerView captured on attach.
                adapter = new RecommendAdapter(activity);
                recyclerView.setAdapter(adapter);

                closeButton.setOnClickListener(this);
            }
            adapter.setItems(list);

            showContainer();
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏
    private void hideContainer() {
        container.setVisibility(View.GONE);
    }

    public void onCloseAll() {
        hideContainer();
        // Storing the maximum makes later onStart calls skip loading entirely.
        viewModel.markGuideShown();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.friend_recommend_close) {
            onCloseAll();
            ReportManager.newBeaconReport()
                    .setAction("click")
                    .setPage("uni_capture")
                    .setModule("close_all_recommend")
                    .report();
        }
    }

}
