package com.tencent.videocall.widget.camera;

import com.tencent.videocall.beauty.BeautyItem;
import com.tencent.videocall.beauty.FilterItem;

import hms.protocol.MaterialItem;
import hms.protocol.StickerType;
import hms.protocol.VideoFilterProcessor;

/**
 * The camera renderer with the beauty settings of the preview: each setting is handed to the
 * filter processor on the GL thread, where the processor's GL work runs.
 */
public class BaseCameraRender extends CameraRender {

    public BaseCameraRender(GLTextureView view, int type) {
        super(view, type);
    }

    public void setMirror(boolean blurWithoutFace) {
        postOnRenderThread(() -> renderer.setGaussianBlurIfNoFace(blurWithoutFace));
    }

    /**
     * A filter draws its colour table at its intensity; the "none" item clears it.
     */
    public void setBeautyEffect(FilterItem item) {
        String lut = item.isNone() ? "" : item.getLutPath();
        float adjust = item.getIntensity() / 100f;
        postOnRenderThread(() -> renderer.setLutFilter(lut, adjust));
    }

    public void setBeautyValue(float value) {
        postOnRenderThread(() -> renderer.setFilterAdjust(value));
    }

    /**
     * A null or "none" item removes the sticker.
     */
    public void setStickerConfig(MaterialItem item, StickerType stickerType) {
        String path = item == null || item.isNone() || item.getData() == null ? "" : item.getData().path;
        postOnRenderThread(() -> renderer.setSticker(path, stickerType));
    }

    public void setRenderMode(int alpha) {
        postOnRenderThread(() -> renderer.setStickerAlpha(alpha));
    }

    public void setFilterConfig(BeautyItem item) {
        postOnRenderThread(() -> renderer.setBeautyLevel(item));
    }

    public void setPreviewActive(boolean active) {
        postOnRenderThread(() -> renderer.setRenderPaused(!active));
    }

    public void setCropTarget(VideoFilterProcessor.CropTarget target) {
        postOnRenderThread(() -> {
            renderer.clearCropTargets();
            renderer.addCropTarget(target);
        });
    }
}
