/*
 * Wraps an incoming response as a protobuf message with two optional nested parts: an image-info
 * response under tag 1 and a video-info response under tag 2. Each part has its own adapter and is
 * left out of the output when null. Nothing here forces exactly one of them to be present. The
 * Builder, the adapter and the unknown-field handling match the request envelope, so decoding and
 * re-encoding keep tags this class does not model.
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

public final class RspBody extends AndroidMessage<RspBody, RspBody.Builder> {
    /**
     * Static initialisation runs in textual order, and CREATOR wraps ADAPTER, so ADAPTER must stay
     * first.
     */
    public static final ProtoAdapter<RspBody> ADAPTER = new RspBodyAdapter();
    public static final Parcelable.Creator<RspBody> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * A nested response written length-prefixed by its own adapter. A null value means the server
     * sent no such part, or that it was not set.
     */
    @WireField(
            tag = 1,
            adapter = "qq_hot_pic.GetImgInfoRsp#ADAPTER"
    )
    public final GetImgInfoRsp imgInfoRsp;
    @WireField(
            tag = 2,
            adapter = "qq_hot_pic.GetVideoInfoRsp#ADAPTER"
    )
    public final GetVideoInfoRsp videoInfoRsp;

    /**
     * Supplies empty unknown fields. Responses produced by decode instead go through the
     * three-argument form with whatever extra tags were read.
     */
    public RspBody(GetImgInfoRsp imgInfoRsp, GetVideoInfoRsp videoInfoRsp) {
        this(imgInfoRsp, videoInfoRsp, ByteString.EMPTY);
    }

    public RspBody(GetImgInfoRsp imgInfoRsp, GetVideoInfoRsp videoInfoRsp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imgInfoRsp = imgInfoRsp;
        this.videoInfoRsp = videoInfoRsp;
    }

    @Override
    public RspBody.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * The builder shares the nested response references and copies the unknown fields, so an
     * unmodified rebuild equals this message.
     */
    public RspBody.Builder toBuilder() {
        RspBody.Builder builder = new RspBody.Builder();
        builder.imgInfoRsp = this.imgInfoRsp;
        builder.videoInfoRsp = this.videoInfoRsp;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RspBody)) {
            return false;
        } else {
            RspBody that = (RspBody) other;
            // Unknown fields count toward equality, so two responses with the same parts but
            // different extra tags are unequal.
            return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.imgInfoRsp, that.imgInfoRsp) && Internal.equals(this.videoInfoRsp, that.videoInfoRsp);
        }
    }

    public int hashCode() {
        int result;
        // The inherited cache uses 0 as not yet computed, so it is safe only because the fields
        // are final. A null part contributes 0.
        if ((result = this.hashCode) == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.imgInfoRsp != null ? this.imgInfoRsp.hashCode() : 0);
            result = result * 37 + (this.videoInfoRsp != null ? this.videoInfoRsp.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.imgInfoRsp != null) {
            builder.append(", msg_get_imginfo_rsp=").append(this.imgInfoRsp);
        }

        if (this.videoInfoRsp != null) {
            builder.append(", msg_get_videoinfo_rsp=").append(this.videoInfoRsp);
        }

        // With both parts null the builder is empty, and replace clamps to length 0, giving
        // "RspBody{}".
        return builder.replace(0, 2, "RspBody{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RspBody, RspBody.Builder> {
        public GetImgInfoRsp imgInfoRsp;
        public GetVideoInfoRsp videoInfoRsp;

        public Builder() {
        }

        public RspBody.Builder setImgInfoRsp(GetImgInfoRsp value) {
            this.imgInfoRsp = value;
            return this;
        }

        public RspBody.Builder setVideoInfoRsp(GetVideoInfoRsp value) {
            this.videoInfoRsp = value;
            return this;
        }

        /**
         * Builds without checks, so a response with neither part decodes and builds without error;
         * callers must test each field for null.
         */
        public RspBody buildMessage() {
            GetImgInfoRsp imgInfoRsp = this.imgInfoRsp;
            GetVideoInfoRsp videoInfoRsp = this.videoInfoRsp;
            return new RspBody(imgInfoRsp, videoInfoRsp, super.buildUnknownFields());
        }

        @Override
        public RspBody build() {
            return buildMessage();
        }

    }

    private static final class RspBodyAdapter extends ProtoAdapter<RspBody> {
        RspBodyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RspBody.class);
        }

        /**
         * Must match encode byte for byte, because it becomes the length prefix when this message
         * is nested. Null parts add 0.
         */
        public int encodedSize(RspBody value) {
            return GetImgInfoRsp.ADAPTER.encodedSizeWithTag(1, value.imgInfoRsp) + GetVideoInfoRsp.ADAPTER.encodedSizeWithTag(2, value.videoInfoRsp) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RspBody value) throws IOException {
            GetImgInfoRsp.ADAPTER.encodeWithTag(writer, 1, value.imgInfoRsp);
            GetVideoInfoRsp.ADAPTER.encodeWithTag(writer, 2, value.videoInfoRsp);
            writer.writeBytes(value.unknownFields());
        }

        public RspBody decode(ProtoReader reader) throws IOException {
            RspBody.Builder builder = new RspBody.Builder();
            // The token marks this message's end. endMessage checks that decoding consumed exactly
            // up to it.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // A repeated tag 1 or 2 replaces the earlier nested response rather than merging
                // into it.
                switch (tag) {
                    case 1:
                        builder.setImgInfoRsp(GetImgInfoRsp.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setVideoInfoRsp(GetVideoInfoRsp.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read by its wire type and kept, so it survives a round
                        // trip through this class.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Each present part is redacted through its own adapter and the unknown fields are
         * cleared. Working on a toBuilder copy leaves the argument unchanged.
         */
        public RspBody redact(RspBody value) {
            RspBody.Builder builder = value.toBuilder();
            if (builder.imgInfoRsp != null) {
                builder.imgInfoRsp = GetImgInfoRsp.ADAPTER.redact(builder.imgInfoRsp);
            }

            if (builder.videoInfoRsp != null) {
                builder.videoInfoRsp = GetVideoInfoRsp.ADAPTER.redact(builder.videoInfoRsp);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
