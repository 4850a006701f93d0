package com.tencent.videocall.start;

import android.media.MediaCodec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * The host's video encoder: Robolectric's codec gives out only the buffers queued to it and ignores
 * the end of an input surface's stream, where a device's encoder then gives out its empty last
 * buffer (end of stream), which a recording waits for before its file is done. This one gives it
 * out; what is drawn on the surface still makes no output (no GPU). Registered for every run in
 * robolectric.properties.
 */
@Implements(MediaCodec.class)
public class HostEncoder extends ShadowMediaCodec {
    @RealObject
    private MediaCodec codec;

    @Implementation
    protected void signalEndOfInputStream() {
        codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }
}
