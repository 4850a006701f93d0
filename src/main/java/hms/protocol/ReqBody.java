/*
 * Wraps an outgoing request as a protobuf message with two optional nested parts: an image-info
 * request under tag 1 and a video-info request under tag 2. Each part is encoded by its own
 * adapter and left out of the output when null. Nothing here requires either part, or forbids
 * both. Construction, copying, equality, hashing and codec follow the same Builder-plus-adapter
 * pattern as the other messages, with unrecognised tags kept as unknown fields.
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

public final class ReqBody extends AndroidMessage<ReqBody, ReqBody.Builder>
{
    /**
     * Static fields are initialised in textual order, so ADAPTER has to come before CREATOR, which
     * wraps it.
     */
    public static final ProtoAdapter<ReqBody> ADAPTER = new ReqBodyAdapter();
    public static final Parcelable.Creator<ReqBody> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * A nested message field, written length-prefixed by GetImgInfoReq.ADAPTER. A null value means
     * the part is absent.
     */
    @WireField(tag = 1, adapter = "qq_hot_pic.GetImgInfoReq#ADAPTER")
    public final GetImgInfoReq imgInfoReq;
    @WireField(
            tag = 2,
            adapter = "qq_hot_pic.GetVideoInfoReq#ADAPTER"
    )
    public final GetVideoInfoReq videoInfoReq;

    /**
     * Supplies empty unknown fields, which is the right choice for requests built in code rather
     * than decoded.
     */
    public ReqBody(GetImgInfoReq imgInfoReq, GetVideoInfoReq videoInfoReq)
    {
        this(imgInfoReq, videoInfoReq, ByteString.EMPTY);
    }

    public ReqBody(GetImgInfoReq imgInfoReq, GetVideoInfoReq videoInfoReq, ByteString unknownFields)
    {
        super(ADAPTER, unknownFields);
        this.imgInfoReq = imgInfoReq;
        this.videoInfoReq = videoInfoReq;
    }

    @Override
    public Builder newBuilder()
    {
        return toBuilder();
    }

    /**
     * Shares the nested request references with the builder and copies the unknown fields, so an
     * unmodified rebuild equals this message.
     */
    public Builder toBuilder()
    {
        Builder builder = new Builder();
        builder.imgInfoReq = this.imgInfoReq;
        builder.videoInfoReq = this.videoInfoReq;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        else if (!(other instanceof ReqBody))
        {
            return false;
        }
        else
        {
            ReqBody that = (ReqBody) other;
            // Unknown fields take part in equality, so a decoded request carrying extra tags
            // differs from one built with the same two parts.
            return this.unknownFields().equals(that.unknownFields()) && Internal.equals(this.imgInfoReq, that.imgInfoReq) && Internal.equals(this.videoInfoReq, that.videoInfoReq);
        }
    }

    public int hashCode()
    {
        int result;
        // Uses the inherited cache, with 0 meaning not yet computed, so a hash that works out to 0
        // is recomputed on each call. A null part contributes 0.
        if ((result = this.hashCode) == 0)
        {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.imgInfoReq != null ? this.imgInfoReq.hashCode() : 0);
            result = result * 37 + (this.videoInfoReq != null ? this.videoInfoReq.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        if (this.imgInfoReq != null)
        {
            builder.append(", msg_get_imginfo_req=").append(this.imgInfoReq);
        }

        if (this.videoInfoReq != null)
        {
            builder.append(", msg_get_videoinfo_req=").append(this.videoInfoReq);
        }

        // With neither part set the builder is empty, and replace clamps to length 0, producing
        // "ReqBody{}".
        return builder.replace(0, 2, "ReqBody{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqBody, Builder>
    {
        public GetImgInfoReq imgInfoReq;
        public GetVideoInfoReq videoInfoReq;

        public Builder()
        {
        }

        public Builder setImgInfoReq(GetImgInfoReq value)
        {
            this.imgInfoReq = value;
            return this;
        }

        public Builder setVideoInfoReq(GetVideoInfoReq value)
        {
            this.videoInfoReq = value;
            return this;
        }

        /**
         * No validation takes place, so a request with both parts null builds and encodes as an
         * empty body plus any unknown fields.
         */
        public ReqBody buildMessage()
        {
            GetImgInfoReq imgInfoReq = this.imgInfoReq;
            GetVideoInfoReq videoInfoReq = this.videoInfoReq;
            return new ReqBody(imgInfoReq, videoInfoReq, super.buildUnknownFields());
        }

        @Override
        public ReqBody build()
        {
            return buildMessage();
        }
    }

    private static final class ReqBodyAdapter extends ProtoAdapter<ReqBody>
    {
        ReqBodyAdapter()
        {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBody.class);
        }

        public int encodedSize(ReqBody value)
        {
            // Must equal the byte count encode produces, since a parent uses it as the length
            // prefix. Null parts add 0.
            return GetImgInfoReq.ADAPTER.encodedSizeWithTag(1, value.imgInfoReq) + GetVideoInfoReq.ADAPTER.encodedSizeWithTag(2, value.videoInfoReq) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqBody value) throws IOException
        {
            GetImgInfoReq.ADAPTER.encodeWithTag(writer, 1, value.imgInfoReq);
            GetVideoInfoReq.ADAPTER.encodeWithTag(writer, 2, value.videoInfoReq);
            writer.writeBytes(value.unknownFields());
        }

        public ReqBody decode(ProtoReader reader) throws IOException
        {
            Builder builder = new Builder();
            // The token bounds this message. endMessage verifies that decoding stopped at that
            // bound.
            long token = reader.beginMessage();

            while (true)
            {
                int tag = reader.nextTag();
                if (tag == -1)
                {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // A second occurrence of tag 1 or 2 replaces the earlier nested request instead of
                // merging into it.
                switch (tag)
                {
                    case 1:
                        builder.setImgInfoReq(GetImgInfoReq.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setVideoInfoReq(GetVideoInfoReq.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read according to their wire type and stored, so
                        // they are written back after the known parts on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redacts each present part through its own adapter and drops unknown fields. The copy
         * goes through toBuilder, so the argument is not modified.
         */
        public ReqBody redact(ReqBody value)
        {
            Builder builder = value.toBuilder();
            if (builder.imgInfoReq != null)
            {
                builder.imgInfoReq = GetImgInfoReq.ADAPTER.redact(builder.imgInfoReq);
            }

            if (builder.videoInfoReq != null)
            {
                builder.videoInfoReq = GetVideoInfoReq.ADAPTER.redact(builder.videoInfoReq);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
