/*
 * Extends a copy of an UploadRequestBuilder with a pendency listener and a boolean flag. Both are
 * stored in the inherited watermark and isLive fields, and the setters return this so calls can be
 * chained.
 */
package hms.protocol;

import android.support.annotation.NonNull;

public class PendencyOptions extends UploadRequestBuilder {

    public PendencyOptions(@NonNull UploadRequestBuilder builder) {
        super(builder);
    }

    public PendencyOptions setCallback(PendencyListener listener) {
        watermark = listener;
        return this;
    }

    public PendencyOptions setFlag(boolean live) {
        isLive = live;
        return this;
    }

    public PendencyListener getCallback() {
        PendencyListener listener = null;
        // Only a PendencyListener held in watermark is returned; any other value, or null, makes
        // this return null.
        if (watermark instanceof PendencyListener) {
            listener = (PendencyListener) watermark;
        }
        return listener;
    }

    public boolean getFlag() {
        return isLive;
    }
}
