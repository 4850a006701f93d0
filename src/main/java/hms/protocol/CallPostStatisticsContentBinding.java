/*
 * Fills the post-call gift statistics view. After mapping the layout's views into a twenty-slot
 * array, it copies five text values from the bound CallGiftStatistics into five TextViews whenever
 * statistics are set or the binding is invalidated. Nothing is observed, so the texts change only
 * when setStatistics is called again, and edits inside an existing statistics object are not
 * picked up until then. Bit 0x1 marks a new statistics object and bit 0x2 a full invalidation.
 * executeBindings consumes both under the same lock the setters use.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class CallPostStatisticsContentBinding extends CallPostStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 6 to 19 hold views found by id; slot 0 is the root and slots 1 to 5 are the five bound
     * TextViews, located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.gift_statistics_title, 6);
        viewIds.put(R.id.noble_level_card, 7);
        viewIds.put(R.id.noble_level_container, 8);
        viewIds.put(R.id.level_progress, 9);
        viewIds.put(R.id.nobel_level_tv, 10);
        viewIds.put(R.id.send_gift_info_container, 11);
        viewIds.put(R.id.gift_send_count_container, 12);
        viewIds.put(R.id.send_gift_tv, 13);
        viewIds.put(R.id.charm_level_card, 14);
        viewIds.put(R.id.charm_level_container, 15);
        viewIds.put(R.id.charm_level_tv, 16);
        viewIds.put(R.id.receive_gift_info_container, 17);
        viewIds.put(R.id.gift_receive_count_container, 18);
        viewIds.put(R.id.receive_gift_tv, 19);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins with all bits set; the constructor's invalidateAll sets it to 0x2 straight away.
     */
    private long dirtyFlags = -1;

    public CallPostStatisticsContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }
    private CallPostStatisticsContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since this binding watches no LiveData or observable object.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.videocall.widget.CircleProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // These views carry the binding tags mapBindings used to find them; the tags are cleared
        // once the fields hold the references.
        this.sendGiftCount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveGiftCount.setTag(null);
        this.sendGiftTotal.setTag(null);
        this.nobleLevelValue.setTag(null);
        this.charmLevelValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id is ignored and false is returned.
        if (2 == variableId) {
            setStatistics((CallGiftStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable CallGiftStatistics Statistics) {
        this.statistics = Statistics;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can make a rebind necessary, so this
        // always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setStatistics call made during this
        // pass sets new bits and triggers another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statisticsSendGiftCountText = null;
        java.lang.String statisticsGetIncreasedCharmValueText = null;
        java.lang.String statisticsSendGiftCostText = null;
        java.lang.String statisticsReceiveGiftCountText = null;
        CallGiftStatistics statistics = this.statistics;
        java.lang.String statisticsGetReceiveGiftValueText = null;

        // Example: after setStatistics(null) the flags are 0x1, the null check skips every getter,
        // and all five TextViews are set to null, which shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (statistics != null) {
                        // read statistics.getSendGiftCountText()
                        statisticsSendGiftCountText = statistics.getSendGiftCountText();
                        // read statistics.getSendGiftCostText()
                        statisticsSendGiftCostText = statistics.getSendGiftCostText();
                        // read statistics.getReceiveGiftCountText()
                        statisticsReceiveGiftCountText = statistics.getReceiveGiftCountText();
                        // read statistics.getIncreasedCharmValueText()
                        statisticsGetIncreasedCharmValueText = statistics.getIncreasedCharmValueText();
                        // read statistics.getReceiveGiftValueText()
                        statisticsGetReceiveGiftValueText = statistics.getReceiveGiftValueText();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendGiftCount, statisticsSendGiftCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveGiftCount, statisticsReceiveGiftCountText);
            // The pairing of sources to views is fixed here: sendGiftTotal shows the receive-gift
            // value text and nobleLevelValue shows the send-gift cost text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendGiftTotal, statisticsGetReceiveGiftValueText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nobleLevelValue, statisticsSendGiftCostText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.charmLevelValue, statisticsGetIncreasedCharmValueText);
        }
    }
}
