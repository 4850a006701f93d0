/*
 * Shows the user's bill records as a list that loads more pages on scroll. A fragment-scoped
 * WalletBillFragmentViewModel supplies two LiveData streams. The bill list is sorted newest first
 * by showBills and handed to the inner adapter. A LoadState is turned by showLoadState into
 * loading, retry or finished status text. The fragment writes RUNNING into that status stream
 * itself before each refreshBills or loadMore call, and clears the view model's cache when it is
 * destroyed.
 */
package com.tencent.videocall.wallet.view;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.base.uibase.BaseRecyclerAdapter;
import com.tencent.videocall.wallet.viewmodel.WalletBillFragmentViewModel;
import com.tencent.videocall.wallet.viewmodel.WalletBillItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import hms.protocol.BillHistoryListBinding;
import hms.protocol.LoadState;
import hms.protocol.UserBillRecord;
import hms.protocol.WalletBillItemBinding;

/*
This is the container for displaying the bill history.
 */
public class WalletBillHistoryFragment extends BaseFragment {

    private static final String TAG = "WalletBillHistoryFragment";
    private BillHistoryListBinding binding;
    private WalletBillFragmentViewModel viewModel;
    private WalletBillAdapter adapter;
    /**
     * This is the LiveData returned by getStatus. It is kept so the scroll listener and the retry
     * click can set RUNNING directly.
     */
    private MutableLiveData<LoadState> loadStateLiveData;

    public static WalletBillHistoryFragment newInstance() {
        return new WalletBillHistoryFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(WalletBillFragmentViewModel.class);
        binding = BillHistoryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Wires the list, scroll paging and both observers. It then starts the first refresh only if
     * hasActiveStatus() is false.
     */
    private void setupViews() {
        adapter = new WalletBillAdapter();
        adapter.setHasStableIds(true);
        viewModel.getBills().observe(this, this::showBills);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.billList.setLayoutManager(layoutManager);
        binding.billList.setAdapter(adapter);
        binding.billList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is requested only when no load is active, the view model reports
                // more bills, and one of two things holds. Either the list cannot scroll further
                // down, or the first fully visible row is the middle item. With 20 rows the middle
                // is position 10, so loading can start before the bottom; integer division makes
                // 21 rows give 10 too.
                if (!viewModel.hasActiveStatus() && viewModel.hasMoreBills() &&
                        (!recyclerView.canScrollVertically(1)
                                || layoutManager.findFirstCompletelyVisibleItemPosition()
                                == adapter.getItemCount() / 2)) {
                    // RUNNING is set before loadMore so the status text shows loading as soon as
                    // the request starts.
                    loadStateLiveData.setValue(LoadState.RUNNING);
                    viewModel.loadMore();
                }

            }
        });
        loadStateLiveData = viewModel.getStatus();
        loadStateLiveData.observe(this, this::showLoadState);
        if (!viewModel.hasActiveStatus()) {
            loadStateLiveData.setValue(LoadState.RUNNING);
            viewModel.refreshBills();
        }
    }

    /**
     * Null updates are ignored. An empty list swaps the list for emptyView and returns early,
     * leaving the adapter's old rows in place.
     */
    private void showBills(List<UserBillRecord> bills) {
        if (bills == null) {
            return;
        }
        if (bills.isEmpty()) {
            binding.billList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.billList.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // Sorts the received list in place by create_time, descending. For example, records
        // created at 200 and 100 end up as 200 then 100.
        Collections.sort(bills, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareBills((UserBillRecord) o1, (UserBillRecord) o2);
            }

            // newest bills first
            public int compareBills(UserBillRecord bill1, UserBillRecord bill2) {
                return Long.compare(bill2.create_time, bill1.create_time);
            }
        });
        adapter.setBills(bills);
    }

    /**
     * Only FAILED leaves a click listener on statusText, and it restarts a full refresh rather
     * than loadMore. The other states remove the listener so a stale retry cannot fire.
     */
    private void showLoadState(LoadState state) {
        if (state == null) {
            return;
        }
        switch (state.getStatus()) {
            case FAILED:
                binding.noDataTitle.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(R.string.error_message_failed_retry);
                binding.statusText.setOnClickListener(v -> {
                    loadStateLiveData.setValue(LoadState.RUNNING);
                    viewModel.refreshBills();
                });
                break;
            case RUNNING:
                binding.noDataTitle.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(R.string.error_message_loading);
                binding.statusText.setOnClickListener(null);
                break;
            case SUCCESS:
                binding.noDataTitle.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.GONE);
                binding.statusText.setOnClickListener(null);
                break;
            // Any other status hides the title and empties the text, but leaves statusText
            // visibility unchanged.
            default:
                binding.noDataTitle.setVisibility(View.GONE);
                binding.statusText.setText(null);
                binding.statusText.setOnClickListener(null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.clearCache();
    }

    private class WalletBillAdapter extends BaseRecyclerAdapter<WalletBillViewHolder> {
        private List<UserBillRecord> bills = new ArrayList<>();

        @NonNull
        @Override
        protected WalletBillViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, int viewType) {
            return createViewHolder(inflater, container, viewType);
        }

        @Override
        protected void onBindItemViewHolder(int position, @NonNull WalletBillViewHolder viewHolder) {
            bindViewHolder(position, viewHolder);
        }

        /**
         * A null list keeps the current rows, yet the whole list is still redrawn.
         */
        void setBills(List<UserBillRecord> newBills) {
            if (newBills != null) {
                bills = newBills;
            }
            notifyDataSetChanged();
        }

        @NonNull
        protected WalletBillViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, int viewType) {
            return new WalletBillViewHolder(DataBindingUtil.inflate(inflater, R.layout.wallet_bill_list_item, container, false));
        }

        protected void bindViewHolder(int position, @NonNull WalletBillViewHolder walletBillViewHolder) {
            walletBillViewHolder.bind(bills.get(position));
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }

    }

    private class WalletBillViewHolder extends RecyclerView.ViewHolder {
        private WalletBillItemBinding binding;
        private WalletBillItemViewModel itemViewModel;

        /**
         * Each holder gets its own item view model, reused for every bill it is later bound to.
         * The fragment as lifecycle owner lets the row binding observe LiveData.
         */
        WalletBillViewHolder(WalletBillItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setLifecycleOwner(WalletBillHistoryFragment.this);
            this.itemViewModel = new WalletBillItemViewModel(Global.getApp());
        }

        /**
         * The holder's view model is updated first, then set on the binding, so the row shows the
         * new bill.
         */
        void bind(UserBillRecord bill) {
            itemViewModel.setBill(bill);
            this.binding.setViewModel(itemViewModel);
        }
    }
}
