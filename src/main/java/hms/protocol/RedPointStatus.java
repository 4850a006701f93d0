/*
 * Maps ShowCount to 0 and ShowRedPoint to 1 for the wire, and supplies a Wire EnumAdapter that
 * decodes numbers back through fromValue.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum RedPointStatus implements WireEnum{

   
    ShowCount(0), 
    ShowRedPoint(1);
    public static final ProtoAdapter<RedPointStatus> ADAPTER = new Adapter();
	  private final int value;
    private RedPointStatus(int value) {
		this.value = value;
	}
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0 or 1 returns null; RedPointShow's decoder catches the resulting
     * EnumConstantNotFoundException and keeps that number as an unknown field.
     */
    public static RedPointStatus fromValue(int value) {
        if (value == 0) {
            return ShowCount;
        }
        if (value != 1) {
            return null;
        }
        return ShowRedPoint;
    }

    private static final class Adapter extends EnumAdapter {
		@Override
        protected WireEnum fromValue(int value) {
            return RedPointStatus.fromValue(value);
        }

        Adapter() {
            super(RedPointStatus.class);
        }
    }
}
