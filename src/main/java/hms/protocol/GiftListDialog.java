/*
 * Bottom dialog for picking and sending a gift, with a horizontal two-row gift grid, an amount
 * picker for limited gifts, recharge entries and a send button. A fragment-scoped
 * GiftListViewModel holds the room, target and business type read from the arguments. It also
 * holds the chosen amount and supplies the gift list through LiveData. The adapter holds the
 * selected cell. The list is reordered by layoutGrid so that each 8-cell page reads row by row,
 * and GridSpacingDecoration spreads each page's four columns across the list width. Tapping a gift
 * goes through selectGift, which resets the amount and shows or hides the picker; sending then
 * checks network, selection, permission and balance before it sends, warns or opens recharge.
 */
package hms.protocol;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseRecyclerAdapter;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.gift.giftlist.viewmodel.GiftListViewModel;
import com.tencent.videocall.utils.CallingTypeUtils;
import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.utils.FastClickUtils;
import com.tencent.videocall.utils.NetworkUtil;
import com.tencent.videocall.utils.RelationUtils;
import com.tencent.videocall.wallet.view.WalletChargeDialog;
import com.tencent.videocall.widget.GridSnapHelper;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;

public class GiftListDialog extends DialogFragment {

    private static final String TAG = "GiftListDialog";

    /**
     * SPAN_COUNT is the number of columns on one page. SPAN_COUNT / 2 (that is, 2) is both the row
     * count and the span count of the horizontal grid.
     */
    private static final int ROW_COUNT = 2;

    private static final int SPAN_COUNT = 4;
    /**
     * Preferred cell side in dp; onViewCreated shrinks it when four cells would not fit the screen
     * width.
     */
    private static final int ITEM_SIZE_DP = 91;
    private static final int REQUEST_CODE = 1314;

    private static final String KEY_ROOM_ID = "ROOM_ID";
    private static final String KEY_BUSINESS_TYPE = "BUSINESS_TYPE";
    private static final String KEY_TO_UID = "TO_UID";

    private GiftListViewModel viewModel;

    private GiftListBinding binding;
    private GiftAdapter adapter;
    /**
     * popup and amountDialog are built lazily on first use. popup is reset to null when a limited
     * gift is selected, and both are dropped in onDestroyView.
     */
    private ListPopupWindow popup;
    private AmountInputDialog amountDialog;
    private CompositeDisposable disposables = new CompositeDisposable();

    public static GiftListDialog newInstance(int roomId, BusinessType businessType, String toUid) {
        Bundle args = new Bundle();
        args.putInt(KEY_ROOM_ID, roomId);
        // The business type is stored as its int value and turned back with BusinessType.fromValue
        // in onViewCreated.
        args.putInt(KEY_BUSINESS_TYPE, businessType.getValue());
        args.putString(KEY_TO_UID, toUid);
        GiftListDialog dialog = new GiftListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment. The binding's lifecycle owner lets LiveData
        // bound in the layout update the views.
        viewModel = ViewModelProviders.of(this).get(GiftListViewModel.class);
        binding = GiftListBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        // Runs before the view is returned and installed as the dialog content, which
        // requestWindowFeature requires.
        configureDialog(dialog);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BeautyDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing room id falls back to 0 and a missing business type to fromValue(0). With
            // no arguments at all, the view model is never set up: debug builds fail fast, other
            // builds only log.
            viewModel.setup(
                    args.getInt(KEY_ROOM_ID, 0),
                    args.getString(KEY_TO_UID),
                    BusinessType.fromValue(args.getInt(KEY_BUSINESS_TYPE, 0))
            );
        } else {
            if (Global.getApp().isDebugMode()) {
                throw new RuntimeException("GiftListDialog arguments is null");
            }
            MLog.e(TAG, "GiftListDialog arguments is null");
        }

