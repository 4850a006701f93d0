/*
 * Immutable protobuf request message built on Wire's AndroidMessage, carrying a business type, a
 * session id and a flag asking for detail. Instances come either from the constructors or from the
 * nested Builder, whose setters fill nullable fields that buildReq copies into a new message
 * together with any collected unknown-field bytes. The private adapter is the one codec: it
 * encodes, sizes and decodes fields 1 to 3 in tag order, and the same ADAPTER backs Parcelable
 * support through CREATOR. Unrecognised tags and enum numbers with no matching constant survive a
 * decode and re-encode as unknown fields, which redaction strips.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

public final class GetSendGiftStatisticReq extends AndroidMessage {
    /**
     * Shared codec; it must stay declared before CREATOR, because newCreator reads it and static
     * fields initialise in source order.
     */
    public static final ProtoAdapter<GetSendGiftStatisticReq> ADAPTER = new GetSendGiftStatisticReqAdapter();

    public static final Parcelable.Creator<GetSendGiftStatisticReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * Defaults for fields 1 to 3; decodeValue never applies them, so a field absent from the wire
     * stays null and a caller wanting a value has to fall back to these itself.
     */
    public static final BusinessType DEFAULT_BUSINESS_TYPE = BusinessType.CommonBusinessType;

    public static final Integer DEFAULT_SESSION_ID = 0;

    public static final Boolean DEFAULT_IS_NEED_DETAIL = false;

    /**
     * Tag 1, written as an enum varint; null when absent, or when the received number matched no
     * BusinessType constant, in which case that number sits in the unknown fields instead.
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video_pay.BusinessType#ADAPTER"
    )
    public final BusinessType business_type;

    /**
     * Tag 2, a plain int32 varint, so an id of 5 takes one byte while any negative id takes ten.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer session_id;

    /**
     * 是否需要明细
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_need_detail;

    /**
     * Returns a fresh mutable copy, so edits to it never reach this message.
     */
    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetSendGiftStatisticReq(BusinessType business_type, Integer session_id, Boolean is_need_detail) {
        this(business_type, session_id, is_need_detail, ByteString.EMPTY);
    }

    /**
     * Every creation path ends here, including the short constructor and buildReq; the unknown
     * bytes are kept so that encodeValue can write them back.
     */
    public GetSendGiftStatisticReq(BusinessType business_type, Integer session_id, Boolean is_need_detail, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.business_type = business_type;
        this.session_id = session_id;
        this.is_need_detail = is_need_detail;
    }

    public GetSendGiftStatisticReq.Builder toBuilder() {
        GetSendGiftStatisticReq.Builder builder = new GetSendGiftStatisticReq.Builder();
        builder.businessType = business_type;
        builder.sessionId = session_id;
        builder.isNeedDetail = is_need_detail;
        // Carries unrecognised fields across, so a toBuilder followed by buildReq loses no data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSendGiftStatisticReq)) return false;
        GetSendGiftStatisticReq o = (GetSendGiftStatisticReq) other;
        // Unknown fields count toward equality, so two requests with the same known fields differ
        // if only one was decoded with extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(business_type, o.business_type)
                && Internal.equals(session_id, o.session_id)
                && Internal.equals(is_need_detail, o.is_need_detail);
    }

    @Override
    public int hashCode() {
        // hashCode is a lazily filled cache in the base Message where 0 means not yet computed, so
        // a hash that itself comes out as 0 is recomputed on every call. Each field folds in as
        // result*37+h; with only session_id=5 set, the steps are u*37+0, then *37+5, then *37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (business_type != null ? business_type.hashCode() : 0);
            result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
            result = result * 37 + (is_need_detail != null ? is_need_detail.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (business_type != null) builder.append(", business_type=").append(business_type);
        if (session_id != null) builder.append(", session_id=").append(session_id);
        if (is_need_detail != null) builder.append(", is_need_detail=").append(is_need_detail);
        // Each append begins with ", ", so replacing the first two characters turns that separator
        // into the class prefix. For example, session_id=5 alone prints as
        // "GetSendGiftStatisticReq{session_id=5}". With every field null the buffer is empty, and
        // replace clamps its end index, giving "GetSendGiftStatisticReq{}".
        return builder.replace(0, 2, "GetSendGiftStatisticReq{").append('}').toString();
    }

    /**
     * Mutable staging area with no validation; any field may stay null, and each setter returns
     * this so calls can be chained.
     */
    public static final class Builder extends Message.Builder {
        public BusinessType businessType;

        public Integer sessionId;

        public Boolean isNeedDetail;

        public Builder() {
        }

        public GetSendGiftStatisticReq.Builder setBusinessType(BusinessType business_type) {
            this.businessType = business_type;
            return this;
        }

        public GetSendGiftStatisticReq.Builder setSessionId(Integer session_id) {
            this.sessionId = session_id;
            return this;
        }

        /**
         * 是否需要明细
         */
        public GetSendGiftStatisticReq.Builder setIsNeedDetail(Boolean is_need_detail) {
            this.isNeedDetail = is_need_detail;
            return this;
        }

        @Override
        public Message build() {
            // Meets the untyped Message.Builder contract; callers that need the concrete type call
            // buildReq.
            return buildReq();
        }

        public GetSendGiftStatisticReq buildReq() {
            // buildUnknownFields gathers the bytes added through addUnknownField(s), so decoded
            // extras reach the message.
            return new GetSendGiftStatisticReq(businessType, sessionId, isNeedDetail, super.buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter; each Object override casts and forwards to a typed *Value method, so
     * passing any other message type throws ClassCastException.
     */
    private static final class GetSendGiftStatisticReqAdapter extends ProtoAdapter {
        public GetSendGiftStatisticReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSendGiftStatisticReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeValue(writer, (GetSendGiftStatisticReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeValue((GetSendGiftStatisticReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactValue((GetSendGiftStatisticReq) value);
        }

        public int encodedSizeValue(GetSendGiftStatisticReq value) {
            // The total must match exactly what encodeValue writes, field by field; a null field
            // adds 0. For example, session_id=5 and is_need_detail=true give 2+2 = 4 bytes, plus
            // the unknown bytes.
            return BusinessType.ADAPTER.encodedSizeWithTag(1, value.business_type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.session_id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_need_detail)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, GetSendGiftStatisticReq value) throws IOException {
            // Writes fields in tag order, then appends the unknown bytes verbatim at the end.
            BusinessType.ADAPTER.encodeWithTag(writer, 1, value.business_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.session_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_need_detail);
            writer.writeBytes(value.unknownFields());
        }

        public GetSendGiftStatisticReq decodeValue(ProtoReader reader) throws IOException {
            GetSendGiftStatisticReq.Builder builder = new GetSendGiftStatisticReq.Builder();
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at
            // its end. A tag that repeats simply overwrites the earlier value through its setter.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            builder.setBusinessType(BusinessType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unknown enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.setSessionId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setIsNeedDetail(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // For a tag this message does not define, the wire encoding decides how
                        // the raw value is read, so it can be stored and re-emitted unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildReq();
        }

        public GetSendGiftStatisticReq redactValue(GetSendGiftStatisticReq value) {
            // No field here is a nested message, so redaction keeps all known fields and drops
            // only the unknown bytes.
            GetSendGiftStatisticReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildReq();
        }
    }
}
