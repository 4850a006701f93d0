/*
 * Only holds Listener, through which the beauty and filter panel reports item, filter, intensity
 * and filter index changes.
 */
package com.tencent.videocall.beauty;

/**
 * The beauty and filter panel's events.
 */
public class BeautyPanel {
    public interface Listener {
        void onBeautyItemChanged(BeautyItem item);

        void onFilterItemChanged(FilterItem item);

        void onIntensityChanged(float intensity);

        void onFilterIndexChanged(int index);
    }
}
