package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbers are the encoded form. 6 has no constant, so fromValue(6) returns null like any
 * unlisted value. Renaming a constant stays compatible, but changing its number does not.
 */
public enum MessageType2 implements WireEnum {
    LikeMsg(0),
    CommentMsg(1),
    LoveMsg(2),
    FollowMsg(3),
    GreetMsg(4),
    SystemMsg(5),
    PraiseMsg(7),
    RecentContactId(8),
    StrangerContactMsg(9),
    RenlevexMsg(10),
    RenlevexStrangerMsg(11),
    RenlevexBecomeFriendMsg(12);

    /** This {@link ProtoAdapter} allows you to use the proto encoding */
    public static final ProtoAdapter<MessageType2> ADAPTER = new EnumTypeAdapter();

    private final int value;

    /**
     * Creates a new {@link MessageType} object.
     * 
     * @param value the wire value
     */
    MessageType2(int value) {
        this.value = value;
    }

    /**
     * Obtain an instance of {@link MessageType} given a wire value.
     * 
     * @param value A wire level value for the enum
     * @return the correct enum instance or null if not found
     */
    public static MessageType2 fromValue(int value) {
        switch (value) {
            case 0:
                return LikeMsg;
            case 1:
                return CommentMsg;
            case 2:
                return LoveMsg;
            case 3:
                return FollowMsg;
            case 4:
                return GreetMsg;
            case 5:
                return SystemMsg;
            case 7:
                return PraiseMsg;
            case 8:
                return RecentContactId;
            case 9:
                return StrangerContactMsg;
            case 10:
                return RenlevexMsg;
            case 11:
                return RenlevexStrangerMsg;
            case 12:
                return RenlevexBecomeFriendMsg;
            default:
                // Null makes EnumAdapter reject the value. MessageInfo decode then keeps it as an
                // unknown varint instead of failing.
                return null;
        }
    }

    /** @return the enum's wire value. */
    public int getValue() {
        return this.value;
    }

    private static final class EnumTypeAdapter extends EnumAdapter<MessageType2> {
        EnumTypeAdapter() {
            super(MessageType2.class);
        }

        @Override
        protected MessageType2 fromValue(int value) {
            return MessageType2.fromValue(value);
        }
    }

}
