/*
 * Defines an immutable request message with nine optional fields on tags 1 to 9, and converts it
 * to and from the protobuf wire format through the Wire library. The nested Builder collects field
 * values and unknown fields, and buildMessage turns them into an immutable message; toBuilder goes
 * the other way. The nested Adapter is exposed as ADAPTER and is also given to CREATOR for
 * Parcelable support. Its decode reads tags into a Builder, and its encode writes the fields in
 * tag order followed by any preserved unknown bytes. equals and hashCode cover all nine fields
 * plus the unknown fields, and hashCode caches its result in the inherited hashCode field.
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

public final class GetImgInfoReq extends AndroidMessage {
    /**
     * ADAPTER has to be declared above CREATOR because static fields initialise in declaration
     * order. If the two were swapped, newCreator would receive null.
     */
    public static final ProtoAdapter<GetImgInfoReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetImgInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * The DEFAULT_ values are each type's protobuf zero value. The constructors, the Builder and
     * decode never copy them into a field, so a field that is absent from the input stays null.
     */
    public static final ByteString DEFAULT_SESSION_ID = ByteString.EMPTY;
    public static final Long DEFAULT_SRC_UIN = 0L;
    public static final Integer DEFAULT_SRC_TERM = 0;
    public static final Integer DEFAULT_BUILD_VER = 0;
    public static final Integer DEFAULT_PIC_TAG = 0;
    public static final Integer DEFAULT_START_PIC_INDEX = 0;
    public static final Integer DEFAULT_END_PIC_INDEX = 0;
    public static final Integer DEFAULT_NEED_UPDATE = 0;
    public static final ByteString DEFAULT_CLIENT_VER = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Each annotation binds a field to its tag and scalar adapter. These tags must match the case
     * labels in decode, the encodeWithTag calls and the encodedSizeWithTag calls.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString sessionId;
    /**
     * UINT64 is carried in a signed Long, so wire values above Long.MAX_VALUE show up as negative
     * numbers in Java.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long srcUin;
    /**
     * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE come back
     * negative. The same applies to tags 4 to 8.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer srcTerm;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer buildVer;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer picTag;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer startPicIndex;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer endPicIndex;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer needUpdate;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString clientVer;

    /**
     * Always returns a new Builder, so changing it never alters this message.
     */
    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Convenience form that starts with no unknown fields, passing ByteString.EMPTY in that slot.
     */
    public GetImgInfoReq(ByteString sessionId, Long srcUin, Integer srcTerm, Integer buildVer, Integer picTag, Integer startPicIndex, Integer endPicIndex, Integer needUpdate, ByteString clientVer) {
        this(sessionId, srcUin, srcTerm, buildVer, picTag, startPicIndex, endPicIndex, needUpdate, clientVer, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks, and any field may be null to mean
     * absent. unknownFields holds the raw bytes of tags outside 1 to 9 and goes to the superclass.
     */
    public GetImgInfoReq(ByteString sessionId, Long srcUin, Integer srcTerm, Integer buildVer, Integer picTag, Integer startPicIndex, Integer endPicIndex, Integer needUpdate, ByteString clientVer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionId = sessionId;
        this.srcUin = srcUin;
        this.srcTerm = srcTerm;
        this.buildVer = buildVer;
        this.picTag = picTag;
        this.startPicIndex = startPicIndex;
        this.endPicIndex = endPicIndex;
        this.needUpdate = needUpdate;
        this.clientVer = clientVer;
    }

    /**
     * Field references are shared with the builder. ByteString, Long and Integer are immutable, so
     * the builder cannot change this message through them. The unknown bytes are added back so
     * that a rebuilt message keeps them.
     */
    public GetImgInfoReq.Builder toBuilder() {
        GetImgInfoReq.Builder builder = new GetImgInfoReq.Builder();
        builder.sessionId = this.sessionId;
        builder.srcUin = this.srcUin;
        builder.srcTerm = this.srcTerm;
        builder.buildVer = this.buildVer;
        builder.picTag = this.picTag;
        builder.startPicIndex = this.startPicIndex;
        builder.endPicIndex = this.endPicIndex;
        builder.needUpdate = this.needUpdate;
        builder.clientVer = this.clientVer;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal;
        if(other == this) {
            equal = true;
        } else {
            if(!(other instanceof GetImgInfoReq)) {
                return false;
            }

            GetImgInfoReq o = (GetImgInfoReq) other;
            // Unknown fields take part in equality, so two requests with the same nine fields but
            // different unrecognised tags are not equal. Fields are compared through Internal.equals rather
            // than by calling equals on a field that may be null.
            if(!this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.sessionId, o.sessionId)
                    || !Internal.equals(this.srcUin, o.srcUin)
                    || !Internal.equals(this.srcTerm, o.srcTerm)
                    || !Internal.equals(this.buildVer, o.buildVer)
                    || !Internal.equals(this.picTag, o.picTag)
                    || !Internal.equals(this.startPicIndex, o.startPicIndex)
                    || !Internal.equals(this.endPicIndex, o.endPicIndex)
                    || !Internal.equals(this.needUpdate, o.needUpdate)) {
                return false;
            }

            // Every earlier comparison has matched, so the outcome now rests on clientVer alone.
            equal = Internal.equals(this.clientVer, o.clientVer);
        }

        return equal;
    }

    /**
     * Uses 0 as the marker for "not yet computed". A message whose hash really comes out as 0 is
     * therefore recomputed on every call, with the same answer. Each step multiplies by 37 and
     * adds the next field's hash, or 0 for null. For example, a running value of 2 followed by
     * srcUin 5L gives 2*37+5 = 79. The int arithmetic wraps on overflow.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.sessionId != null ? this.sessionId.hashCode() : 0);
            result = result * 37 + (this.srcUin != null ? this.srcUin.hashCode() : 0);
            result = result * 37 + (this.srcTerm != null ? this.srcTerm.hashCode() : 0);
            result = result * 37 + (this.buildVer != null ? this.buildVer.hashCode() : 0);
            result = result * 37 + (this.picTag != null ? this.picTag.hashCode() : 0);
            result = result * 37 + (this.startPicIndex != null ? this.startPicIndex.hashCode() : 0);
            result = result * 37 + (this.endPicIndex != null ? this.endPicIndex.hashCode() : 0);
            result = result * 37 + (this.needUpdate != null ? this.needUpdate.hashCode() : 0);
            result = result * 37 + (this.clientVer != null ? this.clientVer.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is written with a leading ", ", and the final replace swaps those first
     * two characters for the "GetImgInfoReq{" prefix. With only srcUin = 7 set, ",
     * uint64_src_uin=7" becomes "GetImgInfoReq{uint64_src_uin=7}". With every field null the
     * builder is empty, replace clamps its end to length 0, and the result is "GetImgInfoReq{}".
     * The printed labels differ from the Java field names.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.sessionId != null) {
            builder.append(", bytes_session_id=");
            builder.append(this.sessionId);
        }

        if(this.srcUin != null) {
            builder.append(", uint64_src_uin=");
            builder.append(this.srcUin);
        }

        if(this.srcTerm != null) {
            builder.append(", uint32_src_term=");
            builder.append(this.srcTerm);
        }

        if(this.buildVer != null) {
            builder.append(", uint32_build_ver=");
            builder.append(this.buildVer);
        }

        if(this.picTag != null) {
            builder.append(", uint32_pic_tag=");
            builder.append(this.picTag);
        }

        if(this.startPicIndex != null) {
            builder.append(", uint32_start_pic_index=");
            builder.append(this.startPicIndex);
        }

        if(this.endPicIndex != null) {
            builder.append(", uint32_end_pic_index=");
            builder.append(this.endPicIndex);
        }

        if(this.needUpdate != null) {
            builder.append(", uint32_need_update=");
            builder.append(this.needUpdate);
        }

        if(this.clientVer != null) {
            builder.append(", bytes_client_ver=");
            builder.append(this.clientVer);
        }

        return builder.replace(0, 2, "GetImgInfoReq{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded as a field inside
     * another message.
     */
    private static final class Adapter extends ProtoAdapter<GetImgInfoReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetImgInfoReq.class);
        }

        /**
         * A field missing from the input stays null in the builder. If a scalar tag occurs more
         * than once, each setter call overwrites the previous one, so the last value wins.
         */
        public GetImgInfoReq decode(ProtoReader reader) throws IOException {
            GetImgInfoReq.Builder builder = new GetImgInfoReq.Builder();
            // The token from reader.beginMessage() must be handed back through
            // reader.endMessage(token) before returning. The -1 branch is the only way out of the
            // loop other than an exception.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        builder.setSessionId(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 2:
                        builder.setSrcUin(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setSrcTerm(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setBuildVer(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setPicTag(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setStartPicIndex(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setEndPicIndex(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setNeedUpdate(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setClientVer(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // peekFieldEncoding reports the wire type of the current unrecognised
                        // field, and its raw adapter reads the value so the field can be stored
                        // and written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Null fields add no bytes because encodeWithTag skips a null value. Unknown bytes are
         * always written last, so a decoded message re-encodes its unrecognised tags after the
         * known ones, even if they were interleaved in the input.
         */
        public void encode(ProtoWriter writer, GetImgInfoReq value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.srcUin);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.srcTerm);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.buildVer);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.picTag);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.startPicIndex);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.endPicIndex);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.needUpdate);
            ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.clientVer);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must mirror encode field for field. Adding a tag to one method but not the other makes
         * the size disagree with the bytes actually written, which corrupts any length prefix
         * built from it.
         */
        public int encodedSize(GetImgInfoReq value) {
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.srcUin)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.srcTerm)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.buildVer)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.picTag)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.startPicIndex)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.endPicIndex)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.needUpdate)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(9, value.clientVer)
                    + value.unknownFields().size();
        }

        /**
         * Only the unknown fields are dropped. All nine declared fields are copied unchanged,
         * since none of their annotations marks them as redacted.
         */
        public GetImgInfoReq redact(GetImgInfoReq value) {
            GetImgInfoReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Mutable and unvalidated: every field starts null, and the setters accept null to clear a
     * field. Each setter returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder {
        public ByteString sessionId;
        public Long srcUin;
        public Integer srcTerm;
        public Integer buildVer;
        public Integer picTag;
        public Integer startPicIndex;
        public Integer endPicIndex;
        public Integer needUpdate;
        public ByteString clientVer;

        public Builder() {
        }

        public GetImgInfoReq.Builder setSessionId(ByteString sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public GetImgInfoReq.Builder setSrcUin(Long srcUin) {
            this.srcUin = srcUin;
            return this;
        }

        public GetImgInfoReq.Builder setSrcTerm(Integer srcTerm) {
            this.srcTerm = srcTerm;
            return this;
        }

        public GetImgInfoReq.Builder setBuildVer(Integer buildVer) {
            this.buildVer = buildVer;
            return this;
        }

        public GetImgInfoReq.Builder setPicTag(Integer picTag) {
            this.picTag = picTag;
            return this;
        }

        public GetImgInfoReq.Builder setStartPicIndex(Integer startPicIndex) {
            this.startPicIndex = startPicIndex;
            return this;
        }

        public GetImgInfoReq.Builder setEndPicIndex(Integer endPicIndex) {
            this.endPicIndex = endPicIndex;
            return this;
        }

        public GetImgInfoReq.Builder setNeedUpdate(Integer needUpdate) {
            this.needUpdate = needUpdate;
            return this;
        }

        public GetImgInfoReq.Builder setClientVer(ByteString clientVer) {
            this.clientVer = clientVer;
            return this;
        }

        /**
         * Gives the same result as buildMessage, but typed as Message to satisfy the base Builder
         * API.
         */
        @Override
        public Message build() {
            return this.buildMessage();
        }

        /**
         * super.buildUnknownFields gathers whatever addUnknownField and addUnknownFields
         * collected, including the bytes toBuilder copies over.
         */
        public GetImgInfoReq buildMessage() {
            return new GetImgInfoReq(this.sessionId, this.srcUin, this.srcTerm, this.buildVer, this.picTag, this.startPicIndex, this.endPicIndex, this.needUpdate, this.clientVer, super.buildUnknownFields());
        }
    }
}
