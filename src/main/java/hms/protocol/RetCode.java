/*
 * Maps integer result codes to enum constants, with 0 for success and -1 through -5 for distinct
 * failure kinds. fromValue does the lookup and the nested adapter delegates to it when decoding,
 * so both paths stay in step. Adding a constant requires a matching case in fromValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RetCode implements WireEnum
{
    RET_SUC(0),
    RET_ERR_DECODE_REQ_BODY(-1),
    RET_ERR_PARAM(-2),
    RET_ERR_READ_CACHE(-3),
    RET_ERR_SVR(-4),
    RET_INDEX_OVER_MAX(-5),
    ;

    public static final ProtoAdapter<RetCode> ADAPTER = new RetCodeAdapter();
    private final int value;

    private RetCode(int value)
    {
        this.value = value;
    }

    /**
     * Returns null for any value not listed, for example 1 or -6, so callers must handle a null
     * result.
     */
    public static RetCode fromValue(int value)
    {
        switch (value)
        {
            case 0:
                return RET_SUC;
            case -1:
                return RET_ERR_DECODE_REQ_BODY;
            case -2:
                return RET_ERR_PARAM;
            case -3:
                return RET_ERR_READ_CACHE;
            case -4:
                return RET_ERR_SVR;
            case -5:
                return RET_INDEX_OVER_MAX;
            default:
                return null;
        }
    }

    /**
     * Returns the integer written on the wire, which is what the enum adapter encodes.
     */
    public int getValue()
    {
        return this.value;
    }

    /**
     * Both hooks route to fromValue, so an unlisted number decodes to null here as well.
     */
    private static final class RetCodeAdapter extends EnumAdapter
    {
        RetCodeAdapter()
        {
            super(RetCode.class);
        }

        protected WireEnum fromValue(int value)
        {
            return RetCode.fromValue(value);
        }

        protected RetCode toEnum(int value)
        {
            return RetCode.fromValue(value);
        }
    }
}
