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
     * One of MaterialAdapter's states: 0 not downloaded, 1 downloaded, 2 downloading, 3 failed.
     */
    int getDownloadState();

    void setDownloadState(int state);

    VideoMaterialMetaData getData();
}
