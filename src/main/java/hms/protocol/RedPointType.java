/*
 * Maps eight red point kinds to their wire numbers and decodes numbers back through forNumber for
 * use with the Wire enum adapter.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RedPointType implements WireEnum {


    LikeId(0),
    

    CommentId(1),
    


    /**
     * Numbering is not contiguous: 2, 3, 5 and 6 have no constant here, so forNumber returns null
     * for them.
     */
    GreetId(4),
    

    PraiseId(7),
    

    RecentContactId(8),
    

    StrangerContactId(9),
    

    RenlevexMsg(10),
    

    RenlevexStrangerMsg(11);
    
    
    public static final ProtoAdapter<RedPointType> ADAPTER = new RedPointTypeAdapter();
    private final int value;

    RedPointType(int i) {
        this.value = i;
    }

    public static RedPointType forNumber(int value) {
        switch (value) {
            case 0:
                return LikeId;
            case 1:
                return CommentId;
            case 4:
                return GreetId;
            case 7:
                return PraiseId;
            case 8:
                return RecentContactId;
            case 9:
                return StrangerContactId;
            case 10:
                return RenlevexMsg;
            case 11:
                return RenlevexStrangerMsg;
            default:
                // A null result makes the Wire enum adapter report an unknown constant instead of
                // returning a value, leaving it to the caller whether the raw number is kept.
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class RedPointTypeAdapter extends EnumAdapter<RedPointType> {
        RedPointTypeAdapter() {
            super(RedPointType.class);
        }

        @Override
        protected RedPointType fromValue(int value) {
            return RedPointType.forNumber(value);
        }
    }
}
