/*
 * Response message carrying one optional nested FakeFaceEntryConfig2 at tag 1. Decoding fills a
 * Builder from tag 1 and keeps any other tag as unknown bytes; encoding writes the entry first and
 * those bytes after it. toBuilder and Builder.buildMessage copy the entry reference in both
 * directions, and redactMessage redacts the nested entry and drops the unknown bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class GetFakeFacePartyConfigRsp extends AndroidMessage<GetFakeFacePartyConfigRsp, GetFakeFacePartyConfigRsp.Builder> {
    public static final ProtoAdapter<GetFakeFacePartyConfigRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetFakeFacePartyConfigRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Null when tag 1 was absent from the input; sizeOf, writeTo and readFrom all use
     * FakeFaceEntryConfig2.ADAPTER for this field.
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video_stranger_match.FakeFaceEntryConfigItem#ADAPTER"
    )
    public final FakeFaceEntryConfig2 entry;

    /**
     * Creates an instance with no unknown fields; a null entry means the field is absent and
     * nothing is written for it.
     */
    public GetFakeFacePartyConfigRsp(FakeFaceEntryConfig2 entry) {
        this(entry, ByteString.EMPTY);
    }

    /**
     * Builder.buildMessage also ends here, passing along the unknown bytes it collected.
     */
    public GetFakeFacePartyConfigRsp(FakeFaceEntryConfig2 entry, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.entry = entry;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The entry is shared by reference, not copied, so builder and message point to the same
        // nested object.
        builder.entry = this.entry;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFakeFacePartyConfigRsp)) {
            return false;
        } else {
            GetFakeFacePartyConfigRsp o = (GetFakeFacePartyConfigRsp)other;
            // Both the unknown bytes and the entry must match; Internal.equals treats two null
            // entries as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.entry, o.entry);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed; as an example, a
        // null entry gives h0*37, where h0 is the unknown-field hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.entry != null ? this.entry.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.entry != null) {
            builder.append(", entry=").append(this.entry);
        }

        // With no entry the builder is empty and the result is "GetFakeFacePartyConfigRsp{}";
        // otherwise the leading ", " is replaced by the prefix.
        return builder.replace(0, 2, "GetFakeFacePartyConfigRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<GetFakeFacePartyConfigRsp> {
        @Override
        public GetFakeFacePartyConfigRsp decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFakeFacePartyConfigRsp value) throws IOException {
            writeTo(writer, value);
        }

        @Override
        public int encodedSize(GetFakeFacePartyConfigRsp value) {
            return sizeOf(value);
        }

        @Override
        public GetFakeFacePartyConfigRsp redact(GetFakeFacePartyConfigRsp value) {
            return redactMessage(value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyConfigRsp.class);
        }

        public int sizeOf(GetFakeFacePartyConfigRsp value) {
            // A null entry counts 0, so the size is then just the unknown byte count; it must
            // agree with writeTo.
            return FakeFaceEntryConfig2.ADAPTER.encodedSizeWithTag(1, value.entry) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFakeFacePartyConfigRsp value) throws IOException {
            FakeFaceEntryConfig2.ADAPTER.encodeWithTag(writer, 1, value.entry);
            writer.writeBytes(value.unknownFields());
        }

        public GetFakeFacePartyConfigRsp readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                // A second tag 1 replaces the first entry rather than merging with it; any other
                // tag is kept as unknown bytes.
                switch (tag) {
                    case 1:
                        builder.setEntry(FakeFaceEntryConfig2.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        public GetFakeFacePartyConfigRsp redactMessage(GetFakeFacePartyConfigRsp value) {
            Builder builder = value.toBuilder();
            // The nested entry is redacted only when present, since a null entry has nothing to
            // redact.
            if (builder.entry != null) {
                builder.entry = FakeFaceEntryConfig2.ADAPTER.redact(builder.entry);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetFakeFacePartyConfigRsp, Builder> {
        public FakeFaceEntryConfig2 entry;

        public Builder() {
        }

        public Builder setEntry(FakeFaceEntryConfig2 entry) {
            this.entry = entry;
            return this;
        }

        @Override
        public GetFakeFacePartyConfigRsp build() {
            return buildMessage();
        }

        public GetFakeFacePartyConfigRsp buildMessage() {
            // super.buildUnknownFields supplies the bytes gathered during decoding or copied by
            // toBuilder.
            return new GetFakeFacePartyConfigRsp(this.entry, super.buildUnknownFields());
        }
    }
}
