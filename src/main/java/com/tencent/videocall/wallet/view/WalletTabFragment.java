/*
 * Builds the wallet screen: a tab bar over a ViewPager with balance, reward and income pages. Tab
 * index, page position and WalletTabType value all run 0 to 2. getPageView builds pages lazily,
 * caches them in views, and reattaches them when the pager asks again. All pages share the
 * activity-scoped WalletMainViewModel, and the fragment registers itself with it and with the
 * balance charge panel as their WalletUiInterface. The view model's loading flag drives
 * setKeyboardVisible, which shows a divider and scrolls to make room for the number keyboard.
 */
package com.tencent.videocall.wallet.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.qmui.widget.QMUITabSegment;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.wallet.viewmodel.WalletMainViewModel;

import java.util.HashMap;
import java.util.Map;

import hms.protocol.ReportManager;
import hms.protocol.WalletBalanceLayoutBinding;
import hms.protocol.WalletIncomeBinding;
import hms.protocol.WalletRewardBinding;

public class WalletTabFragment extends BaseFragment implements WalletUiInterface {

    /**
     * The value doubles as pager position and tab index, so it must match the order tabs are added
     * in setupTabs.
     */
    public enum WalletTabType {
        Item_balance(0),
        Item_reward(1),
        Item_income(2);

        //constant for number of Item
        public static final int ITEM_COUNT = 3;


        private final int value;

        WalletTabType(int value) {
            this.value = value;
        }

        /**
         * Positions outside 0 to 2 fall back to Item_balance; for example, fromValue(7) gives the
         * balance page.
         */
        public static WalletTabType fromValue(int value) {
            switch (value) {
                case 0:
                    return Item_balance;
                case 1:
                    return Item_reward;
                case 2:
                    return Item_income;
                default:
                    return Item_balance;
            }
        }

        public int getValue() {
            return value;
        }
    }

    ViewPager viewPager;
    QMUITabSegment tabSegment;
    /**
     * Assigned only in getPageView, so code using it relies on at least one page having been
     * built.
     */
    WalletMainViewModel viewModel;
    /**
     * This is the binding of the balance page only. refresh, setPage and setKeyboardVisible all go
     * through it.
     */
    WalletBalanceLayoutBinding binding;
    /**
     * Page cache keyed by type. Entries are only ever added, so each page is inflated at most once
     * per fragment instance.
     */
    private Map<WalletTabType, View> views = new HashMap<>();
    private WalletTabType selectedItem = WalletTabType.Item_balance;

