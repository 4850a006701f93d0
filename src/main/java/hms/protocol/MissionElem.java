/*
 * Describes a mission element as an immutable Wire protobuf message with six optional fields:
 * three text fields (icon URL, description, mission id), a result id, and two unsigned 32-bit
 * numbers for price and state. MissionElemAdapter converts between instances and bytes. decode
 * fills a MissionElemBuilder and ends with buildMessage, and toBuilder turns an instance back into
 * a builder for edits. Unrecognised tags are preserved as unknown fields, written after the six
 * known fields, and included in equals and hashCode.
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

public final class MissionElem extends AndroidMessage {
    public static final String DEFAULT_ICON_URL = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_MISSION_ID = "";
    public static final String DEFAULT_MISSION_RESULT_ID = "";
    private static final long serialVersion = 0L;
    public static final ProtoAdapter<MissionElem> ADAPTER = new MissionElemAdapter();
    /**
     * ADAPTER must be initialised before this line, because newCreator captures it and static
     * fields initialise in order.
     */
    public static final Parcelable.Creator<MissionElem> CREATOR = AndroidMessage.newCreator(MissionElem.ADAPTER);
    public static final Integer DEFAULT_PRICE;
    public static final Integer DEFAULT_STATE;
    /**
     * STRING fields travel as UTF-8 with a length prefix; null means the tag was absent, while ""
     * is written as an empty string.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String iconUrl;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String desc;
    /**
     * UINT32 is held in a signed Integer, so a wire price of 4294967295 reads back as -1; values
     * up to Integer.MAX_VALUE round-trip unchanged.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer price;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String missionId;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String missionResultId;
    /**
     * Follows the same unsigned-into-Integer rule as price. No range is enforced here, so any
     * 32-bit number is accepted.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer state;

    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public MissionElem(String iconUrl, String desc, Integer price, String missionId, String missionResultId, Integer state) {
        this(iconUrl, desc, price, missionId, missionResultId, state, ByteString.EMPTY);
    }

    public MissionElem(String iconUrl, String desc, Integer price, String missionId, String missionResultId, Integer state, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.iconUrl = iconUrl;
        this.desc = desc;
        this.price = price;
        this.missionId = missionId;
        this.missionResultId = missionResultId;
        this.state = state;
    }

    /**
     * Copies all six references and the unknown-field bytes. The original stays unchanged because
     * its fields are final.
     */
    public MissionElem.MissionElemBuilder toBuilder() {
        MissionElem.MissionElemBuilder builder = new MissionElem.MissionElemBuilder();
        builder.iconUrl = this.iconUrl;
        builder.desc = this.desc;
        builder.price = this.price;
        builder.missionId = this.missionId;
        builder.missionResultId = this.missionResultId;
        builder.state = this.state;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof MissionElem)) {
            return false;
        } else {
            MissionElem o = (MissionElem)other;
            // Field-by-field comparison through Internal.equals, where two nulls match; differing
            // unknown fields alone make two instances unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.iconUrl, o.iconUrl) && Internal.equals(this.desc, o.desc) && Internal.equals(this.price, o.price) && Internal.equals(this.missionId, o.missionId) && Internal.equals(this.missionResultId, o.missionResultId) && Internal.equals(this.state, o.state);
        }
    }

    /**
     * Cached in the inherited hashCode field after the first call, with 0 meaning "not computed".
     * Each of the six fields is folded in as running * 37 + fieldHash, with null counting as 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.iconUrl != null?this.iconUrl.hashCode():0);
            result1 = result1 * 37 + (this.desc != null?this.desc.hashCode():0);
            result1 = result1 * 37 + (this.price != null?this.price.hashCode():0);
            result1 = result1 * 37 + (this.missionId != null?this.missionId.hashCode():0);
            result1 = result1 * 37 + (this.missionResultId != null?this.missionResultId.hashCode():0);
            result1 = result1 * 37 + (this.state != null?this.state.hashCode():0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.iconUrl != null) {
            builder.append(", icon_url=").append(this.iconUrl);
        }

        if(this.desc != null) {
            builder.append(", desc=").append(this.desc);
        }

        if(this.price != null) {
            builder.append(", price=").append(this.price);
        }

        if(this.missionId != null) {
            builder.append(", mission_id=").append(this.missionId);
        }

        if(this.missionResultId != null) {
            builder.append(", mission_result_id=").append(this.missionResultId);
        }

        if(this.state != null) {
            builder.append(", state=").append(this.state);
        }

        // Only non-null fields appear, and the first field's leading ", " is cut by replace. For
        // example, desc "x" and price 5 give "IMMissionElem{desc=x, price=5}"; with nothing set,
        // the result is "IMMissionElem{}".
        return builder.replace(0, 2, "IMMissionElem{").append('}').toString();
    }

    static {
        DEFAULT_PRICE = Integer.valueOf(0);
        DEFAULT_STATE = Integer.valueOf(0);
    }

    private static final class MissionElemAdapter extends ProtoAdapter<MissionElem> {
        public MissionElemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MissionElem.class);
        }

        public int encodedSize(MissionElem value) {
            // The sum must match encode exactly, since it serves as the length prefix when the
            // message is nested. Worked size: missionId "m1" needs one tag byte, one length byte
            // and 2 UTF-8 bytes, 4 in all; state 2 needs one tag byte and a 1-byte varint, 2 in
            // all. Multi-byte characters make a string longer than its character count.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.iconUrl) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.missionId) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.missionResultId) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.state) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 6 in order and skips nulls; a price or state of 0 is still written when
         * non-null.
         */
        public void encode(ProtoWriter writer, MissionElem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.iconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.missionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.missionResultId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.state);
            // Unknown fields are appended as the raw bytes they were read as.
            writer.writeBytes(value.unknownFields());
        }

        public MissionElem decode(ProtoReader reader) throws IOException {
            MissionElemBuilder builder = new MissionElemBuilder();

            // The token from beginMessage is returned to endMessage when nextTag yields -1,
            // marking the end of this message.
            long token = reader.beginMessage();
            while(true) {
                int tag = reader.nextTag();
                switch(tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.buildMessage();
                    case 1:
                        // Each string tag overwrites the builder field, so a repeated tag keeps
                        // its last value.
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Price and state are decoded into Integer with the same sign wrap-around
                        // as described for the fields.
                        builder.setPrice(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMissionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setMissionResultId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setState(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any tag other than 1 to 6 is read by its wire encoding and stored for
                    // re-encoding rather than dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }}

        /**
         * All six known fields survive redaction; only the unknown fields are cleared.
         */
        public MissionElem redact(MissionElem value) {
            MissionElemBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Fields can be set directly or through the chaining setters. Nothing is validated, so any
     * field may stay null and will then be omitted on encode.
     */
    public static final class MissionElemBuilder extends Message.Builder {
        public String iconUrl;
        public String desc;
        public Integer price;
        public String missionId;
        public String missionResultId;
        public Integer state;

        public Message build() {
            return this.buildMessage();
        }

        public MissionElemBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public MissionElemBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public MissionElemBuilder setPrice(Integer price) {
            this.price = price;
            return this;
        }

        public MissionElemBuilder setMissionId(String missionId) {
            this.missionId = missionId;
            return this;
        }

        public MissionElemBuilder setMissionResultId(String missionResultId) {
            this.missionResultId = missionResultId;
            return this;
        }

        public MissionElemBuilder setState(Integer state) {
            this.state = state;
            return this;
        }

        /**
         * Creates the immutable message from the current builder fields and the unknown fields
         * gathered so far. The builder can be reused afterwards.
         */
        public MissionElem buildMessage() {
            return new MissionElem(this.iconUrl, this.desc, this.price, this.missionId, this.missionResultId, this.state, super.buildUnknownFields());
        }
    }
}
