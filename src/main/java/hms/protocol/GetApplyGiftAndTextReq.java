/*
 * Defines a one-field request message carrying an apply uid string, encoded and decoded as
 * protobuf through Wire and parcelable on Android through CREATOR. The Builder holds the value
 * until buildMessage passes it, with any collected unknown bytes, to the full constructor. The
 * private adapter writes tag 1 and then re-emits unrecognized tags so they survive a round trip.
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

public final class GetApplyGiftAndTextReq extends AndroidMessage<GetApplyGiftAndTextReq, GetApplyGiftAndTextReq.Builder> {

    /**
     * Codec shared by the constructors, CREATOR and serialization. It must precede CREATOR in
     * static initialisation.
     */
    public static final ProtoAdapter<GetApplyGiftAndTextReq> ADAPTER = new ProtoAdapter_GetApplyGiftAndTextReq();

    public static final Parcelable.Creator<GetApplyGiftAndTextReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied anywhere in this class: an unset applyUid stays null, and a null value is simply
     * not written.
     */
    public static final String DEFAULT_APPLY_UID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String applyUid;

    public GetApplyGiftAndTextReq(String applyUid) {
        this(applyUid, ByteString.EMPTY);
    }

    /**
     * Stores applyUid as given, null included. unknownFields carries bytes for tags this message
     * does not define.
     */
    public GetApplyGiftAndTextReq(String applyUid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.applyUid = applyUid;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.applyUid = applyUid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetApplyGiftAndTextReq)) return false;
        GetApplyGiftAndTextReq o = (GetApplyGiftAndTextReq) other;
        // Two messages with equal applyUid but different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(applyUid, o.applyUid);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. The result is
        // the unknown-field hash times 37, plus the applyUid hash or 0 when it is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (applyUid != null ? applyUid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With applyUid null nothing is appended, and replacing the first two characters of the
        // empty builder just inserts the prefix, giving the prefix followed by a closing brace.
        StringBuilder builder = new StringBuilder();
        if (applyUid != null) builder.append(", applyUid=").append(applyUid);
        return builder.replace(0, 2, "GetApplyGiftAndTextReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetApplyGiftAndTextReq, Builder> {
        public String applyUid;

        public Builder() {
        }

        public Builder setApplyUid(String applyUid) {
            this.applyUid = applyUid;
            return this;
        }

        @Override
        public GetApplyGiftAndTextReq build() {
            return buildMessage();
        }

        public GetApplyGiftAndTextReq buildMessage() {
            return new GetApplyGiftAndTextReq(applyUid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetApplyGiftAndTextReq extends ProtoAdapter<GetApplyGiftAndTextReq> {
        public ProtoAdapter_GetApplyGiftAndTextReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetApplyGiftAndTextReq.class);
        }

        @Override
        public int encodedSize(GetApplyGiftAndTextReq value) {
            // Example: a three-character ASCII applyUid costs 1 key byte + 1 length byte + 3 = 5
            // bytes, plus the unknown bytes. A null applyUid costs 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.applyUid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetApplyGiftAndTextReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.applyUid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetApplyGiftAndTextReq decode(ProtoReader reader) throws IOException {
            GetApplyGiftAndTextReq.Builder builder = new GetApplyGiftAndTextReq.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one.
                        builder.setApplyUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are consumed by wire type and kept as raw bytes rather
                        // than rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public GetApplyGiftAndTextReq redact(GetApplyGiftAndTextReq value) {
            // Only the unknown fields are dropped; applyUid is kept as it is.
            GetApplyGiftAndTextReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