    public static WalletTabFragment newInstance() {
        return new WalletTabFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wallet_tab_viewpager_layout, null);
        tabSegment = root.findViewById(R.id.tabSegment);
        viewPager = root.findViewById(R.id.contentViewPager);
        setupTabs();
        return root;
    }


    /**
     * Pages are plain views, so the view itself is the page object and isViewFromObject compares
     * identity. destroyItem only detaches the view; it stays in views and is reused by the next
     * instantiateItem.
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return WalletTabType.ITEM_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WalletTabType itemType = WalletTabType.fromValue(position);
            View pageView = getPageView(itemType);
            container.addView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    private void setupTabs() {
        //set ViewPager
        viewPager.setAdapter(pagerAdapter);
        // Starts on selectedItem, position 0, without the smooth-scroll animation.
        viewPager.setCurrentItem(selectedItem.getValue(), false);

        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);
        // Tabs are added in enum order, so tab index 1 is the reward page and 2 is income.
        tabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.wallet_balance)));
        tabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.wallet_reward)));
        tabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.wallet_income)));
        tabSegment.setDefaultSelectedColor(Color.WHITE);
        tabSegment.setDefaultNormalColor(Color.parseColor("#8E94A9"));
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // A selection inside the fast-click window skips hiding the loading state,
                // clearing the tab badge and sending the report.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                viewModel.hideLoading();
                tabSegment.hideSignCountView(index);
                if (index == 0) {
                    ReportManager.newReport().setEventType("exposure").setPage("balance").setModule("all_modules").report();
                } else if (index == 1) {
                    ReportManager.newReport().setEventType("exposure").setPage("reward").setModule("all_modules").report();
                } else if (index == 2) {
                    // The income tab reports its page as profit.
                    ReportManager.newReport().setEventType("exposure").setPage("profit").setModule("all_modules").report();
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                tabSegment.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        // The balance page is shown first, so its exposure is reported once at setup.
        ReportManager.newReport().setEventType("exposure").setPage("balance").setModule("all_modules").report();
    }

    private View getPageView(WalletTabType type) {
        View selectedView = views.get(type);
        if (selectedView == null) {
            // Scoped to the activity, so all three pages get the same instance.
            viewModel = ViewModelProviders.of(getActivity()).get(WalletMainViewModel.class);
            viewModel.setInputView(this);
            if (type == WalletTabType.Item_balance) {
                // Inflated with no parent, because the pager attaches it in instantiateItem. Its
                // lifecycle owner is the activity, while the other two pages use this fragment.
                binding = WalletBalanceLayoutBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                binding.setViewModel(viewModel);
                binding.setLifecycleOwner(getActivity());
                binding.chargePanel.setViewMode(WalletChargePanel.ViewMode.CHARGE_PAGE);
                binding.chargePanel.setParentFragment(this);
                binding.chargePanel.setWalletUiInterface(this);
                binding.walletInfo.touchArea.setOnTouchListener((v, event) -> onTouchChargeButton(v, event));
                // A true loading value opens the keyboard space and false closes it; null is
                // ignored.
                viewModel.getLoading().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isVisible) {
                        if (isVisible != null) {
                            setKeyboardVisible(isVisible);
                        }
                    }
                });
                selectedView = binding.getRoot();
            } else if (type == WalletTabType.Item_reward) {
                final WalletRewardBinding rewardBinding = WalletRewardBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                rewardBinding.setMainViewModel(viewModel);
                rewardBinding.setLifecycleOwner(this);
                selectedView = rewardBinding.getRoot();
            } else if (type == WalletTabType.Item_income) {
                final WalletIncomeBinding incomeBinding = WalletIncomeBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                incomeBinding.setMainViewModel(viewModel);
                incomeBinding.setLifecycleOwner(this);
                selectedView = incomeBinding.getRoot();
            }
            views.put(type, selectedView);
        }
        // A view can have only one parent, so any old parent is dropped before the pager adds the
        // view again.
        if (selectedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) selectedView.getParent()).removeView(selectedView);
        }
        return selectedView;
    }

    /**
     * On a press in the touch area, waits 300 ms, then hides the loading state unless the charge
     * panel's input is active by then. Returning false leaves the event unconsumed for other
     * handlers.
     */
    private boolean onTouchChargeButton(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.walletInfo.touchArea.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!binding.chargePanel.isInputActive()) {
                        viewModel.hideLoading();
                    }
                }
            }, 300);
        }

        return false;
    }

    @Override
    public void refresh() {
        // Shows the loading state. On the balance tab, index 0, it also clears the panel's
        // selection with -1.
        viewModel.showLoading();

        if (tabSegment.getSelectedIndex() == WalletTabType.Item_balance.ordinal()) {
            binding.chargePanel.setSelection(-1);
        }
    }

    @Override
    public void setPage(int amount) {
        // The int received as page is forwarded to the charge panel as an amount.
        binding.chargePanel.selectAmount(amount);
    }

    @Override
    public void loadData() {
        viewModel.clearInput();
    }

    @Override
    public int getSelectedIndex() {
        return tabSegment.getSelectedIndex();
    }

    public void setKeyboardVisible(boolean visible) {
        binding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The scroll distance is keyboard height minus charge button height. For example, 240 px
        // minus 48 px moves 192 px down when shown and 192 px back up when hidden.
        final int offsetPixel = (int) (getResources().getDimension(R.dimen.number_keyboard_height) - getResources().getDimension(R.dimen.wallet_charge_btn_height));
        // Posted to run later on the UI thread, after this visibility change. Each call scrolls
        // again, even if the value has not changed.
        binding.divider.post(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    binding.scrollView.scrollBy(0, offsetPixel);
                } else {
                    binding.scrollView.scrollBy(0, -offsetPixel);
                }
            }
        });
    }
}