        // A horizontal grid with 2 spans fills the top cell, then the bottom cell of each column
        // before moving right, which is why setGifts reorders the list with layoutGrid.
        GridLayoutManager mgr = new GridLayoutManager(getContext(), SPAN_COUNT / 2, RecyclerView.HORIZONTAL, false);
        binding.listview.setLayoutManager(mgr);
        binding.listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridSnapHelper gridSnapHelper = new GridSnapHelper(SPAN_COUNT / 2, SPAN_COUNT);
        gridSnapHelper.attachToRecyclerView(binding.listview);
        // Example: where 91dp is 273px on a 1080px-wide screen, 4 × 273 = 1092 > 1080, so each
        // cell becomes 1080 / 4 = 270px.
        int itemWidth = DensityUtils.dp2px(getContext(), ITEM_SIZE_DP);
        if (itemWidth * SPAN_COUNT > DensityUtils.screenWidth) {
            itemWidth = DensityUtils.screenWidth / SPAN_COUNT;
        }
        adapter = new GiftAdapter(SPAN_COUNT / 2, SPAN_COUNT, itemWidth);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int pos) {
                // Null entries are placeholder cells added by layoutGrid, so taps on them do
                // nothing.
                GiftEntity gift = adapter.getGift(pos);
                if (gift != null) {
                    selectGift(pos);
                    ReportManager.newBeaconReport().action("click").page("gift").target("gift").source(CallingTypeUtils.getCallingTypeName(viewModel.getBusinessType())).extra(gift.extra).report();
                }
            }
        });
        // With no item animator, the notifyItemChanged calls in selectGift redraw the selection
        // without a change animation.
        binding.listview.setItemAnimator(null);
        binding.listview.setAdapter(adapter);
        binding.listview.setHasFixedSize(true);
        // The guard keeps a second spacing decoration from being added to this list.
        if (binding.listview.getItemDecorationCount() == 0) {
            GridSpacingDecoration decoration = new GridSpacingDecoration(SPAN_COUNT, SPAN_COUNT / 2, itemWidth);
            binding.listview.addItemDecoration(decoration);
        }

        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportManager.newBeaconReport().action("click").page("gift").target("recharge").source(CallingTypeUtils.getCallingTypeName(viewModel.getBusinessType())).report();
                showRechargeDialog();
            }
        });

        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportManager.newBeaconReport().action("click").page("gift").target("recharge").source(CallingTypeUtils.getCallingTypeName(viewModel.getBusinessType())).report();
                showRechargeDialog();
            }
        });

        binding.tvGiftAmountClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePopup();
            }
        });

        // Hidden until a limited gift is selected; selectGift switches it on and off.
        binding.tvGiftAmountClickLayout.setVisibility(View.GONE);

        binding.btnSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: network, then a selected gift, then the view model's
                // permission. Any failure stops the send, and only the network failure shows a
                // tip.
                if (!NetworkUtil.isNetworkAvailable(view.getContext())) {
                    ToastUtil.showTip(view.getContext(), R.string.none_net_work_retry_tips);
                    return;
                }

                GiftEntity gift = adapter.getSelectedGift();
                if (gift == null) {
                    return;
                }

                if (!viewModel.canSendGift()) {
                    return;
                }

                // isNew is captured here so that the error handler can pick the new-user toast
                // later.
                boolean isNew = gift.isNew;
                // Any amount below 1 is sent as 1. Example: the 0 that selectGift stores when
                // nothing is selected becomes 1.
                int amount = Math.max(RelationUtils.toInt(viewModel.getAmount().getValue()), 1);
                boolean balanceIsEnough = viewModel.isBalanceEnough(gift, amount);
                if (balanceIsEnough) {
                    // 用户选择的礼物不为空,并且余额足够就去请求发送礼物,如果余额不足,则弹出充值框
                    viewModel.sendGift(gift, amount)
                            .subscribe(Functions.emptyConsumer(), new SendGiftErrorHandler(isNew));
                    // Success is ignored and failures go to SendGiftErrorHandler. The dialog
                    // closes without waiting for the result, and the handler shows its toasts
                    // through the global context.
                    dismissAllowingStateLoss();
                } else if (isNew) {
                    // 余额不足 并且是新人, 提示余额不足
                    ToastUtil.show(Global.getContext(), R.string.shrimp_is_not_enough);
                } else {
                    // 余额不足,而且不是新人,那么就弹出充值对话框
                    showRechargeDialog();
                }
            }
        });
        // The raw Observer receives the list as Object. Null updates are skipped, and each
        // non-null list replaces the adapter content through layoutGrid.
        viewModel.getGiftList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                updateGifts((List) data);
            }

            public void updateGifts(@Nullable List<GiftEntity> dataList) {
                if (dataList != null) {
                    adapter.setGifts(dataList);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears subscriptions held in disposables. popup and amountDialog are dropped because
        // their listeners refer to this view's binding; both are rebuilt on next use.
        disposables.clear();
        popup = null;
        amountDialog = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // change dialog size and position
        Dialog dialog = getDialog();
        // Set in onStart, once the dialog window exists: the window is pinned to the bottom, full
        // width, with wrapped height.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void configureDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Only the room id and target uid are replaced, and the business type is kept. The view model
     * reads these in onViewCreated, so a change takes effect the next time the view is created.
     */
    public void setTarget(int roomId, String targetUid) {
        Bundle args = getArguments();
        if (null == args) {
            args = new Bundle();
        }
        args.putInt(KEY_ROOM_ID, roomId);
        args.putString(KEY_TO_UID, targetUid);
        setArguments(args);
    }

    public void show(FragmentManager manager) {
        super.show(manager, "gift_list_dialog");
    }

    private void showRechargeDialog() {
        WalletChargeDialog.ChargeSource source = WalletChargeDialog.ChargeSource.CALLING;
        // StrangerVideoChatPraise and FakeFacePartyPraise get their own charge sources; every
        // other business type uses CALLING.
        if (viewModel.getBusinessType() == BusinessType.StrangerVideoChatPraise) {
            source = WalletChargeDialog.ChargeSource.STRANGER_CALLING;
        } else if (viewModel.getBusinessType() == BusinessType.FakeFacePartyPraise) {
            source = WalletChargeDialog.ChargeSource.PARTY_CALLING;
        }
        WalletChargeDialog.newInstance(source).show(getChildFragmentManager(), "WalletChargeDialog");
    }

    private void togglePopup() {
        if (null != popup && popup.isShowing()) {
            hidePopup();
        } else {
            showPopup();
        }
    }

    private void showPopup() {
        // The popup and its AmountAdapter are built once and reused until popup is set to null. A
        // fresh adapter starts with the first preset highlighted.
        if (null == popup) {
            final AmountAdapter presetAdapter = new AmountAdapter();
            popup = new ListPopupWindow(getContext());
            popup.setAdapter(presetAdapter);
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 0 to 4 are the presets. The footer input row added below gets
                    // position 5, equal to getCount, and opens the custom-amount dialog instead,
                    // unless the click comes too quickly after a previous one.
                    if (position < presetAdapter.getCount()) {
                        int amount = presetAdapter.getPreset(position).amount;
                        viewModel.setAmount(amount);
                        ReportManager.newBeaconReport().action("click").page("gift").target("multi").source(CallingTypeUtils.getCallingTypeName(viewModel.getBusinessType())).count(amount).report();
                    } else {
                        if (FastClickUtils.isFastClick()) {
                            return;
                        }
                        showAmountDialog();
                    }
                    // Also recorded for the footer, so after a custom amount no preset row is
                    // highlighted.
                    presetAdapter.setSelectedPosition(position);
                    popup.dismiss();
                }
            });
            popup.setWidth(DensityUtils.dp2px(getContext(), 133));
            popup.setHeight(DensityUtils.dp2px(getContext(), 235));
            Drawable drawable = getResources().getDrawable(R.drawable.gift_amount_list_bg);
            popup.setBackgroundDrawable(drawable);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the outside-touch cancel that was turned off while the popup
                    // showed, and turns the arrow back.
                    getDialog().setCanceledOnTouchOutside(true);
                    binding.imgOverlay.setRotation(0);
                }
            });
            popup.setAnchorView(binding.priceUnitText);
            popup.setModal(true);
            popup.setHorizontalOffset(-DensityUtils.dp2px(getContext(), 16));
            popup.setVerticalOffset(-DensityUtils.dp2px(getContext(), 17));
        }
        if (!popup.isShowing()) {
            popup.show();
            // The list view is reached only after show, so its padding, dividers, selector,
            // background and footer are applied here on every show.
            ListView listView = popup.getListView();
            View parent = (View) listView.getParent();
            int hPadding = DensityUtils.dp2px(getContext(), 11);
            parent.setPadding(hPadding, parent.getPaddingTop(), hPadding, parent.getPaddingBottom());
            listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
            listView.setDividerHeight(DensityUtils.dp2px(getContext(), 8));
            listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            listView.setBackgroundColor(Color.TRANSPARENT);
            // The guard keeps repeated shows from adding a second footer row.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.gift_amount_list_item_input, listView, false));
            }
            // While the popup is open, an outside touch does not cancel the whole dialog; the
            // dismiss listener undoes this.
            getDialog().setCanceledOnTouchOutside(false);
            binding.imgOverlay.setRotation(180);
        }
    }

    private void hidePopup() {
        if (null != popup && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void showAmountDialog() {
        // Built once. Later calls show the same instance again, and confirming reports the amount,
        // stores it and closes the dialog.
        if (null == amountDialog) {
            amountDialog = AmountInputDialog.newInstance(new AmountInputDialog.OnAmountListener() {
                @Override
                public void onConfirm(int amount) {
                    ReportManager.newBeaconReport().action("click").page("gift").target("multi").source(CallingTypeUtils.getCallingTypeName(viewModel.getBusinessType())).count(amount).report();
                    viewModel.setAmount(amount);
                    dismissAmountDialog();
                }

                @Override
                public void onAmountChanged(int amount) {

                }
            }, REQUEST_CODE);
        }
        amountDialog.showDialog(getChildFragmentManager());
    }

    private void dismissAmountDialog() {
        if (null != amountDialog) {
            amountDialog.dismiss();
        }
    }

    private void selectGift(int pos) {
        // Tapping the already selected cell clears the selection, because pos becomes -1. Both the
        // old and the new cell are redrawn. The send button is enabled at full opacity only while
        // a gift is selected, and at half opacity otherwise.
        if (null == adapter) return;
        int prevIndex = adapter.selectedIndex;
        if (prevIndex == pos) {
            pos = -1;
        }
        adapter.selectedIndex = pos;
        if (prevIndex > -1) {
            adapter.notifyItemChanged(prevIndex);
        }
        if (pos > -1) {
            adapter.notifyItemChanged(pos);
        }
        boolean enabled = pos > -1;
        binding.btnSendGift.setEnabled(enabled);
        binding.btnSendGift.setAlpha(enabled ? 1f : 0.5f);
        hidePopup();
        GiftEntity selectedGift = adapter.getSelectedGift();
        if (null != selectedGift) {
            // A limited gift starts at the first preset (1) and shows the amount picker. popup is
            // nulled so that the next open builds a fresh list with that preset highlighted.
            if (selectedGift.isLimited) {
                viewModel.setAmount(AmountAdapter.PRESETS[0].amount);
                binding.tvGiftAmountClickLayout.setVisibility(View.VISIBLE);
                binding.tvGiftAmountClickLayout.setEnabled(true);
                binding.imgOverlay.setVisibility(View.VISIBLE);
                popup = null;
            } else {
                viewModel.setAmount(1);
                binding.tvGiftAmountClickLayout.setVisibility(View.GONE);
            }
        } else {
            // With no selection the amount is 0, and the send button stays disabled.
            viewModel.setAmount(0);
            binding.tvGiftAmountClickLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 布局网格
     *
     * @param data        未布局的数据, 按单列的顺序排列的数据
     * @param columnCount 列
     * @param pageSize    每行布局的数量
     * @param <T>         数据实体
     * @return 布局后的数据, 可以直接给RecyclerView使用
     */
    public static <T> List<T> layoutGrid(List<T> data, int columnCount, int pageSize) {
        List<T> result = new ArrayList<>();
        int size = data.size();
        // The output is padded with nulls to whole blocks. With block 8, 3 items become 8 entries,
        // 16 stay 16 and 9 become 16.
        int block = columnCount * pageSize;
        int expandedSize;
        if (size < block) {
            expandedSize = block;
        } else if ((size % block == 0)) {
            expandedSize = size;
        } else {
            expandedSize = (size / block + 1) * block;
        }
        // Even offsets in a block take items from its first half, and odd offsets take the same
        // index pageSize further on. With block 8 and pageSize 4, offsets 0 to 7 take items
        // 0,4,1,5,2,6,3,7. Filled two per column, this makes the top row 0 to 3 and the bottom row
        // 4 to 7. Indices past the list become null.
        for (int index = 0; index < expandedSize; index++) {
            int pos = index / block * block;
            int offset = index % block;
            if (offset % 2 == 0) {
                pos += offset / 2;
            } else {
                pos += offset / 2 + pageSize;
            }
            if (pos >= 0 && pos < size) {
                result.add(data.get(pos));
            } else {
                result.add(null);
            }
        }
        return result;
    }

    /**
     * Holds the laid-out list, including null placeholders, and the selected index. selectGift
     * writes that index directly, and -1 means nothing is selected.
     */
    private static class GiftAdapter extends BaseRecyclerAdapter<GiftViewHolder> {

        private final List<GiftEntity> gifts = new ArrayList<>();
        private final int pageSize;
        private final int columnCount;
        private final int itemWidth;
        private int selectedIndex = -1;

        @NonNull
        @Override
        protected GiftViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(inflater, parent, viewType);
        }

        @Override
        protected void onBindItemViewHolder(int position, @NonNull GiftViewHolder holder) {
            bindItem(position, holder);
        }

        GiftAdapter(int pageSize, int columnCount, int itemWidth) {
            this.pageSize = pageSize;
            this.columnCount = columnCount;
            this.itemWidth = itemWidth;
        }

        @NonNull
        protected GiftViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
            View itemView;
            // View type 1, a null placeholder, inflates the empty cell. Both types are sized as
            // squares of itemWidth.
            if (viewType == 0) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_gift_list_item, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_gift_list_item_empty, parent, false);
            }
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            itemView.setLayoutParams(layoutParams);
            return new GiftViewHolder(itemView);
        }

        protected void bindItem(int pos, @NonNull GiftViewHolder holder) {
            GiftEntity gift = gifts.get(pos);
            // Placeholders keep their empty layout and are not bound.
            if (null == gift) {
                return;
            }
            ImageView iconView = holder.itemView.findViewById(com.parse.R.id.icon);
            TextView nameView = holder.itemView.findViewById(R.id.name);
            TextView priceView = holder.itemView.findViewById(R.id.price);

            boolean isSelected = selectedIndex == pos;
            // The background is cleared for unselected cells because holders are recycled and may
            // still carry the selection frame.
            if (isSelected) {
                holder.itemView.setBackgroundResource(R.drawable.bg_shape_10_round_frame_color_4e60ff);
            } else {
                holder.itemView.setBackground(null);
            }

            Glide.with(iconView).load(gift.category).into(iconView);
            nameView.setText(gift.name);
            priceView.setText(formatPrice(gift.balance));
            priceView.setVisibility(View.VISIBLE);
        }

        /**
         * A null balance gives an empty string. The two known balance types give their label
         * followed by the amount, and any other type shows the unknown-price text.
         */
        private String formatPrice(GiftBalance balance) {
            if (null == balance) {
                return "";
            } else if (balance.balanceType == GiftBalance.SHRIMP_BALANCE) {
                return Global.getContext().getString(R.string.shrimp) + balance.balanceAmount;
            } else if (balance.balanceType == GiftBalance.SMALL_FISH_BALANCE) {
                return Global.getContext().getString(R.string.fish) + balance.balanceAmount;
            } else {
                return Global.getContext().getString(R.string.unknown_price);
            }
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Placeholder cells get view type 1 so that they inflate the empty layout.
            if (null == gifts.get(position)) {
                return 1;
            }
            return 0;
        }

        public void setGifts(List<GiftEntity> gifts) {
            this.gifts.clear();
            // Each call rebuilds the padded layout from the new list and redraws every cell.
            this.gifts.addAll(layoutGrid(gifts, pageSize, columnCount));
            notifyDataSetChanged();
        }

        @Nullable
        public GiftEntity getGift(int pos) {
            // Returns null for placeholder cells.
            return gifts.get(pos);
        }

        @Nullable
        public GiftEntity getSelectedGift() {
            // Outside the list bounds, including -1, the result is null.
            if (selectedIndex >  -1 && selectedIndex < gifts.size()) {
                return gifts.get(selectedIndex);
            }
            return null;
        }
    }

    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private final int singleColumnCount;
        private final int singleRowCount;
        private final int itemWidth;
        private int hSpace = -1;

        public GridSpacingDecoration(int singleRowCount, int singleColumnCount, int itemWidth) {
            this.singleRowCount = singleRowCount;
            this.singleColumnCount = singleColumnCount;
            this.itemWidth = itemWidth;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // hSpace is computed once from the first measured width and then cached; -1 means it
            // has not been computed yet. Example: a width of 1080 and an itemWidth of 240 across 4
            // columns give (1080 − 960) / 5 = 24.
            if (hSpace == -1) {
                hSpace = (parent.getMeasuredWidth() - singleRowCount * itemWidth) / (singleRowCount + 1);
            }
            int position = parent.getChildLayoutPosition(view);
            // With this dialog's values a page is 8 positions. Page positions 0 and 1 form its
            // first column and get a left gap, and every cell gets a right gap. A page therefore
            // spans 24 + 4 × (240 + 24) = 1080.
            int modCount = singleColumnCount * singleRowCount;
            int modPos = position % modCount;
            if (modPos / singleColumnCount == 0) {
                outRect.left = hSpace;
            } else {
                outRect.left = 0;
            }
            outRect.right = hSpace;
        }
    }

    private static class GiftViewHolder extends RecyclerView.ViewHolder {

        GiftViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class PresetAmount {
        final int amount;
        final String desc;

        PresetAmount(int amount, String desc) {
            this.amount = amount;
            this.desc = desc;
        }
    }

    private static class AmountAdapter extends BaseAdapter {

        /**
         * Preset 0 is also the starting amount that selectGift sets for a limited gift.
         */
        private static final PresetAmount[] PRESETS = {
                new PresetAmount(1, "一心一意"),
                new PresetAmount(10, "十全十美"),
                new PresetAmount(66, "六六大顺"),
                new PresetAmount(520, "我爱你"),
                new PresetAmount(1314, "一生一世")
        };

        /**
         * Starts at 0 to match that starting amount.
         */
        private int selectedPosition = 0;

        void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return PRESETS.length;
        }

        public PresetAmount getPreset(int position) {
            return PRESETS[position];
        }

        @Override
        public Object getItem(int position) {
            return getPreset(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; the selection state, background and colours are rewritten
            // every time.
            if (null == convertView) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_amount_list_item, parent, false);
            }
            boolean isSelected = position == selectedPosition;
            convertView.setSelected(isSelected);
            if (isSelected) {
                convertView.setBackgroundResource(R.drawable.bg_shape_24_round);
            } else {
                convertView.setBackground(null);
            }
            PresetAmount preset = getPreset(position);
            TextView amountView = convertView.findViewById(R.id.tv_amount);
            TextView descView = convertView.findViewById(R.id.tv_desc);
            int color = Color.parseColor(isSelected ? "#4826E8" : "#66FFFFFF");
            amountView.setTextColor(color);
            descView.setTextColor(color);
            amountView.setText(String.valueOf(preset.amount));
            descView.setText(preset.desc);
            return convertView;
        }
    }

    /**
     * Receives the failure as Object because the Consumer is raw. The flag, which comes from
     * gift.isNew, chooses between the two not-enough toasts.
     */
    private static class SendGiftErrorHandler implements Consumer {
        private final boolean shrimp;

        @Override
        public void accept(Object o) throws Exception {
            handleError((Throwable) o);
        }

        SendGiftErrorHandler(boolean shrimp) {
            this.shrimp = shrimp;
        }

        public void handleError(Throwable throwable) throws Exception {
            int code = ErrorLogger.getErrorCode(throwable);
            // Either of these two codes shows a not-enough toast and prints the stack trace. Every
            // other error goes to ErrorLogger.logError.
            if (code == -13110 || code == -19001) {
                if (shrimp) {
                    ToastUtil.show(Global.getContext(), R.string.shrimp_is_not_enough);
                } else {
                    ToastUtil.show(Global.getContext(), R.string.money_is_not_enough);
                }
                MLog.printErrStackTrace(TAG, "send gift fail ", throwable);
            } else {
                ErrorLogger.logError(TAG, throwable);
            }
        }
    }
}
