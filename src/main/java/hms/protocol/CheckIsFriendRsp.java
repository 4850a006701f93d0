/*
 * Holds a protobuf message with an enum field that accepts only the numbers 0 and 100, plus an
 * int32 field, and converts it to and from the wire format with the Wire library. The message is
 * immutable. Callers set fields on a Builder and call build, and the nested adapter's decodeValue
 * fills a Builder tag by tag before buildMessage creates the instance. The single ADAPTER drives
 * encoding, size calculation and redaction, and through CREATOR it also drives Android parceling,
 * so sizeOf and encodeValue must agree on tags and fields. Absent fields stay null rather than
 * taking the DEFAULT_ values.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class CheckIsFriendRsp extends AndroidMessage<CheckIsFriendRsp, CheckIsFriendRsp.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * ADAPTER must be initialized before CREATOR, because static fields initialize in order and
     * newCreator would otherwise receive a null adapter.
     */
    public static final ProtoAdapter<CheckIsFriendRsp> ADAPTER = new ProtoAdapter_CheckIsFriendRsp();
    public static final Parcelable.Creator<CheckIsFriendRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * The DEFAULT_ constants are published values only. No constructor or decode path here
     * substitutes them, so a message whose friendType is null must be defaulted by its reader.
     */
    public static final FriendType DEFAULT_FRIEND_TYPE = FriendType.IsStranger;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "friends_relation.CheckIsFriendRsp$FriendType#ADAPTER"
    )
    public final FriendType friendType;

    /**
     * 占位
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public CheckIsFriendRsp(FriendType friendType, Integer placeholder) {
        this(friendType, placeholder, ByteString.EMPTY);
    }

    public CheckIsFriendRsp(FriendType friendType, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.friendType = friendType;
        this.placeholder = placeholder;
    }

    /**
     * Copies both field references and the retained unknown bytes, so calling build on an
     * untouched result yields a message equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.friendType = friendType;
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckIsFriendRsp)) return false;
        CheckIsFriendRsp o = (CheckIsFriendRsp) other;
        // Unknown bytes take part in equality. Two responses with the same friendType and
        // placeholder differ if only one kept an unrecognized tag.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(friendType, o.friendType)
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (friendType != null ? friendType.hashCode() : 0);
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (friendType != null) builder.append(", friendType=").append(friendType);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class prefix. For example, placeholder 3 alone gives
        // CheckIsFriendRsp{placeholder=3}, and with both fields null the empty builder becomes
        // CheckIsFriendRsp{}.
        return builder.replace(0, 2, "CheckIsFriendRsp{").append('}').toString();
    }

    public enum FriendType implements WireEnum {
        /**
         * 不是好友关系
         */
        IsStranger(0),

        /**
         * 是好友关系
         */
        IsFriend(100);

        public static final ProtoAdapter<FriendType> ADAPTER = new ProtoAdapter_FriendType();

        private final int value;

        FriendType(int value) {
            this.value = value;
        }

        /**
         * The wire numbers are sparse, so any number other than 0 or 100 (1, for example) returns
         * null, which makes the EnumAdapter throw EnumConstantNotFoundException during decode.
         */
        public static FriendType fromValue(int value) {
            switch (value) {
                case 0: return IsStranger;
                case 100: return IsFriend;
                default: return null;
            }
        }

        @Override public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_FriendType extends EnumAdapter<FriendType> {
            ProtoAdapter_FriendType() {
                super(FriendType.class);
            }

            @Override
            protected FriendType fromValue(int value) {
                return enumOf(value);
            }

            protected FriendType enumOf(int value) {
                return FriendType.fromValue(value);
            }
        }
    }

    public static final class Builder extends Message.Builder<CheckIsFriendRsp, Builder> {
        public FriendType friendType;

        public Integer placeholder;

        public Builder() {
        }

        public Builder setFriendType(FriendType friendType) {
            this.friendType = friendType;
            return this;
        }

        /**
         * 占位
         */
        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public CheckIsFriendRsp build() {
            return buildMessage();
        }

        public CheckIsFriendRsp buildMessage() {
            return new CheckIsFriendRsp(friendType, placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckIsFriendRsp extends ProtoAdapter<CheckIsFriendRsp> {
        public ProtoAdapter_CheckIsFriendRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckIsFriendRsp.class);
        }

        @Override
        public CheckIsFriendRsp decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, CheckIsFriendRsp value) throws IOException {
            encodeValue(writer, value);
        }

        @Override
        public int encodedSize(CheckIsFriendRsp value) {
            return sizeOf(value);
        }

        @Override
        public CheckIsFriendRsp redact(CheckIsFriendRsp value) {
            return redactValue(value);
        }

        public int sizeOf(CheckIsFriendRsp value) {
            // A null field adds 0 bytes. IsFriend with placeholder 5 costs 2 + 2 = 4 bytes,
            // because each field is one key byte plus a one-byte varint (100 is below 128); any
            // unknown bytes are added on top.
            return FriendType.ADAPTER.encodedSizeWithTag(1, value.friendType)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, CheckIsFriendRsp value) throws IOException {
            FriendType.ADAPTER.encodeWithTag(writer, 1, value.friendType);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
            // Retained unknown bytes are written after the known tags, so fields this class does
            // not declare survive a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public CheckIsFriendRsp decodeValue(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for ( ; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: {
                        try {
                            // An unlisted number such as 7 throws here. friendType then stays null
                            // and 7 is stored under tag 1, so the next encode writes it back.
                            builder.setFriendType(FriendType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unknown enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }

                    case 2: builder.setPlaceholder(ProtoAdapter.INT32.decode(reader)); break;

                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // rather than dropped, so it reappears on encode and counts in equals.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after nextTag reports -1, so that the frame opened by beginMessage is
            // closed before the built message is returned.
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public CheckIsFriendRsp redactValue(CheckIsFriendRsp value) {
            Builder builder = value.toBuilder();
            // Redaction only drops unknown fields; both declared fields are kept unchanged.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
