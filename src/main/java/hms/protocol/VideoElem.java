/*
 * Immutable protobuf message describing a video: a nested PBFileElem on tag 1 for the common file
 * data, then duration, thumbnail URL, width and height on tags 2 to 5. The nested Adapter hands
 * tag 1 to PBFileElem.ADAPTER for sizing, encoding, decoding and redaction, so any change to
 * PBFileElem's wire form flows through here. Builder and toBuilder move all five fields plus the
 * unknown-field bytes between mutable and immutable forms. Unrecognised tags survive a decode and
 * re-encode as unknown fields.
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

public final class VideoElem extends AndroidMessage<VideoElem, VideoElem.Builder> {

    /**
     * This must precede CREATOR, which is created from it in the same textual-order static
     * initialisation.
     */
    public static final ProtoAdapter<VideoElem> ADAPTER = new Adapter();

    public static final Parcelable.Creator<VideoElem> CREATOR = AndroidMessage.newCreator(ADAPTER);


    private static final long serialVersionUid = 0L;

    /**
     * These are constants only; the constructors and decodeFrom leave absent fields null rather
     * than filling these in.
     */
    public static final Long DEFAULT_DURATION = 0L;

    public static final String DEFAULT_THUMB_URL = "";

    public static final Integer DEFAULT_VIDEO_WIDTH = 0;

    public static final Integer DEFAULT_VIDEO_HEIGHT = 0;

    /**
     * 公共文件信息
     */
    @WireField(tag = 1, adapter = "im.IMPBFileElem#ADAPTER")
    public final PBFileElem fileElem;

    /**
     * 视频时长
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long duration;

    /**
     * 缩略图URL
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String thumbUrl;

    /**
     * 视频宽度
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer videoWidth;

    /**
     * 视频高度
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer videoHeight;

    @Override
    public Builder newBuilder()
    {
        return toBuilder();
    }

    public VideoElem(final PBFileElem file_elem, final Long duration, final String thumb_url, final Integer video_width, final Integer video_height) {
        // Shorthand for the full constructor with no unknown fields.
        this(file_elem, duration, thumb_url, video_width, video_height, ByteString.EMPTY);
    }

    public VideoElem(final PBFileElem file_elem, final Long duration, final String thumb_url, final Integer video_width, final Integer video_height, final ByteString unknownFields) {
        super(VideoElem.ADAPTER, unknownFields);
        this.fileElem = file_elem;
        this.duration = duration;
        this.thumbUrl = thumb_url;
        this.videoWidth = video_width;
        this.videoHeight = video_height;
    }

    public Builder toBuilder() {
        final Builder builder = new Builder();
        builder.fileElem = this.fileElem;
        builder.duration = this.duration;
        builder.thumbUrl = this.thumbUrl;
        builder.videoWidth = this.videoWidth;
        builder.videoHeight = this.videoHeight;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoElem)) {
            return false;
        }
        final VideoElem videoElem = (VideoElem)o;
        // fileElem is compared through PBFileElem.equals, so the nested message's unknown fields
        // also affect equality.
        return this.unknownFields().equals(videoElem.unknownFields()) && Internal.equals(this.fileElem, videoElem.fileElem) && Internal.equals(this.duration, videoElem.duration) && Internal.equals(this.thumbUrl, videoElem.thumbUrl) && Internal.equals(this.videoWidth, videoElem.videoWidth) && Internal.equals(this.videoHeight, videoElem.videoHeight);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds unknownFields, fileElem, duration, thumbUrl, videoWidth and videoHeight in
            // that order as h*37 + field hash, with null counting as 0. The result is cached in
            // the inherited field, and a result of 0 is recomputed on each call.
            hashCode = ((((this.unknownFields().hashCode() * 37 + ((this.fileElem != null) ? this.fileElem.hashCode() : 0)) * 37 + ((this.duration != null) ? this.duration.hashCode() : 0)) * 37 + ((this.thumbUrl != null) ? this.thumbUrl.hashCode() : 0)) * 37 + ((this.videoWidth != null) ? this.videoWidth.hashCode() : 0)) * 37 + ((this.videoHeight != null) ? this.videoHeight.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.fileElem != null) {
            sb.append(", file_elem=");
            sb.append(this.fileElem);
        }
        if (this.duration != null) {
            sb.append(", duration=");
            sb.append(this.duration);
        }
        if (this.thumbUrl != null) {
            sb.append(", thumb_url=");
            sb.append(this.thumbUrl);
        }
        if (this.videoWidth != null) {
            sb.append(", video_width=");
            sb.append(this.videoWidth);
        }
        if (this.videoHeight != null) {
            sb.append(", video_height=");
            sb.append(this.videoHeight);
        }
        // The first ", " separator is overwritten by the label. fileElem prints through its own
        // toString, so nested output appears as file_elem=IMPBFileElem{...}.
        return sb.replace(0, 2, "IMPBVideoElem{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<VideoElem> {

        @Override
        public VideoElem decode(final ProtoReader protoReader) throws IOException {
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(final ProtoWriter protoWriter, final VideoElem videoElem) throws IOException {
            encodeTo(protoWriter, videoElem);
        }

        @Override
        public int encodedSize(final VideoElem videoElem) {
            return encodedSizeOf(videoElem);
        }

        @Override
        public VideoElem redact(final VideoElem videoElem) {
            return redactElem(videoElem);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoElem.class);
        }

        public int encodedSizeOf(final VideoElem VideoElem) {
            // Tag 1 is sized by PBFileElem.ADAPTER, which counts the nested body and its length
            // prefix; keep this sum in step with encodeTo. For example, a videoWidth of 1280 alone
            // costs one key byte and two varint bytes, 3 in all.
            return PBFileElem.ADAPTER.encodedSizeWithTag(1, VideoElem.fileElem) + ProtoAdapter.UINT64.encodedSizeWithTag(2, VideoElem.duration) + ProtoAdapter.STRING.encodedSizeWithTag(3, VideoElem.thumbUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(4, VideoElem.videoWidth) + ProtoAdapter.UINT32.encodedSizeWithTag(5, VideoElem.videoHeight) + VideoElem.unknownFields().size();
        }

        public void encodeTo(final ProtoWriter protoWriter, final VideoElem VideoElem) throws IOException {
            // Fields are written in tag order 1 to 5, followed by the raw unknown-field bytes.
            PBFileElem.ADAPTER.encodeWithTag(protoWriter, 1, VideoElem.fileElem);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, VideoElem.duration);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, VideoElem.thumbUrl);
            // Width and height are held in a signed Java Integer, so a UINT32 value from 2^31
            // upward shows as negative here.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, VideoElem.videoWidth);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, VideoElem.videoHeight);
            protoWriter.writeBytes(VideoElem.unknownFields());
        }

        public VideoElem decodeFrom(final ProtoReader protoReader) throws IOException {
            final Builder builder = new Builder();
            final long token = protoReader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up; a repeated tag replaces
            // the earlier value because the setters just assign.
            while ((tag = protoReader.nextTag()) != -1) {
                switch (tag) {
                    default: {
                        // For an unrecognised tag, the peeked encoding chooses the raw adapter
                        // that consumes exactly its bytes, which are kept as an unknown field.
                        final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                    }
                    case 5: {
                        builder.setVideoHeight(ProtoAdapter.UINT32.decode(protoReader));
                        continue;
                    }
                    case 4: {
                        builder.setVideoWidth(ProtoAdapter.UINT32.decode(protoReader));
                        continue;
                    }
                    case 3: {
                        builder.setThumbUrl(ProtoAdapter.STRING.decode(protoReader));
                        continue;
                    }
                    case 2: {
                        builder.setDuration(ProtoAdapter.UINT64.decode(protoReader));
                        continue;
                    }
                    case 1: {
                        // The nested message is read as its own length-delimited scope by
                        // PBFileElem's adapter, and a second tag 1 replaces the first nested
                        // message.
                        builder.setFileElem(PBFileElem.ADAPTER.decode(protoReader));
                        continue;
                    }
                }
            }
            // This closes the scope opened by beginMessage, using the token that call returned.
            protoReader.endMessage(token);
            return builder.build();
        }

        public VideoElem redactElem(final VideoElem VideoElem) {
            final Builder builder = VideoElem.toBuilder();
            // The nested file message is redacted by its own adapter, which strips its unknown
            // fields too; the null check skips this when tag 1 was absent.
            if (builder.fileElem != null) {
                builder.fileElem = PBFileElem.ADAPTER.redact(builder.fileElem);
            }
            // Unknown fields of this message are dropped, while duration, thumbUrl, width and
            // height pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields default to null, and setters assign and return this for chaining. build hands
     * every field and the collected unknown fields to the six-argument constructor.
     */
    public static final class Builder extends Message.Builder<VideoElem, Builder> {

        public PBFileElem fileElem;

        public Long duration;

        public String thumbUrl;

        public Integer videoWidth;

        public Integer videoHeight;

        @Override
        public VideoElem build() {
            return buildInternal();
        }

        public Builder setFileElem(final PBFileElem fileElem) {
            this.fileElem = fileElem;
            return this;
        }

        public Builder setDuration(final Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setThumbUrl(final String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public Builder setVideoWidth(final Integer videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder setVideoHeight(final Integer videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public VideoElem buildInternal() {
            return new VideoElem(this.fileElem, this.duration, this.thumbUrl, this.videoWidth, this.videoHeight, super.buildUnknownFields());
        }
    }
}
