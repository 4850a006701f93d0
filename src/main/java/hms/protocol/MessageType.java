/*
 * Lists the message kinds with their wire numbers, 0 to 6 and then 100 to 103, and exposes them to
 * Wire through MessageTypeAdapter, which maps each number to its constant.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MessageType implements WireEnum {
    IM_Message_Type_INVALID(0),
    IM_Message_Type_TEXT(1),
    IM_Message_Type_IMAGE(2),
    IM_Message_Type_FILE(3),
    IM_Message_Type_AUDIO(4),
    IM_Message_Type_VIDEO(5),
    IM_Message_Type_GRAY(6),
    IM_ChatRoom_Message_Mic(100),
    IM_ChatRoom_Message_Anouncement(101),
    IM_ChatRoom_Message_EnterRoom(102),
    IM_ChatRoom_Message_Gift(103);

    public static final ProtoAdapter<MessageType> ADAPTER = new MessageTypeAdapter();
    private final int value;

    public int getValue() {
        return this.value;
    }

    /**
     * Any number without a constant, such as 7 or 99, yields null. Wire's EnumAdapter then reports
     * it as EnumConstantNotFoundException during decode, so callers must either catch that or
     * handle a null from this method.
     */
    public static MessageType fromIntValue(int value) {
        switch(value) {
            case 0:
                return IM_Message_Type_INVALID;
            case 1:
                return IM_Message_Type_TEXT;
            case 2:
                return IM_Message_Type_IMAGE;
            case 3:
                return IM_Message_Type_FILE;
            case 4:
                return IM_Message_Type_AUDIO;
            case 5:
                return IM_Message_Type_VIDEO;
            case 6:
                return IM_Message_Type_GRAY;
            case 100:
                return IM_ChatRoom_Message_Mic;
            case 101:
                return IM_ChatRoom_Message_Anouncement;
            case 102:
                return IM_ChatRoom_Message_EnterRoom;
            case 103:
                return IM_ChatRoom_Message_Gift;
            default:
                return null;
        }
    }

    private MessageType(int value) {
        this.value = value;
    }

    private static final class MessageTypeAdapter extends EnumAdapter<MessageType> {
        MessageTypeAdapter() {
            super(MessageType.class);
        }

        /**
         * Delegating keeps a single number-to-constant table; a new constant needs a matching case
         * in fromIntValue.
         */
        protected MessageType fromValue(int value) {
            return MessageType.fromIntValue(value);
        }
    }
}
