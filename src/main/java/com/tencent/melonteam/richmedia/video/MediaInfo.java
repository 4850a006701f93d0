package com.tencent.melonteam.richmedia.video;

/**
 * Holds a media item's length and, from the three-argument constructor, its video size. The
 * one-argument form leaves width and height at 0, and toString shows only the length.
 */
public class MediaInfo {


    public long mVideoLength;
    public int videoWidth;
    public int videoHeight;

    public MediaInfo(long length) {
        this.mVideoLength = length;
    }

    public MediaInfo(long length, int width, int height) {
        this.mVideoLength = length;
        this.videoHeight = height;
        this.videoWidth = width;
    }

    public long getVideoLength() {
        return this.mVideoLength;
    }

    @Override
    public String toString() {
        return "MediaInfo{" +
                "mVideoLength=" + mVideoLength +
                '}';
    }
}
