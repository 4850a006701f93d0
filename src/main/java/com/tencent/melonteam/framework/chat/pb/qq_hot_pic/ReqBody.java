/*
 * Carries an optional image-info request under field 1 and an optional video-info request under
 * field 2, and converts the pair to and from protobuf bytes. ADAPTER encodes field 1, then field
 * 2, then any unknown bytes kept from decoding. It decodes by filling a Builder tag by tag and
 * then building the immutable message. To change a message, take newBuilder, set fields and build
 * a new one; equality and the cached hash both include the preserved unknown bytes.
 */
package com.tencent.melonteam.framework.chat.pb.qq_hot_pic;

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
import hms.protocol.GetImgInfoReq;
import hms.protocol.GetVideoInfoReq;

public final class ReqBody extends AndroidMessage<ReqBody, ReqBody.Builder> {
    public static final ProtoAdapter<ReqBody> ADAPTER = new ProtoAdapter_ReqBody();
    /**
     * Parcels go through ADAPTER, so a message sent in a Parcel travels as its encoded protobuf
     * bytes.
     */
    public static final Parcelable.Creator<ReqBody> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * Either nested request may be null, meaning absent; an absent field is not encoded and is
     * left out of toString.
     */
    @WireField(
            tag = 1,
            adapter = "com.tencent.melonteam.framework.chat.pb.qq_hot_pic.GetImgInfoReq#ADAPTER"
    )
    public final GetImgInfoReq msg_get_imginfo_req;
    @WireField(
            tag = 2,
            adapter = "com.tencent.melonteam.framework.chat.pb.qq_hot_pic.GetVideoInfoReq#ADAPTER"
    )
    public final GetVideoInfoReq msg_get_videoinfo_req;

    public ReqBody(GetImgInfoReq msg_get_imginfo_req, GetVideoInfoReq msg_get_videoinfo_req) {
        this(msg_get_imginfo_req, msg_get_videoinfo_req, ByteString.EMPTY);
    }

    public ReqBody(GetImgInfoReq msg_get_imginfo_req, GetVideoInfoReq msg_get_videoinfo_req, ByteString unknownFields) {
        // The base class keeps the unknown bytes so encode can write them back; the two-argument
        // constructor passes ByteString.EMPTY for none.
        super(ADAPTER, unknownFields);
        this.msg_get_imginfo_req = msg_get_imginfo_req;
        this.msg_get_videoinfo_req = msg_get_videoinfo_req;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msg_get_imginfo_req = this.msg_get_imginfo_req;
        builder.msg_get_videoinfo_req = this.msg_get_videoinfo_req;
        // Unknown bytes are copied as well, so a rebuilt message still carries fields the decoder
        // did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReqBody)) {
            return false;
        }
        ReqBody o = (ReqBody) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.msg_get_imginfo_req, o.msg_get_imginfo_req) || !Internal.equals(this.msg_get_videoinfo_req, o.msg_get_videoinfo_req)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. With an
        // unknown-fields hash of 1 and nested hashes 2 and 3, the result is (1*37+2)*37+3 = 1446.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int computed = (((unknownFields().hashCode() * 37) + (this.msg_get_imginfo_req != null ? this.msg_get_imginfo_req.hashCode() : 0)) * 37) + (this.msg_get_videoinfo_req != null ? this.msg_get_videoinfo_req.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.msg_get_imginfo_req != null) {
            builder.append(", msg_get_imginfo_req=");
            builder.append(this.msg_get_imginfo_req);
        }
        if (this.msg_get_videoinfo_req != null) {
            builder.append(", msg_get_videoinfo_req=");
            builder.append(this.msg_get_videoinfo_req);
        }
        // Each present field was appended with a leading comma and space, and replacing the first
        // two characters swaps that prefix for the type name. With only the image request set this
        // gives ReqBody{msg_get_imginfo_req=...}, and with no fields set it gives ReqBody{}.
        return builder.replace(0, 2, "ReqBody{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqBody extends ProtoAdapter<ReqBody> {
        public ProtoAdapter_ReqBody() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBody.class);
        }

        @Override
        public int encodedSize(ReqBody value) {
            // Has to agree with encode byte for byte; a null field contributes 0.
            return GetImgInfoReq.ADAPTER.encodedSizeWithTag(1, value.msg_get_imginfo_req) + GetVideoInfoReq.ADAPTER.encodedSizeWithTag(2, value.msg_get_videoinfo_req) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqBody value) throws IOException {
            GetImgInfoReq.ADAPTER.encodeWithTag(writer, 1, value.msg_get_imginfo_req);
            GetVideoInfoReq.ADAPTER.encodeWithTag(writer, 2, value.msg_get_videoinfo_req);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes run out, which ends the loop; a
                // repeated known tag replaces the earlier value.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.msg_get_imginfo_req(GetImgInfoReq.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is read with the raw adapter for its wire type and
                    // kept as unknown bytes, so re-encoding passes it through.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.msg_get_videoinfo_req(GetVideoInfoReq.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public ReqBody redact(ReqBody value) {
            // Nested requests are redacted by their own adapters and unknown bytes are dropped; a
            // fresh message is built, leaving the input unchanged.
            Builder builder = value.newBuilder();
            if (builder.msg_get_imginfo_req != null) {
                builder.msg_get_imginfo_req = GetImgInfoReq.ADAPTER.redact(builder.msg_get_imginfo_req);
            }
            if (builder.msg_get_videoinfo_req != null) {
                builder.msg_get_videoinfo_req = GetVideoInfoReq.ADAPTER.redact(builder.msg_get_videoinfo_req);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqBody, Builder> {
        public GetImgInfoReq msg_get_imginfo_req;
        public GetVideoInfoReq msg_get_videoinfo_req;

        public Builder msg_get_imginfo_req(GetImgInfoReq msg_get_imginfo_req) {
            this.msg_get_imginfo_req = msg_get_imginfo_req;
            return this;
        }

        public Builder msg_get_videoinfo_req(GetVideoInfoReq msg_get_videoinfo_req) {
            this.msg_get_videoinfo_req = msg_get_videoinfo_req;
            return this;
        }

        @Override
        public ReqBody build() {
            // No field is required, so build always succeeds and unset fields stay null.
            return new ReqBody(this.msg_get_imginfo_req, this.msg_get_videoinfo_req, super.buildUnknownFields());
        }
    }
}
