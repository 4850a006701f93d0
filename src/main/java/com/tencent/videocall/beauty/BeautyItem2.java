package com.tencent.videocall.beauty;

import com.tencent.ttpic.openapi.model.VideoMaterialMetaData;

/**
 * A downloadable beauty material (makeup or mask) as the beauty panels list it.
 */
public interface BeautyItem2 {
    String getId();

    String getName();

    String getPinyin();

    int getValue();

    void setValue(int value);

    /**
     * 0 downloaded, 1 downloading, 2 failed, 3 not downloaded.
     */
    int getDownloadState();

    void setDownloadState(int state);

    VideoMaterialMetaData getData();
}
