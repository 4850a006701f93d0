/*
 * Lists the kinds of id a URL request can carry as a protobuf enum: UnkownType is 0, then Video,
 * Audio, Pic and the three Url kinds are numbered 1 to 6. ADAPTER writes a constant's value and
 * reads one back through fromValue.
 */
package com.tencent.melonteam.framework.chat.pb.url_adapt;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum IdType implements WireEnum {
    UnkownType(0),

    Video(1),

    Audio(2),

    Pic(3),

    VideoUrl(4),

    AudioUrl(5),

    PicUrl(6)
    ;

    public static final ProtoAdapter<IdType> ADAPTER = new ProtoAdapter_IdType();

    private final int value;

    private IdType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static IdType fromValue(int value) {
        // Numbers outside 0 to 6 give null, which the adapter reports as an unknown constant.
        // GetUrlByIdReq's decode catches that and keeps the raw number.
        switch (value) {
            case 0: return UnkownType;
            case 1: return Video;
            case 2: return Audio;
            case 3: return Pic;
            case 4: return VideoUrl;
            case 5: return AudioUrl;
            case 6: return PicUrl;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_IdType extends EnumAdapter<IdType> {
        ProtoAdapter_IdType() {
            super(IdType.class);
        }

        @Override
        protected IdType fromValue(int value) {
            return IdType.fromValue(value);
        }
    }
}
