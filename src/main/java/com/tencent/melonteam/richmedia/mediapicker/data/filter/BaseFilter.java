package com.tencent.melonteam.richmedia.mediapicker.data.filter;

import android.content.Context;

import com.tencent.melonteam.richmedia.mediapicker.MediaPicker;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.BaseMedia;

import java.io.Serializable;

/**
 * A rule that the picker applies to each item the user taps: filter says whether the item may be
 * chosen, getTips says why not.
 */
public abstract class BaseFilter implements Serializable {

    public abstract boolean filter(BaseMedia media);

    public abstract String getTips(BaseMedia media);

    protected Context getContext() {
        return MediaPicker.sAppContext;
    }
}
