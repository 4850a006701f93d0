/*
 * Maps a five-state application status between its protobuf integer and an enum constant, with a
 * Wire EnumAdapter that decodes through lookup and encodes through getValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 申请状态
 */
public enum ApplyStatusAll implements WireEnum {
    /** 无申请信息 */
    StatusEmpty(0),
    /** 未确认 */
    StatusUnconfirmed(1),
    /** 忽略 */
    StatusIngore(2),
    /** 过期 */
    StatusExpire(3),
    /** 通过 */
    StatusPass(4);

    public static final ProtoAdapter<ApplyStatusAll> ADAPTER = new ApplyStatusAllAdapter();

    /**
     * Returns null for numbers outside 0 to 4. The numbering differs from
     * ApplyFriendModel.ApplyStatus: unconfirmed is 1 and pass is 4 here, against 0 and 1 there.
     */
    public static ApplyStatusAll lookup(int source) {
        switch (source) {
            case 0:
                return StatusEmpty;
            case 1:
                return StatusUnconfirmed;
            case 2:
                return StatusIngore;
            case 3:
                return StatusExpire;
            case 4:
                return StatusPass;
            default:
                return null;
        }
    }

    private final int value;

    ApplyStatusAll(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ApplyStatusAllAdapter extends EnumAdapter {
        ApplyStatusAllAdapter() {
            super(ApplyStatusAll.class);
        }

        @Override
        protected WireEnum fromValue(int value) {
            // A null result makes the adapter's decode throw rather than return null.
            return lookup(value);
        }

        protected ApplyStatusAll lookup(int source) {
            return ApplyStatusAll.lookup(source);
        }
    }
}
