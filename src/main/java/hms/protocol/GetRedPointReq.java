/*
 * An empty request message with no fields of its own, built as an immutable Wire protobuf value.
 * Its only content is any unknown bytes received. The nested Adapter stores those on a Builder
 * while decoding and writes them back out when encoding, so the encoded size is exactly their
 * length. With no unknown bytes, a message encodes to zero bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import com.squareup.wire.Message;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetRedPointReq extends AndroidMessage {
    public static final ProtoAdapter<GetRedPointReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    public GetRedPointReq() {
        this(ByteString.EMPTY);
    }

    public GetRedPointReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same unknown bytes are equal, so default-constructed requests all
        // compare equal.
        return o == this || (o instanceof GetRedPointReq && unknownFields().equals(((GetRedPointReq) o).unknownFields()));
    }

    @Override
    public int hashCode() {
        // The unknown-field hash is the whole result, so nothing is cached here.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        // Replacing the empty range of an empty buffer just inserts the name. This always returns
        // "GetRedPointReq{}", whatever unknown bytes the message holds.
        return new StringBuilder().replace(0, 2, "GetRedPointReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointReq.class);
        }

        @Override
        public Object decode(ProtoReader protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (GetRedPointReq) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((GetRedPointReq) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((GetRedPointReq) o);
        }

        public int sizeOf(GetRedPointReq getRedPointReq) {
            // With no known fields, the size is just the preserved unknown bytes: 0 for a
            // default-constructed request.
            return getRedPointReq.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter2, GetRedPointReq getRedPointReq) throws IOException {
            protoWriter2.writeBytes(getRedPointReq.unknownFields());
        }

        public GetRedPointReq decodeFrom(ProtoReader protoReader2) throws IOException {
            GetRedPointReq.Builder builder = new GetRedPointReq.Builder();
            long token = protoReader2.beginMessage();
            decodeLoop:
            while (true) {
                // Every tag read here is unknown; the loop keeps each one until -1 marks the end.
                int tag = protoReader2.nextTag();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        FieldEncoding fieldEncoding = protoReader2.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.endMessage(token);
            return builder.buildMessage();
        }

        public GetRedPointReq redactMessage(GetRedPointReq getRedPointReq) {
            // Redaction leaves an empty request, equal to new GetRedPointReq().
            GetRedPointReq.Builder builder = getRedPointReq.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Holds nothing but the unknown bytes inherited from Message.Builder.
     */
    public static final class Builder extends Message.Builder {
        @Override
        public Message build() {
            return this.buildMessage();
        }

        public GetRedPointReq buildMessage() {
            return new GetRedPointReq(super.buildUnknownFields());
        }
    }
}
