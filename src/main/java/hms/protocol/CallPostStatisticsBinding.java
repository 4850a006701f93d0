/*
 * Declares the abstract binding for the layout_call_post_statistics layout. It exposes that
 * layout's nineteen views as final fields and holds one CallGiftStatistics variable, while a
 * subclass implements setStatistics and decides which views receive text. The inflate overloads
 * build the layout, and the bind overloads attach to a view already built from it; each falls back
 * to DataBindingUtil's default component when none is passed. The fields are assigned once in the
 * constructor, so callers can read them as soon as inflation returns.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CallPostStatisticsBinding extends ViewDataBinding {

    /**
     * This view and the other fields below without a comment are only held as references; the
     * subclass's rebinding code never writes to them.
     */
    @NonNull
    public final android.widget.RelativeLayout charmLevelCard;
    @NonNull
    public final android.widget.LinearLayout charmLevelContainer;
    @NonNull
    public final android.widget.TextView charmLevelText;
    /**
     * Receives the statistics' send-gift count text on each rebind.
     */
    @NonNull
    public final android.widget.TextView sendGiftCount;
    @NonNull
    public final android.widget.LinearLayout giftReceiveCountContainer;
    @NonNull
    public final android.widget.LinearLayout giftSendCountContainer;
    @NonNull
    public final android.widget.TextView giftStatisticsTitle;
    @NonNull
    public final com.tencent.videocall.widget.CircleProgressBar levelProgress;
    @NonNull
    public final android.widget.TextView nobleLevelText;
    @NonNull
    public final android.widget.RelativeLayout nobleLevelCard;
    @NonNull
    public final android.widget.RelativeLayout nobleLevelContainer;
    /**
     * Receives the statistics' receive-gift count text on each rebind.
     */
    @NonNull
    public final android.widget.TextView receiveGiftCount;
    /**
     * Receives the statistics' receive-gift value text, as the subclass binds it.
     */
    @NonNull
    public final android.widget.TextView sendGiftTotal;
    @NonNull
    public final android.widget.LinearLayout receiveGiftInfoContainer;
    @NonNull
    public final android.widget.TextView receiveGiftText;
    /**
     * Receives the statistics' send-gift cost text, as the subclass binds it.
     */
    @NonNull
    public final android.widget.TextView nobleLevelValue;
    /**
     * Receives the statistics' increased-charm value text on each rebind.
     */
    @NonNull
    public final android.widget.TextView charmLevelValue;
    @NonNull
    public final android.widget.LinearLayout sendGiftInfoContainer;
    @NonNull
    public final android.widget.TextView sendGiftText;
    /**
     * Set through setStatistics and read back by getStatistics and by the subclass's rebinding,
     * where a null value leaves every bound text empty.
     */
    @Bindable
    protected CallGiftStatistics statistics;

    /**
     * The shown subclass passes zero for localFieldCount because it observes nothing; the view
     * arguments arrive already cast from its mapped bindings array.
     */
    protected CallPostStatisticsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout charmLevelCard
        , android.widget.LinearLayout charmLevelContainer
        , android.widget.TextView charmLevelText
        , android.widget.TextView sendGiftCount
        , android.widget.LinearLayout giftReceiveCountContainer
        , android.widget.LinearLayout giftSendCountContainer
        , android.widget.TextView giftStatisticsTitle
        , com.tencent.videocall.widget.CircleProgressBar levelProgress
        , android.widget.TextView nobleLevelText
        , android.widget.RelativeLayout nobleLevelCard
        , android.widget.RelativeLayout nobleLevelContainer
        , android.widget.TextView receiveGiftCount
        , android.widget.TextView sendGiftTotal
        , android.widget.LinearLayout receiveGiftInfoContainer
        , android.widget.TextView receiveGiftText
        , android.widget.TextView nobleLevelValue
        , android.widget.TextView charmLevelValue
        , android.widget.LinearLayout sendGiftInfoContainer
        , android.widget.TextView sendGiftText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.charmLevelCard = charmLevelCard;
        this.charmLevelContainer = charmLevelContainer;
        this.charmLevelText = charmLevelText;
        this.sendGiftCount = sendGiftCount;
        this.giftReceiveCountContainer = giftReceiveCountContainer;
        this.giftSendCountContainer = giftSendCountContainer;
        this.giftStatisticsTitle = giftStatisticsTitle;
        this.levelProgress = levelProgress;
        this.nobleLevelText = nobleLevelText;
        this.nobleLevelCard = nobleLevelCard;
        this.nobleLevelContainer = nobleLevelContainer;
        this.receiveGiftCount = receiveGiftCount;
        this.sendGiftTotal = sendGiftTotal;
        this.receiveGiftInfoContainer = receiveGiftInfoContainer;
        this.receiveGiftText = receiveGiftText;
        this.nobleLevelValue = nobleLevelValue;
        this.charmLevelValue = charmLevelValue;
        this.sendGiftInfoContainer = sendGiftInfoContainer;
        this.sendGiftText = sendGiftText;
    }
    public abstract void setStatistics(@Nullable CallGiftStatistics statistics);
    @Nullable
    public CallGiftStatistics getStatistics() {
        return statistics;
    }

    @NonNull
    public static CallPostStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallPostStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CallPostStatisticsBinding>inflate(inflater, com.tencent.videocall.R.layout.layout_call_post_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CallPostStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static CallPostStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CallPostStatisticsBinding>inflate(inflater, com.tencent.videocall.R.layout.layout_call_post_statistics, null, false, bindingComponent);
    }
    public static CallPostStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from layout_call_post_statistics.
     */
    public static CallPostStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CallPostStatisticsBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.layout_call_post_statistics);
    }
}
