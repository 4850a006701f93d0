/*
 * Hand-written enumeration of two upload modes, each with an integer value and a name. Each
 * constructor stores its instance in a static table at the given index, and lookups scan that
 * table by value or by name. VALUES must be declared before the two constants, so that the array
 * exists when their constructors run.
 */
package hms.protocol;

import java.io.Serializable;

public final class UploadModel implements Serializable {
    public static final int NORMAL_VALUE = 0;
    public static final int PRE_UPLOAD_VALUE = 1;

    private static UploadModel[] VALUES = new UploadModel[2];

    public static final UploadModel NORMAL = new UploadModel(0, UploadModel.NORMAL_VALUE, "MODEL_NORMAL");
    public static final UploadModel PRE_UPLOAD = new UploadModel(1, UploadModel.PRE_UPLOAD_VALUE, "MODEL_PRE_UPLOAD");

    private String name = new String();
    private int value;

    private UploadModel(int index, int value, String name) {
        this.name = name;
        this.value = value;
        VALUES[index] = this;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Linear scan over the table. fromValue(1) gives PRE_UPLOAD; an unknown value such as 5 fails
     * the assert when assertions are enabled and otherwise returns null.
     */
    public static UploadModel fromValue(int value) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].getValue() == value) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }

    /**
     * Matches MODEL_NORMAL or MODEL_PRE_UPLOAD exactly and case-sensitively; a null or unknown
     * name returns null when assertions are off.
     */
    public static UploadModel fromName(String name) {
        for (int i = 0; i < VALUES.length; i++) {
            if ((VALUES[i].toString()).equals(name)) {
                return VALUES[i];
            }
        }
        assert false;
        return null;
    }
}
