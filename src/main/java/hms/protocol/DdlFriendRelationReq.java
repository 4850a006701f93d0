/*
 * Defines a protobuf request with four optional fields: an operation enum, a string uid, a nested
 * ApplyData message and an int32 opSource. It is serialized with Wire. Callers fill a Builder and
 * call build. The nested adapter writes tags 1 to 4 in order, hands tag 3 to ApplyData.ADAPTER for
 * encoding, sizing, decoding and redaction, and rebuilds messages by filling a Builder until the
 * reader reports the end. Unrecognized tags and unlisted OpType numbers are kept as unknown fields
 * and written back on encode, and absent fields remain null.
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

public final class DdlFriendRelationReq extends AndroidMessage<DdlFriendRelationReq, DdlFriendRelationReq.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Declared before CREATOR because newCreator reads it during static initialization.
     */
    public static final ProtoAdapter<DdlFriendRelationReq> ADAPTER = new ProtoAdapter_DdlFriendRelationReq();
    public static final Parcelable.Creator<DdlFriendRelationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * An absent opType stays null, which is not the same as an explicit OpUnKnown. The explicit
     * value is encoded as tag 1 with value 0 (2 bytes), while null writes nothing.
     */
    public static final OpType DEFAULT_OP_TYPE = OpType.OpUnKnown;

    public static final String DEFAULT_UID = "";

    public static final Integer DEFAULT_OP_SOURCE = 0;

    @WireField(
            tag = 1,
            adapter = "friends_relation.DdlFriendRelationReq$OpType#ADAPTER"
    )
    public final OpType opType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
            tag = 3,
            adapter = "friends_relation.ApplyData#ADAPTER"
    )
    public final ApplyData applyData;

    /**
     * request from
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer opSource;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public DdlFriendRelationReq(OpType opType, String uid, ApplyData applyData, Integer opSource) {
        this(opType, uid, applyData, opSource, ByteString.EMPTY);
    }

    public DdlFriendRelationReq(OpType opType, String uid, ApplyData applyData, Integer opSource, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.opType = opType;
        this.uid = uid;
        this.applyData = applyData;
        this.opSource = opSource;
    }

    /**
     * Copies the four field references, including the applyData reference, plus the unknown bytes,
     * so the builder starts from this message's exact contents.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.opType = opType;
        builder.uid = uid;
        builder.applyData = applyData;
        builder.opSource = opSource;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DdlFriendRelationReq)) return false;
        DdlFriendRelationReq o = (DdlFriendRelationReq) other;
        // Internal.equals treats two nulls as equal and otherwise defers to each field's equals,
        // so applyData is compared by its own equality.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(opType, o.opType)
                && Internal.equals(uid, o.uid)
                && Internal.equals(applyData, o.applyData)
                && Internal.equals(opSource, o.opSource);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order changes the result; a null field contributes 0.
            result = result * 37 + (opType != null ? opType.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (applyData != null ? applyData.hashCode() : 0);
            result = result * 37 + (opSource != null ? opSource.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (opType != null) builder.append(", opType=").append(opType);
        if (uid != null) builder.append(", uid=").append(uid);
        if (applyData != null) builder.append(", applyData=").append(applyData);
        if (opSource != null) builder.append(", opSource=").append(opSource);
        // For example, opType OpDel with uid "u1" and nothing else prints
        // DdlFriendRelationReq{opType=OpDel, uid=u1}.
        return builder.replace(0, 2, "DdlFriendRelationReq{").append('}').toString();
    }

    public enum OpType implements WireEnum {
        OpUnKnown(0),
        OpApply(1),
        OpPass(2),
        OpDel(3),
        OpShield(4),
        OpUnShield(5),

        /**
         * 设置忽略对端
         */
        OpIgnore(6);

        public static final ProtoAdapter<OpType> ADAPTER = new ProtoAdapter_OpType();

        private final int value;

        OpType(int value) {
            this.value = value;
        }

        /**
         * Numbers 0 through 6 map one to one onto constants. Any other number, such as 9, yields
         * null, so OpType.ADAPTER.decode throws EnumConstantNotFoundException.
         */
        public static OpType fromValue(int value) {
            switch (value) {
                case 0: return OpUnKnown;
                case 1: return OpApply;
                case 2: return OpPass;
                case 3: return OpDel;
                case 4: return OpShield;
                case 5: return OpUnShield;
                case 6: return OpIgnore;
                default: return null;
            }
        }

        @Override public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_OpType extends EnumAdapter<OpType> {
            ProtoAdapter_OpType() {
                super(OpType.class);
            }

            @Override
            protected OpType fromValue(int value) {
                return enumOf(value);
            }

            protected OpType enumOf(int value) {
                return OpType.fromValue(value);
            }
        }
    }

    public static final class Builder extends Message.Builder<DdlFriendRelationReq, Builder> {
        public OpType opType;

        public String uid;

        public ApplyData applyData;

        public Integer opSource;

        public Builder() {
        }

        public Builder setOpType(OpType opType) {
            this.opType = opType;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setApplyData(ApplyData applyData) {
            this.applyData = applyData;
            return this;
        }

        /**
         * request from
         */
        public Builder setOpSource(Integer opSource) {
            this.opSource = opSource;
            return this;
        }

        @Override
        public DdlFriendRelationReq build() {
            return buildMessage();
        }

        public DdlFriendRelationReq buildMessage() {
            return new DdlFriendRelationReq(opType, uid, applyData, opSource, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DdlFriendRelationReq extends ProtoAdapter<DdlFriendRelationReq> {
        public ProtoAdapter_DdlFriendRelationReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DdlFriendRelationReq.class);
        }

        @Override
        public DdlFriendRelationReq decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, DdlFriendRelationReq value) throws IOException {
            encodeValue(writer, value);
        }

        @Override
        public int encodedSize(DdlFriendRelationReq value) {
            return sizeOf(value);
        }

        @Override
        public DdlFriendRelationReq redact(DdlFriendRelationReq value) {
            return redactValue(value);
        }

        public int sizeOf(DdlFriendRelationReq value) {
            // For example, OpDel with uid "abc" and no other fields gives 2 bytes for tag 1 (key
            // plus varint 3) and 5 for tag 2 (key, length 3, three UTF-8 bytes), a total of 7. A
            // present applyData adds a key, a length prefix and its own size.
            return OpType.ADAPTER.encodedSizeWithTag(1, value.opType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
                    + ApplyData.ADAPTER.encodedSizeWithTag(3, value.applyData)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.opSource)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, DdlFriendRelationReq value) throws IOException {
            OpType.ADAPTER.encodeWithTag(writer, 1, value.opType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            // ApplyData is written as a length-delimited nested message, while a null applyData
            // writes nothing.
            ApplyData.ADAPTER.encodeWithTag(writer, 3, value.applyData);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.opSource);
            writer.writeBytes(value.unknownFields());
        }

        public DdlFriendRelationReq decodeValue(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for ( ; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: {
                        try {
                            // An unlisted number such as 9 throws here. opType then stays null and
                            // 9 is stored as a varint unknown field under tag 1, so it is written
                            // back on encode.
                            builder.setOpType(OpType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unknown enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }

                    // A repeated tag goes through the setter again, so the last uid on the wire
                    // wins.
                    case 2: builder.setUid(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested decode reads within that field's length prefix, and a repeated
                    // tag 3 replaces the earlier ApplyData.
                    case 3: builder.setApplyData(ApplyData.ADAPTER.decode(reader)); break;
                    case 4: builder.setOpSource(ProtoAdapter.INT32.decode(reader)); break;

                    default: {
                        // Any other tag is decoded with the raw adapter for its wire type and
                        // kept, so it is written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the frame opened by beginMessage once nextTag has returned -1, and only then
            // builds the message.
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public DdlFriendRelationReq redactValue(DdlFriendRelationReq value) {
            Builder builder = value.toBuilder();
            // Redaction also descends into applyData through its own adapter, so the copy holds a
            // redacted nested message; a null applyData stays null.
            if (builder.applyData != null) builder.applyData = ApplyData.ADAPTER.redact(builder.applyData);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
