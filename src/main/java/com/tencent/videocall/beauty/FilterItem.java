package com.tencent.videocall.beauty;

import android.text.TextUtils;

import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour filter of the beauty panel. Id 0 is "none" and id -1 the special background, which
 * draws one of several downloadable background materials instead of a colour table.
 */
public class FilterItem {
    private final String title;
    private final String reportKey;
    private final String desc;
    private final int defaultIntensity;
    private final int id;
    private final String lutPath;
    private final String index;
    private final int iconRes;
    private final List<VideoMaterialMetaData> materials = new ArrayList<>();
    private int intensity;
    private int backgroundIndex;
    /**
     * 0 ready, 1 downloading, 2 failed, 3 not downloaded.
     */
    private int state;
    private int downloadProgress;

    public FilterItem(String title, String reportKey, String desc, int defaultIntensity, int id,
            String lutPath, String index, int iconRes, String... materialIds) {
        this.title = title;
        this.reportKey = reportKey;
        this.desc = desc;
        this.defaultIntensity = defaultIntensity;
        this.intensity = defaultIntensity;
        this.id = id;
        this.lutPath = lutPath;
        this.index = index;
        this.iconRes = iconRes;
        for (String materialId : materialIds) {
            materials.add(new VideoMaterialMetaData(materialId, "", "", ""));
        }
    }

    public String getTitle() {
        return title;
    }

    public String getReportKey() {
        return reportKey;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return id;
    }

    public String getLutPath() {
        return lutPath;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isNone() {
        return id == 0;
    }

    public boolean isBackground() {
        return id == -1;
    }

    public boolean isEnabled() {
        return !isNone();
    }

    /**
     * A background whose current material is not on the device cannot be used yet.
     */
    public boolean isLocked() {
        VideoMaterialMetaData material = getMaterial();
        return isBackground() && (material == null || TextUtils.isEmpty(material.path));
    }

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public int getDefaultIntensity() {
        return defaultIntensity;
    }

    public int getValue() {
        return intensity;
    }

    public void setValue(int value) {
        intensity = value;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDownloadState(int state) {
        this.state = state;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public List<VideoMaterialMetaData> getMaterials() {
        return materials;
    }

    public int getBackgroundIndex() {
        return backgroundIndex;
    }

    /**
     * The background material in use, or null for a plain filter.
     */
    public VideoMaterialMetaData getMaterial() {
        return materials.isEmpty() ? null : materials.get(backgroundIndex);
    }

    public VideoMaterialMetaData getSticker() {
        return getMaterial();
    }

    /**
     * Selects the background material saved under materialId; an unknown id keeps the current one.
     */
    public void setPath(String materialId) {
        for (int i = 0; i < materials.size(); i++) {
            if (TextUtils.equals(materials.get(i).id, materialId)) {
                backgroundIndex = i;
                return;
            }
        }
    }
}
