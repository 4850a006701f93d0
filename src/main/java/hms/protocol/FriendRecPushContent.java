/*
 * Pairs a recommendation type from a two-value enum with one ExpandUserInfo2 in a Wire message. It
 * converts that message to and from the protobuf wire format and Android parcels.
 * FriendRecPushContentAdapter does the sizing, encoding, decoding and redaction, delegating tag 2
 * to ExpandUserInfo2.ADAPTER. The FriendRecType enum has its own adapter, which maps wire integers
 * to constants. Decode turns an integer outside the enum into an unknown field instead of failing.
 * Unknown fields move through toBuilder, equals, hashCode and encode just as in the nested
 * message.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class FriendRecPushContent extends AndroidMessage<FriendRecPushContent, FriendRecPushContent.Builder> {
    public static final ProtoAdapter<FriendRecPushContent> ADAPTER = new FriendRecPushContentAdapter();
    public static final Parcelable.Creator<FriendRecPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final FriendRecType DEFAULT_REC_TYPE = FriendRecType.FriendMiss;
    private static final long serialVersionUID = 0;
    /**
     * Stays null when tag 1 is absent or holds a number the enum does not define; it is not set to
     * DEFAULT_REC_TYPE.
     */
    @WireField(tag = 1, adapter = "beauty_video.FriendRecPushContent$FriendRecType#ADAPTER")

    public final FriendRecType recType;

    /**
     * The whole nested message, encoded and decoded by ExpandUserInfo2.ADAPTER.
     */
    @WireField(tag = 2, adapter = "beauty_video.ExpandUserInfo#ADAPTER")
    public final ExpandUserInfo2 expandUserInfo;

    /**
     * Builds with no unknown fields, using ByteString.EMPTY.
     */
    public FriendRecPushContent(FriendRecType recType2, ExpandUserInfo2 expandUserInfo2) {
        this(recType2, expandUserInfo2, ByteString.EMPTY);
    }

    public FriendRecPushContent(FriendRecType recType2, ExpandUserInfo2 expandUserInfo2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recType = recType2;
        this.expandUserInfo = expandUserInfo2;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The builder gets the same ExpandUserInfo2 reference, plus a copy of the unknown fields so a
     * rebuild keeps them.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.recType = this.recType;
        builder.expandUserInfo = this.expandUserInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof FriendRecPushContent)) {
            return false;
        }
        FriendRecPushContent o = (FriendRecPushContent) other;
        // Unknown fields and both members must match. A null recType equals only another null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.recType, o.recType) && Internal.equals(this.expandUserInfo, o.expandUserInfo)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int expandUserInfoHash = 0;
        // With unknown hash u and both fields null, this gives u·37, then ·37 again with 0 added:
        // u·1369. The hash of the nested message, when present, is added last.
        int result2 = ((unknownFields().hashCode() * 37) + (this.recType != null ? this.recType.hashCode() : 0)) * 37;
        if (this.expandUserInfo != null) {
            expandUserInfoHash = this.expandUserInfo.hashCode();
        }
        int result3 = result2 + expandUserInfoHash;
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.recType != null) {
            builder.append(", recType=");
            builder.append(this.recType);
        }
        if (this.expandUserInfo != null) {
            builder.append(", expandUserInfo=");
            builder.append(this.expandUserInfo);
        }
        // Prints only the fields that are set. With neither set the result is the label followed
        // by "}".
        return builder.replace(0, 2, "FriendRecPushContent{").append('}').toString();
    }

    /**
     * Each constant carries the integer written on the wire: FriendMiss is 0 and FriendOnline is
     * 1.
     */
    public enum FriendRecType implements WireEnum {
        FriendMiss(0),
        FriendOnline(1);

        public static final ProtoAdapter<FriendRecType> ADAPTER = new FriendRecTypeAdapter();
        private final int value;

        private FriendRecType(int value2) {
            this.value = value2;
        }

        /**
         * Maps 0 and 1 to their constants and returns null for any other number, for example 2.
         * The null is what the enum adapter turns into EnumConstantNotFoundException.
         */
        public static FriendRecType fromTag(int value2) {
            if (value2 == 0) {
                return FriendMiss;
            }
            if (value2 != 1) {
                return null;
            }
            return FriendOnline;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * EnumAdapter reads a varint and passes it to fromValue. When fromValue returns null, the
         * Wire EnumAdapter throws EnumConstantNotFoundException carrying that number.
         */
        private static final class FriendRecTypeAdapter extends EnumAdapter<FriendRecType> {

            FriendRecTypeAdapter() {
                super(FriendRecType.class);
            }

            @Override
            protected FriendRecType fromValue(int value) {
                return FriendRecType.fromTag(value);
            }
        }
    }

    private static final class FriendRecPushContentAdapter extends ProtoAdapter<FriendRecPushContent> {

        public FriendRecPushContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FriendRecPushContent.class);
        }

        public int encodedSize(FriendRecPushContent value) {
            // Needs to equal what encode writes. Null fields add 0, and a null or empty nested
            // message costs nothing beyond its tag and length.
            return FriendRecType.ADAPTER.encodedSizeWithTag(1, value.recType) + ExpandUserInfo2.ADAPTER.encodedSizeWithTag(2, value.expandUserInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FriendRecPushContent value) throws IOException {
            FriendRecType.ADAPTER.encodeWithTag(writer, 1, value.recType);
            ExpandUserInfo2.ADAPTER.encodeWithTag(writer, 2, value.expandUserInfo);
            // Unknown fields, including an unrecognised recType saved by decode, are appended
            // after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public FriendRecPushContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            builder.setExpandUserInfo(ExpandUserInfo2.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    try {
                        builder.setRecType(FriendRecType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unknown enum number, for example 5, is kept under tag 1 as a varint
                        // unknown field. recType stays null, and re-encoding writes the 5 back
                        // from the unknown fields.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        public FriendRecPushContent redact(FriendRecPushContent value) {
            // Copies first so the original stays unchanged. Only the nested message needs
            // redacting; the enum is kept as it is.
            Builder builder = value.toBuilder();
            if (builder.expandUserInfo != null) {
                builder.expandUserInfo = ExpandUserInfo2.ADAPTER.redact(builder.expandUserInfo);
            }
            // This also drops any unrecognised recType number that decode stored as an unknown
            // field.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Fields start null and are public, so decode and redact can set them directly.
     */
    public static final class Builder extends Message.Builder<FriendRecPushContent, Builder> {
        public ExpandUserInfo2 expandUserInfo;
        public FriendRecType recType;

        @Override
        public FriendRecPushContent build() {
            return buildMessage();
        }

        public Builder setRecType(FriendRecType recType2) {
            this.recType = recType2;
            return this;
        }

        public Builder setExpandUserInfo(ExpandUserInfo2 expandUserInfo2) {
            this.expandUserInfo = expandUserInfo2;
            return this;
        }

        public FriendRecPushContent buildMessage() {
            // buildUnknownFields gathers whatever decode or toBuilder added as unknown fields.
            return new FriendRecPushContent(this.recType, this.expandUserInfo, super.buildUnknownFields());
        }
    }
}
