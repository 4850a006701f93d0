package hms.protocol;

import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.beauty.FilterItem;

/**
 * A camera preview that beauty settings are applied to: the beauty panel and the saved settings
 * reach the renderer through it.
 */
public interface CameraPreviewHost {
    void applyBeautyItem(BeautyItem item);

    void applyFilterItem(FilterItem item);

    void applyMaterial(MaterialItem item, StickerType stickerType);

    void applyIntensity(float intensity);

    void applyFilterIndex(int index);

    void setMirror(boolean mirror);

    void setPreviewActive(boolean active);
}
