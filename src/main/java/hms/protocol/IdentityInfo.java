/*
 * Defines a protobuf message holding two optional IdentityDetail values, photo under tag 1 and
 * video under tag 2, with Wire encoding, decoding and Parcelable support. IdentityInfoAdapter
 * decodes each nested message through IdentityDetail.ADAPTER into an IdentityInfoBuilder and
 * builds the result. encodeMessage and encodedSizeOf handle photo, video and then the preserved
 * unknown fields, in that order. Redaction descends into both nested messages, and toBuilder with
 * buildInstance lets a copy be edited while the original stays immutable.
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

public final class IdentityInfo extends AndroidMessage {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<IdentityInfo> ADAPTER = new IdentityInfoAdapter();
    /**
     * Declared after ADAPTER because newCreator reads it during static initialisation.
     */
    public static final Parcelable.Creator<IdentityInfo> CREATOR = newCreator(ADAPTER);
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.IdentityDetail#ADAPTER")
    public final IdentityDetail photo;
    @WireField(tag = 2, adapter = "voice_chat_user_info_svr.IdentityDetail#ADAPTER")
    public final IdentityDetail video;

    private static final class IdentityInfoAdapter extends ProtoAdapter {
        public IdentityInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, IdentityInfo.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (IdentityInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((IdentityInfo) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((IdentityInfo) value);
        }

        public int encodedSizeOf(IdentityInfo value) {
            // Must match encodeMessage exactly: the photo size under tag 1, the video size under
            // tag 2, plus the raw unknown-field bytes.
            return (IdentityDetail.ADAPTER.encodedSizeWithTag(1, value.photo) + IdentityDetail.ADAPTER.encodedSizeWithTag(2, value.video)) + value.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, IdentityInfo value) throws IOException {
            IdentityDetail.ADAPTER.encodeWithTag(writer, 1, value.photo);
            IdentityDetail.ADAPTER.encodeWithTag(writer, 2, value.video);
            writer.writeBytes(value.unknownFields());
        }

        public IdentityInfo decodeMessage(ProtoReader reader) throws IOException {
            IdentityInfoBuilder builder = new IdentityInfoBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Both nested fields share IdentityDetail.ADAPTER, and only the tag
                            // decides whether the result lands in photo or video; a repeated tag
                            // overwrites the earlier value.
                            builder.setPhoto(IdentityDetail.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.setVideo(IdentityDetail.ADAPTER.decode(reader));
                            break;
                        default:
                            // Other tags are read raw and kept as unknown fields, which
                            // encodeMessage appends after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildInstance();
                }
            }
        }

        public IdentityInfo redactMessage(IdentityInfo value) {
            IdentityInfoBuilder builder = value.toBuilder();
            // Each nested detail is redacted through its own adapter only when present, so null
            // fields stay null.
            if (builder.photo != null) {
                builder.photo = IdentityDetail.ADAPTER.redact(builder.photo);
            }
            if (builder.video != null) {
                builder.video = IdentityDetail.ADAPTER.redact(builder.video);
            }
            // This message's unknown fields are dropped here, while those inside photo and video
            // are cleared by IdentityDetail's own redaction.
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public IdentityInfo(IdentityDetail photo, IdentityDetail video) {
        this(photo, video, ByteString.EMPTY);
    }

    public IdentityInfo(IdentityDetail photo, IdentityDetail video, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.photo = photo;
        // Both details are stored by reference, and toBuilder hands the same objects to the
        // builder.
        this.video = video;
    }

    public IdentityInfoBuilder toBuilder() {
        IdentityInfoBuilder builder = new IdentityInfoBuilder();
        builder.photo = this.photo;
        builder.video = this.video;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdentityInfo)) {
            return false;
        }
        IdentityInfo o = (IdentityInfo) other;
        // Internal.equals is used because photo and video may each be null, and the unknown bytes
        // must match too.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.photo, o.photo) || !Internal.equals(this.video, o.video)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int videoHash;
        // Follows ((unknown*37)+photoHash)*37+videoHash, using 0 for null; for example, an unknown
        // hash of 0, a photo hash of 4 and a video hash of 5 give 4*37*... i.e. 148+5 = 153, which
        // is cached unless the result is 0.
        result = ((unknownFields().hashCode() * 37) + (this.photo != null ? this.photo.hashCode() : 0)) * 37;
        if (this.video != null) {
            videoHash = this.video.hashCode();
        } else {
            videoHash = 0;
        }
        result += videoHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.photo != null) {
            builder.append(", photo=").append(this.photo);
        }
        if (this.video != null) {
            builder.append(", video=").append(this.video);
        }
        // Nested details print through their own toString; with both null the output is
        // IdentityInfo{}.
        return builder.replace(0, 2, "IdentityInfo{").append('}').toString();
    }

    public static final class IdentityInfoBuilder extends Message.Builder {
        public IdentityDetail photo;
        public IdentityDetail video;

        @Override
        public Message build() {
            return buildInstance();
        }

        public IdentityInfoBuilder setPhoto(IdentityDetail photo) {
            this.photo = photo;
            return this;
        }

        public IdentityInfoBuilder setVideo(IdentityDetail video) {
            this.video = video;
            return this;
        }

        public IdentityInfo buildInstance() {
            return new IdentityInfo(photo, video, super.buildUnknownFields());
        }
    }
}
