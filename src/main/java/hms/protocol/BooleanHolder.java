/*
 * Wraps one immutable boolean, read through getValue.
 */
package hms.protocol;

public class BooleanHolder {

    private final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
