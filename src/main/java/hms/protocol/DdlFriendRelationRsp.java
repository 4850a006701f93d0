/*
 * Models a protobuf message with an int32 placeholder and a boolean flag, plus the Wire adapter
 * that reads and writes it. Decoding walks the tags, fills a Builder and builds the immutable
 * instance. Encoding writes tags 1 and 2 followed by any retained unknown bytes, and sizeOf sums
 * the same pieces. The message has no enum, so every unrecognized tag goes through the generic
 * unknown-field path.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class DdlFriendRelationRsp extends AndroidMessage<DdlFriendRelationRsp, DdlFriendRelationRsp.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DdlFriendRelationRsp> ADAPTER =
            new ProtoAdapter_DdlFriendRelationRsp();
    public static final Parcelable.Creator<DdlFriendRelationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * The default is not applied on decode. A message without tag 2 leaves isSingleAdd null, and
     * unboxing it directly would throw NullPointerException.
     */
    public static final Boolean DEFAULT_IS_SINGLE_ADD = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * is or no to single add
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSingleAdd;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public DdlFriendRelationRsp(Integer placeholder, Boolean isSingleAdd) {
        this(placeholder, isSingleAdd, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not declare; they are kept so that
     * encoding writes them back.
     */
    public DdlFriendRelationRsp(Integer placeholder, Boolean isSingleAdd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.isSingleAdd = isSingleAdd;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        builder.isSingleAdd = isSingleAdd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DdlFriendRelationRsp)) return false;
        DdlFriendRelationRsp o = (DdlFriendRelationRsp) other;
        // null and false are distinct here. A message with isSingleAdd false does not equal one
        // where the field is absent, and their encoded sizes differ too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && Internal.equals(isSingleAdd, o.isSingleAdd);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited field; a computed value of 0 is
        // indistinguishable from "not cached" and is recomputed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + (isSingleAdd != null ? isSingleAdd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (isSingleAdd != null) builder.append(", isSingleAdd=").append(isSingleAdd);
        // With placeholder 0 and isSingleAdd true this yields DdlFriendRelationRsp{placeholder=0,
        // isSingleAdd=true}.
        return builder.replace(0, 2, "DdlFriendRelationRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DdlFriendRelationRsp, Builder> {
        public Integer placeholder;

        public Boolean isSingleAdd;

        public Builder() {
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * is or no to single add
         */
        public Builder setIsSingleAdd(Boolean isSingleAdd) {
            this.isSingleAdd = isSingleAdd;
            return this;
        }

        @Override
        public DdlFriendRelationRsp build() {
            return buildMessage();
        }

        public DdlFriendRelationRsp buildMessage() {
            return new DdlFriendRelationRsp(placeholder, isSingleAdd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DdlFriendRelationRsp extends ProtoAdapter<DdlFriendRelationRsp> {
        public ProtoAdapter_DdlFriendRelationRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DdlFriendRelationRsp.class);
        }

        @Override
        public DdlFriendRelationRsp decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, DdlFriendRelationRsp value) throws IOException {
            encodeValue(writer, value);
        }

        @Override
        public int encodedSize(DdlFriendRelationRsp value) {
            return sizeOf(value);
        }

        @Override
        public DdlFriendRelationRsp redact(DdlFriendRelationRsp value) {
            return redactValue(value);
        }

        public int sizeOf(DdlFriendRelationRsp value) {
            // placeholder 0 is non-null, so it still costs 2 bytes, and true costs another 2,
            // giving 4. A negative placeholder such as -1 is sign-extended to a 10-byte varint, so
            // its field takes 11 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSingleAdd)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, DdlFriendRelationRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSingleAdd);
            writer.writeBytes(value.unknownFields());
        }

        public DdlFriendRelationRsp decodeValue(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for ( ; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.setPlaceholder(ProtoAdapter.INT32.decode(reader)); break;
                    // BOOL reads a varint and accepts only 0 or 1. Any other value makes decode
                    // throw, and the whole message fails to parse.
                    case 2: builder.setIsSingleAdd(ProtoAdapter.BOOL.decode(reader)); break;

                    default: {
                        // Any other tag is decoded by its wire type and retained, so it counts in
                        // equals and is re-emitted by encodeValue.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Runs only after nextTag returns -1 and closes the frame opened by beginMessage.
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public DdlFriendRelationRsp redactValue(DdlFriendRelationRsp value) {
            Builder builder = value.toBuilder();
            // Only the unknown fields are removed; placeholder and isSingleAdd are kept.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
