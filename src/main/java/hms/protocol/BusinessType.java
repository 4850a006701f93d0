/*
 * Maps the numeric codes 0 to 7 to named constants for protobuf use, and ADAPTER converts between
 * a wire number and its constant through fromValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BusinessType implements WireEnum {
    CommonBusinessType(0),
    FriendVideoChatPraise(1),
    FakeFacePartyPraise(2),
    StrangerVideoChatPraise(3),
    NewUserGiftPackage(4),
    SmallFishRecharge(5),
    CannedFishWithdraw(6),
    CannedFishExchange(7);

    public static final ProtoAdapter<BusinessType> ADAPTER = new BusinessTypeAdapter();
    private final int value;

    private static final class BusinessTypeAdapter extends EnumAdapter {

        @Override
        protected WireEnum fromValue(int value) {
            return lookupConstant(value);
        }

        BusinessTypeAdapter() {
            super(BusinessType.class);
        }

        /**
         * Delegates to the static fromValue, so the adapter and direct callers share one mapping.
         */
        protected BusinessType lookupConstant(int value) {
            return BusinessType.fromValue(value);
        }
    }

    /**
     * Looks up a constant by its wire number. Any number outside 0 to 7 yields null rather than an
     * exception, so callers must check for null.
     */
    public static BusinessType fromValue(int value) {
        switch (value) {
            case 0:
                return CommonBusinessType;
            case 1:
                return FriendVideoChatPraise;
            case 2:
                return FakeFacePartyPraise;
            case 3:
                return StrangerVideoChatPraise;
            case 4:
                return NewUserGiftPackage;
            case 5:
                return SmallFishRecharge;
            case 6:
                return CannedFishWithdraw;
            case 7:
                return CannedFishExchange;
            default:
                return null;
        }
    }

    /**
     * Stores the wire number that getValue reports. Each constant's number must match its case in
     * fromValue.
     */
    private BusinessType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
