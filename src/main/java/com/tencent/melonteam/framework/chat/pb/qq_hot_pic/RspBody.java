/*
 * Carries an optional image-info response under field 1 and an optional video-info response under
 * field 2, and turns it into protobuf bytes and back. ADAPTER writes the two fields in tag order
 * and then the unknown bytes saved during decoding. Decoding collects fields in a Builder and
 * builds the immutable message when the input ends. newBuilder gives a mutable copy for making a
 * changed message, and unknown bytes are part of equals and of the cached hash.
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
import hms.protocol.GetImgInfoRsp;
import hms.protocol.GetVideoInfoRsp;

public final class RspBody extends AndroidMessage<RspBody, RspBody.Builder> {
    public static final ProtoAdapter<RspBody> ADAPTER = new ProtoAdapter_RspBody();
    /**
     * The Parcelable creator works through ADAPTER, so parcelled responses are stored as their
     * protobuf encoding.
     */
    public static final Parcelable.Creator<RspBody> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * A null response field is absent: encode skips it and toString omits it.
     */
    @WireField(
            tag = 1,
            adapter = "com.tencent.melonteam.framework.chat.pb.qq_hot_pic.GetImgInfoRsp#ADAPTER"
    )
    public final GetImgInfoRsp msg_get_imginfo_rsp;
    @WireField(
            tag = 2,
            adapter = "com.tencent.melonteam.framework.chat.pb.qq_hot_pic.GetVideoInfoRsp#ADAPTER"
    )
    public final GetVideoInfoRsp msg_get_videoinfo_rsp;

    public RspBody(GetImgInfoRsp msg_get_imginfo_rsp, GetVideoInfoRsp msg_get_videoinfo_rsp) {
        this(msg_get_imginfo_rsp, msg_get_videoinfo_rsp, ByteString.EMPTY);
    }

    public RspBody(GetImgInfoRsp msg_get_imginfo_rsp, GetVideoInfoRsp msg_get_videoinfo_rsp, ByteString unknownFields) {
        // Unrecognised bytes go to the base class for later re-encoding; the shorter constructor
        // supplies ByteString.EMPTY.
        super(ADAPTER, unknownFields);
        this.msg_get_imginfo_rsp = msg_get_imginfo_rsp;
        this.msg_get_videoinfo_rsp = msg_get_videoinfo_rsp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msg_get_imginfo_rsp = this.msg_get_imginfo_rsp;
        builder.msg_get_videoinfo_rsp = this.msg_get_videoinfo_rsp;
        // Copying the unknown bytes keeps them in any message built from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RspBody)) {
            return false;
        }
        RspBody o = (RspBody) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.msg_get_imginfo_rsp, o.msg_get_imginfo_rsp) || !Internal.equals(this.msg_get_videoinfo_rsp, o.msg_get_videoinfo_rsp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and recomputed while it is 0. For an
        // unknown-fields hash of 2 and nested hashes 0 (null) and 5, the result is (2*37+0)*37+5 =
        // 2743.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int computed = (((unknownFields().hashCode() * 37) + (this.msg_get_imginfo_rsp != null ? this.msg_get_imginfo_rsp.hashCode() : 0)) * 37) + (this.msg_get_videoinfo_rsp != null ? this.msg_get_videoinfo_rsp.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.msg_get_imginfo_rsp != null) {
            builder.append(", msg_get_imginfo_rsp=");
            builder.append(this.msg_get_imginfo_rsp);
        }
        if (this.msg_get_videoinfo_rsp != null) {
            builder.append(", msg_get_videoinfo_rsp=");
            builder.append(this.msg_get_videoinfo_rsp);
        }
        // The leading comma and space of the first present field is replaced by RspBody{. With
        // only the video response set, the text is RspBody{msg_get_videoinfo_rsp=...}; with
        // neither set, it is RspBody{}.
        return builder.replace(0, 2, "RspBody{").append('}').toString();
    }

    private static final class ProtoAdapter_RspBody extends ProtoAdapter<RspBody> {
        public ProtoAdapter_RspBody() {
            super(FieldEncoding.LENGTH_DELIMITED, RspBody.class);
        }

        @Override
        public int encodedSize(RspBody value) {
            // Must equal the length encode writes; absent fields count 0.
            return GetImgInfoRsp.ADAPTER.encodedSizeWithTag(1, value.msg_get_imginfo_rsp) + GetVideoInfoRsp.ADAPTER.encodedSizeWithTag(2, value.msg_get_videoinfo_rsp) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RspBody value) throws IOException {
            GetImgInfoRsp.ADAPTER.encodeWithTag(writer, 1, value.msg_get_imginfo_rsp);
            GetVideoInfoRsp.ADAPTER.encodeWithTag(writer, 2, value.msg_get_videoinfo_rsp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RspBody decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // A -1 from nextTag marks the end of this message's bytes, and endMessage is
                    // paired with the token from beginMessage.
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.msg_get_imginfo_rsp(GetImgInfoRsp.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.msg_get_videoinfo_rsp(GetVideoInfoRsp.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public RspBody redact(RspBody value) {
            // Redaction works on a copy: each present response is redacted by its own adapter and
            // all unknown bytes are removed.
            Builder builder = value.newBuilder();
            if (builder.msg_get_imginfo_rsp != null) {
                builder.msg_get_imginfo_rsp = GetImgInfoRsp.ADAPTER.redact(builder.msg_get_imginfo_rsp);
            }
            if (builder.msg_get_videoinfo_rsp != null) {
                builder.msg_get_videoinfo_rsp = GetVideoInfoRsp.ADAPTER.redact(builder.msg_get_videoinfo_rsp);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RspBody, Builder> {
        public GetImgInfoRsp msg_get_imginfo_rsp;
        public GetVideoInfoRsp msg_get_videoinfo_rsp;

        public Builder msg_get_imginfo_rsp(GetImgInfoRsp msg_get_imginfo_rsp) {
            this.msg_get_imginfo_rsp = msg_get_imginfo_rsp;
            return this;
        }

        public Builder msg_get_videoinfo_rsp(GetVideoInfoRsp msg_get_videoinfo_rsp) {
            this.msg_get_videoinfo_rsp = msg_get_videoinfo_rsp;
            return this;
        }

        @Override
        public RspBody build() {
            // Nothing is required here, so build cannot fail on a missing field.
            return new RspBody(this.msg_get_imginfo_rsp, this.msg_get_videoinfo_rsp, super.buildUnknownFields());
        }
    }
}
