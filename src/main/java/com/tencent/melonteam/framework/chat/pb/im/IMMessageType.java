/*
 * Enumerates the kinds of message as protobuf enum values, mapping each constant to its wire
 * number. fromValue maps a wire number back to its constant, and the adapter relies on it when
 * decoding.
 */
package com.tencent.melonteam.framework.chat.pb.im;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * * 消息具体类型
 */
public enum IMMessageType implements WireEnum {
    /**
     * 普通消息
     */
    IM_Message_Type_INVALID(0),

    IM_Message_Type_TEXT(1),

    IM_Message_Type_IMAGE(2),

    IM_Message_Type_FILE(3),

    IM_Message_Type_AUDIO(4),

    IM_Message_Type_VIDEO(5),

    IM_Message_Type_GRAY(6),

    IM_Message_Type_FRIEND_GRAY(7),

    /**
     * 房间内消息
     */
    IM_Message_Type_Mic(100),

    IM_Message_Type_Anouncement(101),

    IM_Message_Type_EnterRoom(102),

    IM_Message_Type_Gift(103),

    /**
     * 扩展消息
     */
    IM_Message_Type_EXTENSION(10000);

    public static final ProtoAdapter<IMMessageType> ADAPTER = new ProtoAdapter_IMMessageType();

    private final int value;

    IMMessageType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static IMMessageType fromValue(int value) {
        // The numbers are sparse (0–7, 100–103 and 10000), so a switch is used rather than
        // indexing into values(). Any other number, such as 8 or 104, returns null.
        switch(value) {
            case 0: return IM_Message_Type_INVALID;
            case 1: return IM_Message_Type_TEXT;
            case 2: return IM_Message_Type_IMAGE;
            case 3: return IM_Message_Type_FILE;
            case 4: return IM_Message_Type_AUDIO;
            case 5: return IM_Message_Type_VIDEO;
            case 6: return IM_Message_Type_GRAY;
            case 7: return IM_Message_Type_FRIEND_GRAY;
            case 100: return IM_Message_Type_Mic;
            case 101: return IM_Message_Type_Anouncement;
            case 102: return IM_Message_Type_EnterRoom;
            case 103: return IM_Message_Type_Gift;
            case 10000: return IM_Message_Type_EXTENSION;
            default: return null;
         }
    }

    @Override
    public int getValue() {
        // Returns the wire number, which is independent of ordinal(). For example,
        // IM_Message_Type_EXTENSION has ordinal 12 but value 10000.
        return value;
    }

    private static final class ProtoAdapter_IMMessageType extends EnumAdapter<IMMessageType> {
        ProtoAdapter_IMMessageType() {
            super(IMMessageType.class);
        }

        @Override
        protected IMMessageType fromValue(int value) {
            return IMMessageType.fromValue(value);
        }
    }
}
