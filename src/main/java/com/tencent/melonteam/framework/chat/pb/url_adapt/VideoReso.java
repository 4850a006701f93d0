/*
 * Defines video resolution levels as a protobuf enum: VIDEO_ORIG is 0, VIDEO_LOW 1, VIDEO_COMMON 2
 * and VIDEO_HIGH 3. ADAPTER encodes getValue and decodes through fromValue.
 */
package com.tencent.melonteam.framework.chat.pb.url_adapt;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoReso implements WireEnum {
    VIDEO_ORIG(0),
    VIDEO_LOW(1),
    VIDEO_COMMON(2),
    VIDEO_HIGH(3);

    public static final ProtoAdapter<VideoReso> ADAPTER = new ProtoAdapter_VideoReso();

    private final int value;

    private VideoReso(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static VideoReso fromValue(int value) {
        // This switch must list every constant's number. A constant added without a case here
        // would encode but then decode as unknown, since values outside 0 to 3 return null.
        switch (value) {
            case 0: return VIDEO_ORIG;
            case 1: return VIDEO_LOW;
            case 2: return VIDEO_COMMON;
            case 3: return VIDEO_HIGH;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_VideoReso extends EnumAdapter<VideoReso> {
        ProtoAdapter_VideoReso() {
            super(VideoReso.class);
        }

        @Override
        protected VideoReso fromValue(int value) {
            return VideoReso.fromValue(value);
        }
    }
}
