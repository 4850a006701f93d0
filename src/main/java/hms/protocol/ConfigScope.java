/*
 * Maps the three ConfigScope constants to the wire integers 0, 1 and 2, and supplies a Wire
 * EnumAdapter that turns a number back into a constant through fromValue.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum ConfigScope implements WireEnum{

   
    ConfigType(0), 
    GenerateType(1), 
    GlobalType(2);
    private final int value;
    public static final ProtoAdapter<ConfigScope> ADAPTER = new Adapter();
    private ConfigScope(int value) {
		this.value = value;
	}
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0, 1 or 2, such as 3 or -1, returns null, which Wire's EnumAdapter
     * reports as an unknown constant.
     */
    public static ConfigScope fromValue(int value) {
        if (value == 0) {
            return ConfigType;
        }
        if (value == 1) {
            return GenerateType;
        }
        if (value != 2) {
            return null;
        }
        return GlobalType;
    }

    private static final class Adapter extends EnumAdapter {

		@Override
        protected WireEnum fromValue(int value) {
            return ConfigScope.fromValue(value);
        }

        Adapter() {
            super(ConfigScope.class);
        }
    }
}
