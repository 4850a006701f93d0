/*
 * A request message carrying a raw byte body (tag 1), a 64-bit toUid (tag 2) and a SharpCommand
 * cmd (tag 3), plus unknown fields. The Builder and the Adapter's decoder both end in the
 * four-argument constructor. The Adapter writes the three fields in tag order followed by the
 * retained unknown bytes. A cmd number that SharpCommand does not define is kept among the unknown
 * fields, so it survives a decode and re-encode.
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

public final class BeautyVideoPushReq extends AndroidMessage {
    public static final ProtoAdapter<BeautyVideoPushReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<BeautyVideoPushReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * The constructor does not apply these defaults, so unset fields stay null.
     */
    public static final ByteString DEFAULT_BODY = ByteString.EMPTY;
    public static final Long DEFAULT_TO_UID = 0L;
    public static final SharpCommand DEFAULT_CMD = SharpCommand.CmdUnknown;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 1
    )
    public final ByteString body;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long toUid;
    @WireField(
            adapter = "beauty_video_for_qq.CmdType#ADAPTER",
            tag = 3
    )
    public final SharpCommand cmd;

    public BeautyVideoPushReq(ByteString body, Long toUid, SharpCommand cmd) {
        this(body, toUid, cmd, ByteString.EMPTY);
    }

    /**
     * Stores the fields as given, without copying or null checks. ByteString is immutable, so the
     * shared body cannot change under the message.
     */
    public BeautyVideoPushReq(ByteString body, Long toUid, SharpCommand cmd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.body = body;
        this.toUid = toUid;
        this.cmd = cmd;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.body = this.body;
        builder.toUid = this.toUid;
        builder.cmd = this.cmd;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BeautyVideoPushReq)) {
            return false;
        } else {
            BeautyVideoPushReq o = (BeautyVideoPushReq) other;
            // Equal only when the unknown fields and all three fields match, with null matching
            // null.
            return !this.unknownFields().equals(o.unknownFields())
                    || !Internal.equals(this.body, o.body)
                    || !Internal.equals(this.toUid, o.toUid)
                    || !Internal.equals(this.cmd, o.cmd) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where zero means not computed yet. Null fields
        // contribute 0 to the chain of multiply-by-37 steps.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.body != null ? this.body.hashCode() : 0);
            result = result * 37 + (this.toUid != null ? this.toUid.hashCode() : 0);
            result = result * 37 + (this.cmd != null ? this.cmd.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", name=value" part, and replace(0, 2, ...) turns the first
        // separator into the fixed prefix. For example, a message with only toUid 42 prints the
        // prefix, then toUid=42, then a closing brace.
        if (this.body != null) {
            builder.append(", body=").append(this.body);
        }

        if (this.toUid != null) {
            builder.append(", toUid=").append(this.toUid);
        }

        if (this.cmd != null) {
            builder.append(", cmd=").append(this.cmd);
        }

        return builder.replace(0, 2, "QQToBeautyVideoPushReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {

        public ByteString body;

        public Long toUid;

        public SharpCommand cmd;

        public Builder setBody(ByteString body) {
            this.body = body;
            return this;
        }

        public Builder setToUid(Long toUid) {
            this.toUid = toUid;
            return this;
        }

        public Builder setCmd(SharpCommand cmd) {
            this.cmd = cmd;
            return this;
        }

        public BeautyVideoPushReq buildMessage() {
            return new BeautyVideoPushReq(this.body, this.toUid, this.cmd, this.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeautyVideoPushReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (BeautyVideoPushReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return computeSize((BeautyVideoPushReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((BeautyVideoPushReq) value);
        }

        public int computeSize(BeautyVideoPushReq value) {
            // A null field adds nothing and cmd is sized through SharpCommand's adapter. The total
            // must match what writeTo emits.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.body) +
                    ProtoAdapter.INT64.encodedSizeWithTag(2, value.toUid) +
                    SharpCommand.ADAPTER.encodedSizeWithTag(3, value.cmd) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, BeautyVideoPushReq value) throws IOException {
            // Fields go out in tag order with nulls skipped and unknown-field bytes last. A cmd
            // number kept as an unknown field is re-emitted there under tag 3.
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.toUid);
            SharpCommand.ADAPTER.encodeWithTag(writer, 3, value.cmd);
            writer.writeBytes(value.unknownFields());
        }

        public BeautyVideoPushReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                // A later occurrence of a tag overwrites the earlier value; unrecognised tags are
                // decoded raw by their wire encoding and kept as unknown fields.
                switch (tag) {
                    case 1:
                        builder.setBody(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 2:
                        builder.setToUid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        // The break sits inside the try, so it only runs when decoding succeeds.
                        // On failure the catch records the number and the break after it leaves
                        // the switch, while cmd keeps its previous value, or null if never set.
                        try {
                            builder.setCmd(SharpCommand.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // an unrecognised enum value is kept as an unknown varint field
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redaction clears unknown fields only, including any unrecognised cmd numbers kept there;
         * body, toUid and cmd stay.
         */
        public BeautyVideoPushReq redactFields(BeautyVideoPushReq value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
