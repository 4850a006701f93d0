/*
 * Pairs a media id with a thumbnail path string.
 */
package com.tencent.melonteam.richmedia.mediapicker.data.entity;

public class Thumbnail {
    public int mediaId;
    public String thumbnail;

    public Thumbnail(int mediaId, String thumbnail) {
        this.mediaId = mediaId;
        this.thumbnail = thumbnail;
    }
}
