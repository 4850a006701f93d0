/*
 * Forwards each beauty and material panel event to a CameraPreviewHost, which it fetches from the
 * Provider on every call instead of keeping a reference, so the host can be swapped or created
 * after the proxy. Makeup and mask choices both go to applyMaterial and differ only in the
 * StickerType passed.
 */
package hms.protocol;

import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.beauty.FilterItem;

public class BeautyCallbackProxy implements BeautyCallback {

    private final Provider<CameraPreviewHost> provider;

    public BeautyCallbackProxy(final Provider<CameraPreviewHost> provider) {
        this.provider = provider;
    }

    @Override
    public void onBeautyItemChanged(final BeautyItem item) {
        provider.get().applyBeautyItem(item);
    }

    @Override
    public void onFilterItemChanged(final FilterItem item) {
        provider.get().applyFilterItem(item);
    }

    @Override
    public void onIntensityChanged(final float intensity) {
        provider.get().applyIntensity(intensity);
    }

    @Override
    public void onMakeupChosen(final MaterialItem item) {
        provider.get().applyMaterial(item, StickerType.Makeups);
    }

    @Override
    public void onFilterIndexChanged(final int index) {
        provider.get().applyFilterIndex(index);
    }

    @Override
    public void onMaskChosen(final MaterialItem item) {
        provider.get().applyMaterial(item, StickerType.Mask);
    }

    /**
     * Supplies the current target on demand; get is called once per forwarded event.
     */
    public interface Provider<T> {
        T get();
    }

}
