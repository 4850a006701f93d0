/*
 * Abstract binding for the dialog_gift_list layout. It exposes the layout's send button, overlay
 * image, list, price and balance texts, amount-click layout and recharge text as final fields, and
 * holds a bindable GiftListViewModel. A subclass implements setViewModel and turns the model's
 * values into text. The inflate overloads create the layout through DataBindingUtil and use the
 * default binding component when none is passed. The bind overloads attach to a view already
 * inflated from that layout.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.gift.giftlist.viewmodel.GiftListViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.QMUIPressButton;

public abstract class GiftListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final QMUIPressButton btnSendGift;
    @NonNull
    public final ImageView imgOverlay;
    @NonNull
    public final RecyclerView listview;
    @NonNull
    public final PressEffectTextView priceText;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final QMUIRelativeLayout tvGiftAmountClickLayout;
    @NonNull
    public final PressEffectTextView tvRecharge;
    @NonNull
    public final TextView userDiamondNumText;
    /**
     * Set through the subclass's setViewModel; getViewModel returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected GiftListViewModel viewModel;
    /**
     * Each view is passed in by the subclass from its mapped bindings array and kept for the
     * binding's lifetime. localFieldCount is the number of observable slots the subclass
     * registers, and GiftListBindingImpl passes 3.
     */
    protected GiftListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , QMUIPressButton btnSendGift, ImageView imgOverlay, RecyclerView listview, PressEffectTextView priceText
        , TextView priceUnitText, QMUIRelativeLayout tvGiftAmountClickLayout, PressEffectTextView tvRecharge, TextView userDiamondNumText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnSendGift = btnSendGift;
        this.imgOverlay = imgOverlay;
        this.listview = listview;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.tvGiftAmountClickLayout = tvGiftAmountClickLayout;
        this.tvRecharge = tvRecharge;
        this.userDiamondNumText = userDiamondNumText;
    }
    public abstract void setViewModel(@Nullable GiftListViewModel viewModel);
    @Nullable
    public GiftListViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GiftListBinding)android.databinding.DataBindingUtil.<GiftListBinding>inflate(inflater, com.tencent.videocall.R.layout.dialog_gift_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GiftListBinding)android.databinding.DataBindingUtil.<GiftListBinding>inflate(inflater, com.tencent.videocall.R.layout.dialog_gift_list, null, false, bindingComponent);
    }
    
    /**
     * Uses the default component set through DataBindingUtil.
     */
    public static GiftListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GiftListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (GiftListBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.dialog_gift_list);
    }
}
