/*
 * Carries a nine-field protobuf request and converts it to and from the wire through the nested
 * Adapter. The fields are two byte strings (a session id and a client version), one unsigned
 * 64-bit id, and six unsigned 32-bit numbers, including a start and an end video index. Callers
 * fill a Builder, directly or through toBuilder, and call buildMessage to get the immutable
 * message; Adapter.readMessage takes the same route when decoding. Every field may be null: null
 * fields are left out of the encoding and of toString, and add 0 to hashCode. sizeOf and
 * writeMessage walk the fields in tag order 1 to 9 and then append any unknown-field bytes kept
 * from an earlier decode.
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

public final class GetVideoInfoReq extends AndroidMessage {
    public static final ProtoAdapter<GetVideoInfoReq> ADAPTER = new Adapter();

    /**
     * Declared after ADAPTER on purpose of initialisation order: static fields initialise top to
     * bottom, and newCreator needs a non-null adapter.
     */
    public static final Parcelable.Creator<GetVideoInfoReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersion = 0L;

    /**
     * These DEFAULT_ values are not substituted by the Builder, the constructor or readMessage. A
     * field missing from the input therefore stays null rather than becoming 0 or empty.
     */
    public static final ByteString DEFAULT_SESSION_ID = ByteString.EMPTY;
    public static final Long DEFAULT_SRC_UIN = 0L;
    public static final Integer DEFAULT_SRC_TERM = 0;
    public static final Integer DEFAULT_TAG_ID = 0;
    public static final Integer DEFAULT_BUILD_VER = 0;
    public static final Integer DEFAULT_START_VIDEO_INDEX = 0;
    public static final Integer DEFAULT_END_VIDEO_INDEX = 0;
    public static final ByteString DEFAULT_CLIENT_VER = ByteString.EMPTY;
    public static final Integer DEFAULT_NEED_UPDATE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString sessionId;

    /**
     * UINT64 is carried in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
     * negative number. Encoding writes the same 64 bits back, so the value survives a round trip.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long srcUin;

    /**
     * Each UINT32 field lands in a signed Integer. A wire value of 4294967295 reads as -1, and
     * encoding -1 writes 4294967295 again, so the bits survive a round trip but comparisons in
     * Java see the negative number.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer srcTerm;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tagId;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer buildVer;

    /**
     * Nothing here checks that startVideoIndex is at most endVideoIndex; both go onto the wire
     * exactly as set.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer startVideoIndex;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer endVideoIndex;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString clientVer;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer needUpdate;

    /**
     * Builds a message with an empty set of preserved unknown fields, for messages built by hand.
     */
    public GetVideoInfoReq(ByteString sessionId, Long srcUin, Integer srcTerm, Integer tagId, Integer buildVer, Integer startVideoIndex, Integer endVideoIndex, ByteString clientVer, Integer needUpdate) {
        this(sessionId, srcUin, srcTerm, tagId, buildVer, startVideoIndex, endVideoIndex, clientVer, needUpdate, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included, with no validation. unknownFields holds the
     * raw bytes of tags this class does not know; writeMessage emits them after the known fields.
     */
    public GetVideoInfoReq(ByteString sessionId, Long srcUin, Integer srcTerm, Integer tagId, Integer buildVer, Integer startVideoIndex, Integer endVideoIndex, ByteString clientVer, Integer needUpdate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionId = sessionId;
        this.srcUin = srcUin;
        this.srcTerm = srcTerm;
        this.tagId = tagId;
        this.buildVer = buildVer;
        this.startVideoIndex = startVideoIndex;
        this.endVideoIndex = endVideoIndex;
        this.clientVer = clientVer;
        this.needUpdate = needUpdate;
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Copies all nine references plus the unknown bytes into a fresh Builder, so editing the
     * Builder never changes this message.
     */
    public Builder toBuilder() {
        GetVideoInfoReq.Builder builder = new GetVideoInfoReq.Builder();
        builder.sessionId = this.sessionId;
        builder.srcUin = this.srcUin;
        builder.srcTerm = this.srcTerm;
        builder.tagId = this.tagId;
        builder.buildVer = this.buildVer;
        builder.startVideoIndex = this.startVideoIndex;
        builder.endVideoIndex = this.endVideoIndex;
        builder.clientVer = this.clientVer;
        builder.needUpdate = this.needUpdate;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetVideoInfoReq)) {
            return false;
        } else {
            GetVideoInfoReq o = (GetVideoInfoReq) other;
            // Two messages are equal only if their unknown-field bytes and all nine fields match.
            // Internal.equals treats two nulls as equal, so an unset field matches only another
            // unset field.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.sessionId, o.sessionId) && Internal.equals(this.srcUin, o.srcUin) && Internal.equals(this.srcTerm, o.srcTerm) && Internal.equals(this.tagId, o.tagId) && Internal.equals(this.buildVer, o.buildVer) && Internal.equals(this.startVideoIndex, o.startVideoIndex) && Internal.equals(this.endVideoIndex, o.endVideoIndex) && Internal.equals(this.clientVer, o.clientVer) && Internal.equals(this.needUpdate, o.needUpdate);
        }
    }

    @Override
    public int hashCode() {
        // Computed once, starting from the unknown-field hash; each step multiplies by 37 and adds
        // the next field's hash in tag order. The result is then cached in the inherited field,
        // where 0 marks the cache as empty.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.sessionId != null ? this.sessionId.hashCode() : 0);
            result = result * 37 + (this.srcUin != null ? this.srcUin.hashCode() : 0);
            result = result * 37 + (this.srcTerm != null ? this.srcTerm.hashCode() : 0);
            result = result * 37 + (this.tagId != null ? this.tagId.hashCode() : 0);
            result = result * 37 + (this.buildVer != null ? this.buildVer.hashCode() : 0);
            result = result * 37 + (this.startVideoIndex != null ? this.startVideoIndex.hashCode() : 0);
            result = result * 37 + (this.endVideoIndex != null ? this.endVideoIndex.hashCode() : 0);
            result = result * 37 + (this.clientVer != null ? this.clientVer.hashCode() : 0);
            result = result * 37 + (this.needUpdate != null ? this.needUpdate.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sessionId != null) {
            builder.append(", bytes_session_id=");
            builder.append(this.sessionId);
        }

        if (this.srcUin != null) {
            builder.append(", uint64_src_uin=");
            builder.append(this.srcUin);
        }

        if (this.srcTerm != null) {
            builder.append(", uint32_src_term=");
            builder.append(this.srcTerm);
        }

        if (this.tagId != null) {
            builder.append(", uint32_tag_id=");
            builder.append(this.tagId);
        }

        if (this.buildVer != null) {
            builder.append(", uint32_build_ver=");
            builder.append(this.buildVer);
        }

        if (this.startVideoIndex != null) {
            builder.append(", uint32_start_video_index=");
            builder.append(this.startVideoIndex);
        }

        if (this.endVideoIndex != null) {
            builder.append(", uint32_end_video_index=");
            builder.append(this.endVideoIndex);
        }

        if (this.clientVer != null) {
            builder.append(", bytes_client_ver=");
            builder.append(this.clientVer);
        }

        if (this.needUpdate != null) {
            builder.append(", uint32_need_update=");
            builder.append(this.needUpdate);
        }

        // Labels use the proto field names rather than the Java names. Example: with only srcUin =
        // 7 set, the buffer holds ", uint64_src_uin=7" and the replace yields
        // "GetVideoInfoReq{uint64_src_uin=7}"; with nothing set it yields "GetVideoInfoReq{}".
        return builder.replace(0, 2, "GetVideoInfoReq{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields all start null. Setters return this for chaining, and
     * writing a field directly has the same effect.
     */
    public static final class Builder extends Message.Builder {
        public ByteString sessionId;
        public Long srcUin;
        public Integer srcTerm;
        public Integer tagId;
        public Integer buildVer;
        public Integer startVideoIndex;
        public Integer endVideoIndex;
        public ByteString clientVer;
        public Integer needUpdate;

        public Builder() {
        }

        public GetVideoInfoReq.Builder setSessionId(ByteString sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public GetVideoInfoReq.Builder setSrcUin(Long srcUin) {
            this.srcUin = srcUin;
            return this;
        }

        public GetVideoInfoReq.Builder setSrcTerm(Integer srcTerm) {
            this.srcTerm = srcTerm;
            return this;
        }

        public GetVideoInfoReq.Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        public GetVideoInfoReq.Builder setBuildVer(Integer buildVer) {
            this.buildVer = buildVer;
            return this;
        }

        public GetVideoInfoReq.Builder setStartVideoIndex(Integer startVideoIndex) {
            this.startVideoIndex = startVideoIndex;
            return this;
        }

        public GetVideoInfoReq.Builder setEndVideoIndex(Integer endVideoIndex) {
            this.endVideoIndex = endVideoIndex;
            return this;
        }

        public GetVideoInfoReq.Builder setClientVer(ByteString clientVer) {
            this.clientVer = clientVer;
            return this;
        }

        public GetVideoInfoReq.Builder setNeedUpdate(Integer needUpdate) {
            this.needUpdate = needUpdate;
            return this;
        }

        @Override
        public Message build() {
            return this.buildMessage();
        }

        /**
         * Passes the fields as they stand, with no validation, so any combination builds,
         * including all null.
         */
        public GetVideoInfoReq buildMessage() {
            return new GetVideoInfoReq(this.sessionId, this.srcUin, this.srcTerm, this.tagId, this.buildVer, this.startVideoIndex, this.endVideoIndex, this.clientVer, this.needUpdate, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            // LENGTH_DELIMITED because, when embedded in another message, this message is written
            // as a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoInfoReq.class);
        }

        public int sizeOf(GetVideoInfoReq value) {
            // Must count exactly what writeMessage emits. Example: srcUin = 300 alone takes one
            // tag byte plus a two-byte varint, 3 bytes. Adding tagId = 5 costs a tag byte and one
            // value byte, 5 bytes in total. Null fields add 0.
            return BYTES.encodedSizeWithTag(1, value.sessionId) + UINT64.encodedSizeWithTag(2, value.srcUin) + UINT32.encodedSizeWithTag(3, value.srcTerm) + UINT32.encodedSizeWithTag(4, value.tagId) + UINT32.encodedSizeWithTag(5, value.buildVer) + UINT32.encodedSizeWithTag(6, value.startVideoIndex) + UINT32.encodedSizeWithTag(7, value.endVideoIndex) + BYTES.encodedSizeWithTag(8, value.clientVer) + UINT32.encodedSizeWithTag(9, value.needUpdate) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, GetVideoInfoReq value) throws IOException {
            // Fields are written in ascending tag order, and the preserved unknown bytes go last,
            // after every known field.
            BYTES.encodeWithTag(writer, 1, value.sessionId);
            UINT64.encodeWithTag(writer, 2, value.srcUin);
            UINT32.encodeWithTag(writer, 3, value.srcTerm);
            UINT32.encodeWithTag(writer, 4, value.tagId);
            UINT32.encodeWithTag(writer, 5, value.buildVer);
            UINT32.encodeWithTag(writer, 6, value.startVideoIndex);
            UINT32.encodeWithTag(writer, 7, value.endVideoIndex);
            BYTES.encodeWithTag(writer, 8, value.clientVer);
            UINT32.encodeWithTag(writer, 9, value.needUpdate);
            writer.writeBytes(value.unknownFields());
        }

        public GetVideoInfoReq readMessage(ProtoReader reader) throws IOException {
            GetVideoInfoReq.Builder builder = new GetVideoInfoReq.Builder();
            // The token must be passed to endMessage after the loop ends; nextTag returns -1 once
            // this message's bytes are used up.
            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                // Each case calls the matching setter, so if a tag appears twice the later value
                // replaces the earlier one.
                switch (tag) {
                    case 1:
                        builder.setSessionId((ByteString) BYTES.decode(reader));
                        break;
                    case 2:
                        builder.setSrcUin(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setSrcTerm(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTagId(UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setBuildVer(UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setStartVideoIndex(UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setEndVideoIndex(UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setClientVer((ByteString) BYTES.decode(reader));
                        break;
                    case 9:
                        builder.setNeedUpdate(UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding the message reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetVideoInfoReq redactMessage(GetVideoInfoReq value) {
            // Only unknown fields are dropped; the nine known fields carry no redaction marking
            // and pass through unchanged.
            GetVideoInfoReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * The untyped overrides below cast and forward to the typed methods above. Passing an
         * object of another type to encode, encodedSize or redact throws ClassCastException.
         */
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return this.readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            this.writeMessage(writer, (GetVideoInfoReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return this.sizeOf((GetVideoInfoReq) value);
        }

        @Override
        public Object redact(Object value) {
            return this.redactMessage((GetVideoInfoReq) value);
        }
    }
}
