/*
 * Holds a voice message as an immutable Wire protobuf message with two optional fields: a nested
 * PBFileElem at tag 1 and a duration at tag 2, stored as an unsigned 64-bit number.
 * AudioElemAdapter converts instances to bytes and back. Its decode fills an AudioElemBuilder and
 * finishes with buildMessage, while toBuilder goes the other way. To change a value, call
 * toBuilder, then the setters, then buildMessage. Tags the decoder does not recognise are kept as
 * unknown fields and written back after the known ones, so they survive a decode-then-encode round
 * trip.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

/**
 * 语音消息
 */
public final class AudioElem2 extends AndroidMessage {
    private static final long serialVersion = 0L;
    public static final ProtoAdapter<AudioElem2> ADAPTER = new AudioElem2.AudioElemAdapter();
    /**
     * The Parcelable creator is built from ADAPTER, so parcelling reuses the protobuf encoding.
     * ADAPTER must be declared above this line; otherwise static initialisation would hand
     * newCreator a null adapter.
     */
    public static final Parcelable.Creator<AudioElem2> CREATOR = AndroidMessage.newCreator(AudioElem2.ADAPTER);
    public static final Long DEFAULT_DURATION = 0L;
    @WireField(tag = 1, adapter = "im.IMPBFileElem#ADAPTER")
    public final PBFileElem fileElem;
    /**
     * UINT64 is read into a signed Long, so a wire value above Long.MAX_VALUE comes back negative.
     * A null field means the tag was absent.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long duration;

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public AudioElem2(PBFileElem fileElem, Long duration) {
        this(fileElem, duration, ByteString.EMPTY);
    }

    public AudioElem2(PBFileElem fileElem, Long duration, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fileElem = fileElem;
        this.duration = duration;
    }

    /**
     * Copies the field references and the unknown-field bytes into a fresh builder. Because this
     * message's fields are final, editing the builder never alters this instance.
     */
    public AudioElem2.AudioElemBuilder toBuilder() {
        AudioElem2.AudioElemBuilder builder = new AudioElem2.AudioElemBuilder();
        builder.fileElem = this.fileElem;
        builder.duration = this.duration;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof AudioElem2)) {
            return false;
        } else {
            AudioElem2 o = (AudioElem2)other;
            // Unknown fields take part in equality, so two messages with the same file element and
            // duration still differ if one carries extra unrecognised tags.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.fileElem, o.fileElem) && Internal.equals(this.duration, o.duration);
        }
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where 0 means "not
        // yet computed". A message whose hash really works out to 0 is therefore recomputed on
        // every call. The formula is ((unknownHash * 37) + fileHash) * 37 + durationHash, with a
        // null field counting as 0.
        int result = this.hashCode;
        if(result == 0) {
            int computed = this.unknownFields().hashCode();
            computed = computed * 37 + (this.fileElem != null?this.fileElem.hashCode():0);
            computed = computed * 37 + (this.duration != null?this.duration.hashCode():0);
            this.hashCode = computed;
            result = computed;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.fileElem != null) {
            builder.append(", file_elem=").append(this.fileElem);
        }

        if(this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        // Each present field is appended with a leading ", ", and replace swaps the first two
        // characters for the prefix. With only duration 5 set, ", duration=5" becomes
        // "IMPBAudioElem{duration=5}". With nothing set, the builder is empty, replace clamps its
        // end to the length, and the result is "IMPBAudioElem{}".
        return builder.replace(0, 2, "IMPBAudioElem{").append('}').toString();
    }

    private static final class AudioElemAdapter extends ProtoAdapter<AudioElem2> {
        public AudioElemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AudioElem2.class);
        }

        public int encodedSize(AudioElem2 value) {
            // Must add up exactly the same fields as encode, because this size is used as the
            // length prefix when the message is nested in another. A null field contributes 0
            // bytes, just as encode writes nothing for it.
            return PBFileElem.ADAPTER.encodedSizeWithTag(1, value.fileElem) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.duration) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AudioElem2 value) throws IOException {
            PBFileElem.ADAPTER.encodeWithTag(writer, 1, value.fileElem);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.duration);
            // Unknown fields are copied out as raw bytes after tags 1 and 2, wherever they
            // appeared in the input.
            writer.writeBytes(value.unknownFields());
        }

        public AudioElem2 decode(ProtoReader reader) throws IOException {
            AudioElem2.AudioElemBuilder builder = new AudioElem2.AudioElemBuilder();

            // beginMessage returns a token that must be passed to endMessage once nextTag reports
            // -1 (end of this message). This pairing also lets the method decode correctly when
            // the message is nested.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch(tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.buildMessage();
                    case 1:
                        // If tag 1 appears more than once, each occurrence is decoded whole and
                        // replaces the previous one; the two are not merged.
                        builder.setFileElem(PBFileElem.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored,
                    // so encode can write it back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AudioElem2 redact(AudioElem2 value) {
            AudioElem2.AudioElemBuilder builder = value.toBuilder();
            if(builder.fileElem != null) {
                // Redaction is passed down to the nested file element and unknown fields are
                // dropped, but duration is kept as it is.
                builder.fileElem = PBFileElem.ADAPTER.redact(builder.fileElem);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class AudioElemBuilder extends Message.Builder {
        public PBFileElem fileElem;
        public Long duration;

        public Message build() {
            return this.buildMessage();
        }

        public AudioElem2.AudioElemBuilder setFileElem(PBFileElem fileElem) {
            this.fileElem = fileElem;
            return this;
        }

        public AudioElem2.AudioElemBuilder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public AudioElem2 buildMessage() {
            return new AudioElem2(this.fileElem, this.duration, super.buildUnknownFields());
        }
    }
}
