/*
 * Defines seven named operation codes, 0 through 6, that a Wire enum adapter converts between Java
 * constants and their protobuf integers. forValue maps a number to its constant and the adapter's
 * fromValue delegates to it, while getValue gives the number written on encode.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Operation implements WireEnum {

    /**
     * 0 : hold
     * 1 : offShelf
     * 2 : onShelf
     * 3 : illegalFaceID
     * 4 : illegalAboutMe
     * 5 : illegalInterest
     * 6 : illegalDemand
     */
    hold(0),
    offShelf(1),
    onShelf(2),
    illegalFaceID(3),
    illegalAboutMe(4),
    illegalInterest(5),
    illegalDemand(6);

    public static final ProtoAdapter<Operation> ADAPTER = new Adapter();

    private final int value;

    /**
     * The number is stored explicitly rather than taken from ordinal(), so reordering the
     * constants would not change the encoding.
     */
    Operation(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Operation forValue(int value) {
        // Any number outside 0 to 6 returns null; for the adapter that means no constant exists,
        // and Wire's EnumAdapter then raises EnumConstantNotFoundException during decode.
        switch (value) {
            case 0:{
                return hold;
            }
            case 1:{
                return offShelf;
            }
            case 2:{
                return onShelf;
            }
            case 3:{
                return illegalFaceID;
            }
            case 4:{
                return illegalAboutMe;
            }
            case 5:{
                return illegalInterest;
            }
            case 6:{
                return illegalDemand;
            }
            default:{
                return null;
            }
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class Adapter extends EnumAdapter {
        Adapter() {
            super(Operation.class);
        }

        protected Operation lookup(int value) {
            return Operation.forValue(value);
        }

        @Override
        protected WireEnum fromValue(int value) {
            return lookup(value);
        }
    }
}
