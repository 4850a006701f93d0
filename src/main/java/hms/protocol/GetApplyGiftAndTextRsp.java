/*
 * Represents a response with an int32 at tag 1 and a repeated list of GiftDetail messages at tag
 * 2, serialized as protobuf through Wire and parcelable via CREATOR. Builder accumulates the
 * values, and buildMessage hands them with the unknown bytes to the constructor, which freezes the
 * list. toBuilder reverses this with a mutable copy. The private adapter delegates each list
 * element to GiftDetail.ADAPTER for sizing, writing, reading and redaction, and keeps unknown tags
 * as raw bytes written back after the known fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetApplyGiftAndTextRsp extends AndroidMessage<GetApplyGiftAndTextRsp, GetApplyGiftAndTextRsp.Builder> {

    /**
     * Codec behind the constructors, CREATOR and serialization. It is declared first because
     * CREATOR is built from it during static initialisation.
     */
    public static final ProtoAdapter<GetApplyGiftAndTextRsp> ADAPTER = new ProtoAdapter_GetApplyGiftAndTextRsp();

    public static final Parcelable.Creator<GetApplyGiftAndTextRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by this class: an absent placeholder stays null after decode and is skipped on
     * encode.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * One tag-2 record per element, and the order on the wire follows the list order.
     */
    @WireField(
            tag = 2,
            adapter = "friends_relation.GiftDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftDetail> giftDetailList;

    public GetApplyGiftAndTextRsp(Integer placeholder, List<GiftDetail> giftDetailList) {
        this(placeholder, giftDetailList, ByteString.EMPTY);
    }

    /**
     * The list is copied into an immutable list, while placeholder is stored as given, null
     * included.
     */
    public GetApplyGiftAndTextRsp(Integer placeholder, List<GiftDetail> giftDetailList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        this.giftDetailList = Internal.immutableCopyOf("giftDetailList", giftDetailList);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // A mutable copy, so builder edits leave this message unchanged.
        builder.giftDetailList = Internal.copyOf("giftDetailList", giftDetailList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetApplyGiftAndTextRsp)) return false;
        GetApplyGiftAndTextRsp o = (GetApplyGiftAndTextRsp) other;
        // Equality includes unknownFields and compares the gift lists element by element, in
        // order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && giftDetailList.equals(o.giftDetailList);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited field, with 0 as the not-yet-computed marker.
        // The running value is multiplied by 37 before each field's hash is added.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + giftDetailList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The leading comma-space of the first appended piece is replaced by the prefix, and an
        // empty gift list is left out of the text.
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (!giftDetailList.isEmpty()) builder.append(", giftDetailList=").append(giftDetailList);
        return builder.replace(0, 2, "GetApplyGiftAndTextRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetApplyGiftAndTextRsp, Builder> {
        public Integer placeholder;

        public List<GiftDetail> giftDetailList;

        public Builder() {
            // Non-null from the start, so decode can append elements directly.
            giftDetailList = Internal.newMutableList();
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Null elements are rejected, and the list itself is kept by reference until the message
         * is built.
         */
        public Builder setGiftDetailList(List<GiftDetail> giftDetailList) {
            Internal.checkElementsNotNull(giftDetailList);
            this.giftDetailList = giftDetailList;
            return this;
        }

        @Override
        public GetApplyGiftAndTextRsp build() {
            return buildMessage();
        }

        /**
         * Used directly by decode and redact. buildUnknownFields turns the collected unknown tags
         * into the message's byte string.
         */
        public GetApplyGiftAndTextRsp buildMessage() {
            return new GetApplyGiftAndTextRsp(placeholder, giftDetailList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetApplyGiftAndTextRsp extends ProtoAdapter<GetApplyGiftAndTextRsp> {
        public ProtoAdapter_GetApplyGiftAndTextRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetApplyGiftAndTextRsp.class);
        }

        @Override
        public int encodedSize(GetApplyGiftAndTextRsp value) {
            // Example: placeholder 300 costs 1 key byte + 2 varint bytes = 3, and placeholder -1
            // costs 11 because a negative int32 takes ten varint bytes. Each gift adds its key,
            // its length prefix and its own size.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.giftDetailList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetApplyGiftAndTextRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.giftDetailList);
            // Unknown bytes go last, after both known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetApplyGiftAndTextRsp decode(ProtoReader reader) throws IOException {
            GetApplyGiftAndTextRsp.Builder builder = new GetApplyGiftAndTextRsp.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes one nested GiftDetail and appends it to the
                        // builder's list.
                        builder.giftDetailList.add(GiftDetail.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are consumed by wire type and kept, not rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetApplyGiftAndTextRsp redact(GetApplyGiftAndTextRsp value) {
            GetApplyGiftAndTextRsp.Builder builder = value.toBuilder();
            // Redacts every GiftDetail in place in the builder's copied list, so the original
            // message is not modified.
            Internal.redactElements(builder.giftDetailList, GiftDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
