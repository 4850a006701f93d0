/*
 * Immutable switches for which groups of saved beauty settings get applied, built through Builder,
 * plus an optional ItemFilter that can drop single items. BeautyUtils.apply reads each flag to
 * decide whether to apply beauty items, makeup, stickers and mask, and hands the filter to its
 * filter steps.
 */
package hms.protocol;

import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.beauty.FilterItem;
import com.tencent.videocall.beauty.MaskMaterial;

public class BeautyOptions {
    private final boolean beauty;
    private final boolean makeup;
    private final boolean sticker;
    private final boolean mask;
    private final ItemFilter filter;

    private BeautyOptions(Builder builder) {
        this.beauty = builder.beauty;
        this.makeup = builder.makeup;
        this.sticker = builder.sticker;
        this.mask = builder.mask;
        this.filter = builder.filter;
    }

    public boolean isBeauty() {
        return beauty;
    }

    public boolean isMakeup() {
        return makeup;
    }

    public boolean isSticker() {
        return sticker;
    }
        
    public boolean isMask() {
        return mask;
    }

    public ItemFilter getFilter() {
        return filter;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Defaults are beauty, makeup and sticker on, mask off and no filter. Each setter returns the
     * builder so calls chain, and build copies the current values, so later setter calls leave a
     * built instance unchanged.
     */
    public static class Builder {
        private boolean beauty = true;
        private boolean makeup = true;
        private boolean sticker = true;
        private boolean mask = false;
        private ItemFilter filter;

        public Builder setBeauty(boolean beauty) {
            this.beauty = beauty;
            return this;
        }

        public Builder setMakeup(boolean makeup) {
            this.makeup = makeup;
            return this;
        }

        public Builder setSticker(boolean sticker) {
            this.sticker = sticker;
            return this;
        }
        
        public Builder setMask(boolean mask) {
            this.mask = mask;
            return this;
        }

        public Builder setFilter(ItemFilter filter) {
            this.filter = filter;
            return this;
        }

        public BeautyOptions build() {
            return new BeautyOptions(this);
        }
    }

    /**
     * Every accept method returns true, so a subclass overrides only the checks it needs and
     * everything else passes. A null filter is also allowed and means no filtering.
     */
    public abstract static class ItemFilter {

        public boolean acceptBeautyItem(BeautyItem item) {
            return true;
        }

        public boolean acceptFilterItem(FilterItem item) {
            return true;
        }

        public boolean acceptStickerItem(MaskMaterial item) {
            return true;
        }

        public boolean acceptMaterial(MaterialItem item) {
            return true;
        }
    }
}
