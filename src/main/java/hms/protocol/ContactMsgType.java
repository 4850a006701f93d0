/*
 * Maps eight ContactMsgType constants, in declaration order, to the wire integers 0 through 7, and
 * supplies a Wire EnumAdapter that decodes a number back into a constant through fromValue.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum ContactMsgType implements WireEnum{

	
    LikeAndComment(0), 
    Greet(1), 
    Praise(2), 
    RecentContact(3), 
    StrangerContactList(4), 
    PartyInteresting(5), 
    RenlevexMsgList(6), 
    RenlevexStrangerMsgList(7);

	  private final int value;
    public static final ProtoAdapter<ContactMsgType> ADAPTER = new Adapter();
    private ContactMsgType(int value) {
		this.value = value;
	}
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * The switch must list every constant, so adding a constant needs a new case here too. A
     * number outside 0 to 7 returns null, which Wire's EnumAdapter reports as an unknown constant.
     */
    public static ContactMsgType fromValue(int value) {
        switch (value) {
            case 0:
                return LikeAndComment;
            case 1:
                return Greet;
            case 2:
                return Praise;
            case 3:
                return RecentContact;
            case 4:
                return StrangerContactList;
            case 5:
                return PartyInteresting;
            case 6:
                return RenlevexMsgList;
            case 7:
                return RenlevexStrangerMsgList;
            default:
                return null;
        }
    }

    private static final class Adapter extends EnumAdapter {

		@Override
        protected WireEnum fromValue(int value) {
            return ContactMsgType.fromValue(value);
        }

        Adapter() {
            super(ContactMsgType.class);
        }
    }
}
