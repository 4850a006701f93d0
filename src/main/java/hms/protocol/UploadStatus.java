package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The numbers are wire values and must not change. fromInt returns null for any value outside 0 to
 * 3.
 */
public enum UploadStatus implements WireEnum {

    IDL(0), UPLOADING(1), UPLOAD_SUCCESS(2), UPLOAD_FAILED(3);

    public static final ProtoAdapter<UploadStatus> ADAPTER;

    private final int value;

    private UploadStatus(final int value) {
        this.value = value;
    }

    /**
     * Every constant needs a matching case here. A missing case makes that value decode as null.
     */
    public static UploadStatus fromInt(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 3: {
                return UploadStatus.UPLOAD_FAILED;
            }
            case 2: {
                return UploadStatus.UPLOAD_SUCCESS;
            }
            case 1: {
                return UploadStatus.UPLOADING;
            }
            case 0: {
                return UploadStatus.IDL;
            }
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    static {
        ADAPTER = new Adapter();
    }

    private static final class Adapter extends EnumAdapter<UploadStatus> {

        @Override
        protected UploadStatus fromValue(final int n) {
            return fromInt(n);
        }

        Adapter() {
            super(UploadStatus.class);
        }

        protected UploadStatus fromInt(final int n) {
            return UploadStatus.fromInt(n);
        }
    }
}
