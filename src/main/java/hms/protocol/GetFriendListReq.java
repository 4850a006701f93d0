/*
 * A Wire protobuf message with one optional string field, sequence, at tag 1, which may be null.
 * Instances are immutable: the Builder gathers the field and any unknown fields, and the nested
 * adapter sizes, encodes, decodes and redacts messages. Tags the class does not know are kept as
 * unknown fields so they are written back when the message is encoded again. CREATOR builds parcel
 * support from the same adapter.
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

public final class GetFriendListReq extends AndroidMessage<GetFriendListReq, GetFriendListReq.Builder> {
    public static final ProtoAdapter<GetFriendListReq> ADAPTER = new ProtoAdapter_GetFriendListReq();

    public static final Parcelable.Creator<GetFriendListReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructor nor the builder applies this default, so a sequence that was never
     * set stays null.
     */
    public static final String DEFAULT_SEQUENCE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sequence;

    public GetFriendListReq(String sequence) {
        this(sequence, ByteString.EMPTY);
    }

    public GetFriendListReq(String sequence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sequence = this.sequence;
        // Copying the unknown fields means a message rebuilt through toBuilder keeps the tags that
        // this class does not model.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFriendListReq)) {
            return false;
        } else {
            GetFriendListReq o = (GetFriendListReq)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.sequence, o.sequence);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.sequence != null ? this.sequence.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sequence != null) {
            builder.append(", sequence=").append(this.sequence);
        }

        // Each present field appends ", name=value", and replace(0, 2, ...) turns the first ", "
        // into the prefix. A sequence of "7" gives GetFriendListReq{sequence=7}, and a null one
        // gives GetFriendListReq{}.
        return builder.replace(0, 2, "GetFriendListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetFriendListReq, Builder> {
        public String sequence;

        public Builder() {
        }

        @Override
        public GetFriendListReq build() {
            return buildRequest();
        }

        public Builder sequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        public GetFriendListReq buildRequest() {
            return new GetFriendListReq(this.sequence, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFriendListReq extends ProtoAdapter<GetFriendListReq> {
        public ProtoAdapter_GetFriendListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendListReq.class);
        }

        @Override
        public int encodedSize(GetFriendListReq value) {
            // A null sequence adds 0 bytes here and is skipped by encode, so the size and the
            // encoded bytes stay in step.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendListReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendListReq decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        public GetFriendListReq readFrom(ProtoReader reader) throws IOException {
            GetFriendListReq.Builder builder = new GetFriendListReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of the message. endMessage must get the token from
                // beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }

                if (tag == 1) {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value wins.
                    builder.sequence(ProtoAdapter.STRING.decode(reader));
                } else {
                    // Unknown tags are read raw in their wire encoding, which lets encode write
                    // them back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public GetFriendListReq redact(GetFriendListReq value) {
            GetFriendListReq.Builder builder = value.toBuilder();
            // Redacting removes only the unknown fields. sequence is not marked as redacted, so it
            // is kept.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }
}
