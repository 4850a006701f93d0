/*
 * Carries a response of an optional int32, hold, a repeated list of TagInfo3 messages, tagInfo,
 * and an optional UrlAndStatus2 message, liveInfo, as Wire fields 1 to 3. The builder assembles
 * them. The private adapter encodes each present field and then the kept unknown bytes. It decodes
 * fields in any tag order, appending list entries and replacing singular values. Redaction walks
 * into both nested message types and drops unknown fields, and the same adapter backs parcelling
 * through CREATOR.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class ModifyProfileUserInfoRsp extends AndroidMessage<ModifyProfileUserInfoRsp, ModifyProfileUserInfoRsp.ModifyProfileUserInfoRspBuilder> {

    public static final ProtoAdapter<ModifyProfileUserInfoRsp> ADAPTER = new ModifyProfileUserInfoRspAdapter();
    public static final Parcelable.Creator<ModifyProfileUserInfoRsp> CREATOR = newCreator(ADAPTER);
    /**
     * Never applied by the constructors, builder or decoder; a missing hold is null.
     */
    public static final Integer DEFAULT_HOLD = Integer.valueOf(0);
    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer hold;
    /**
     * Each list entry is its own field-2 record on the wire; an empty list writes nothing.
     */
    @WireField(
            adapter = "beauty_video_user_info_svr.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<TagInfo3> tagInfo;
    @WireField(
            adapter = "beauty_video_user_info_svr.UrlAndStatus#ADAPTER",
            tag = 3
    )
    public final UrlAndStatus2 liveInfo;

    public ModifyProfileUserInfoRsp(Integer hold, List<TagInfo3> tagInfo, UrlAndStatus2 liveInfo) {
        this(hold, tagInfo, liveInfo, ByteString.EMPTY);
    }

    public ModifyProfileUserInfoRsp(Integer hold, List<TagInfo3> tagInfo, UrlAndStatus2 liveInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
        // tagInfo must not be null here, because the rest of the class calls methods on it without
        // checks, whereas hold and liveInfo are null-checked.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.liveInfo = liveInfo;
    }

    public ModifyProfileUserInfoRspBuilder newBuilder() {
        return this.toBuilder();
    }

    public ModifyProfileUserInfoRspBuilder toBuilder() {
        ModifyProfileUserInfoRspBuilder builder = new ModifyProfileUserInfoRspBuilder();
        builder.hold = this.hold;
        // A separate mutable copy, so the builder can add or redact entries without touching this
        // message.
        builder.tagInfo = Internal.copyOf("tagInfo", this.tagInfo);
        builder.liveInfo = this.liveInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyProfileUserInfoRsp)) {
            return false;
        } else {
            ModifyProfileUserInfoRsp o = (ModifyProfileUserInfoRsp)other;
            // After the unknown bytes, fields are compared in declaration order. hold and liveInfo
            // use a null-tolerant comparison, while the list uses plain List equality, which also
            // checks element order.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.hold, o.hold) || !this.tagInfo.equals(o.tagInfo) || !Internal.equals(this.liveInfo, o.liveInfo) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Worked through: h = u*37 + hold, then h*37 + the hash of tagInfo, then h*37 + the
            // hash of liveInfo. Here u is the hash of the unknown bytes, null fields add 0, and
            // int overflow simply wraps.
            result = this.unknownFields().hashCode() * 37 + (this.hold != null ? this.hold.hashCode() : 0);
            result = result * 37 + this.tagInfo.hashCode();
            result = result * 37 + (this.liveInfo != null ? this.liveInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=").append(this.hold);
        }

        // Empty lists and null fields are omitted, so a message with only hold=2 prints as
        // ModifyProfileUserInfoRsp{hold=2}.
        if (!this.tagInfo.isEmpty()) {
            builder.append(", tagInfo=").append(this.tagInfo);
        }

        if (this.liveInfo != null) {
            builder.append(", liveInfo=").append(this.liveInfo);
        }

        return builder.replace(0, 2, "ModifyProfileUserInfoRsp{").append('}').toString();
    }

    public static final class ModifyProfileUserInfoRspBuilder extends Message.Builder<ModifyProfileUserInfoRsp, ModifyProfileUserInfoRspBuilder> {
        public Integer hold;
        public List<TagInfo3> tagInfo;
        public UrlAndStatus2 liveInfo;

        public ModifyProfileUserInfoRspBuilder() {
            // Holding a mutable list from the start lets decode add elements one at a time.
            this.tagInfo = Internal.newMutableList();
        }

        public ModifyProfileUserInfoRspBuilder setHold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public ModifyProfileUserInfoRspBuilder setTagInfo(List<TagInfo3> tagInfo) {
            // Throws if the list or any element is null; the list is kept by reference rather than
            // copied.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public ModifyProfileUserInfoRspBuilder setLiveInfo(UrlAndStatus2 liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        public ModifyProfileUserInfoRsp build() {
            return this.buildMessage();
        }

        public ModifyProfileUserInfoRsp buildMessage() {
            return new ModifyProfileUserInfoRsp(this.hold, this.tagInfo, this.liveInfo, super.buildUnknownFields());
        }
    }

    private static final class ModifyProfileUserInfoRspAdapter extends ProtoAdapter<ModifyProfileUserInfoRsp> {
        public ModifyProfileUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileUserInfoRsp.class);
        }

        public int encodedSize(ModifyProfileUserInfoRsp value) {
            // The sum of each field's tagged size plus the raw unknown bytes. It has to equal what
            // encode writes, since this size serves as the length prefix when the message is
            // nested.
            return INT32.encodedSizeWithTag(1, value.hold) + TagInfo3.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfo) + UrlAndStatus2.ADAPTER.encodedSizeWithTag(3, value.liveInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ModifyProfileUserInfoRsp value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.hold);
            TagInfo3.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfo);
            UrlAndStatus2.ADAPTER.encodeWithTag(writer, 3, value.liveInfo);
            writer.writeBytes(value.unknownFields());
        }

        public ModifyProfileUserInfoRsp decode(ProtoReader reader) throws IOException {
            ModifyProfileUserInfoRspBuilder builder = new ModifyProfileUserInfoRspBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);

                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1:
                        builder.setHold(INT32.decode(reader));
                        break;
                    case 2:
                        // Appends one TagInfo3 per field-2 record, in the order they arrive.
                        builder.tagInfo.add(TagInfo3.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // A later field-3 record replaces an earlier liveInfo rather than merging
                        // with it.
                        builder.setLiveInfo(UrlAndStatus2.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ModifyProfileUserInfoRsp redact(ModifyProfileUserInfoRsp value) {
            ModifyProfileUserInfoRspBuilder builder = value.toBuilder();
            // Replaces each list element in place with its redacted form. This leaves the original
            // message untouched, because toBuilder gave the builder its own list.
            Internal.redactElements(builder.tagInfo, TagInfo3.ADAPTER);
            if (builder.liveInfo != null) {
                builder.liveInfo = UrlAndStatus2.ADAPTER.redact(builder.liveInfo);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
