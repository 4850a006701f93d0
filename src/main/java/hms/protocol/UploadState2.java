/*
 * Maps the four upload states to wire numbers 0 to 3 for Wire messages: getValue encodes, and
 * ADAPTER decodes by passing the number through its own fromInt to the static fromInt, whose
 * switch must list each constant's number.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UploadState2 implements WireEnum {

    /**
     * Each argument must equal its case in fromInt, or a decoded number would name a different
     * state.
     */
    IDL(0), UPLOADING(1), UPLOAD_SUCCESS(2), UPLOAD_FAILED(3);

    public static final ProtoAdapter<UploadState2> ADAPTER;

    private final int value;

    private UploadState2(final int value) {
        this.value = value;
    }

    public static UploadState2 fromInt(final int n) {
        switch (n) {
            // Written first but taken only for numbers outside 0 to 3; their null is reported by
            // the adapter as an unknown constant.
            default: {
                return null;
            }
            case 3: {
                return UploadState2.UPLOAD_FAILED;
            }
            case 2: {
                return UploadState2.UPLOAD_SUCCESS;
            }
            case 1: {
                return UploadState2.UPLOADING;
            }
            case 0: {
                return UploadState2.IDL;
            }
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    static {
        // Runs after the constants exist, since an enum's constants are initialized before its
        // later static code.
        ADAPTER = new Adapter();
    }

    private static final class Adapter extends EnumAdapter<UploadState2> {

        @Override
        protected UploadState2 fromValue(final int n) {
            return fromInt(n);
        }

        Adapter() {
            super(UploadState2.class);
        }

        protected UploadState2 fromInt(final int n) {
            return UploadState2.fromInt(n);
        }
    }
}
