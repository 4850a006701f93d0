/*
 * Represents a request that declares no fields, serialised with Wire and passable between Android
 * components as a Parcelable. Decoding stores every incoming tag as an unknown field, and encoding
 * writes those bytes back unchanged, so a round trip keeps whatever the sender put in.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetPriceReq extends AndroidMessage<GetPriceReq, GetPriceReq.Builder> {
    public static final ProtoAdapter<GetPriceReq> ADAPTER = new Adapter();
    /**
     * Relies on ADAPTER already being initialised on the line above, because newCreator receives
     * its current value.
     */
    public static final Parcelable.Creator<GetPriceReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public GetPriceReq() {
        this(ByteString.EMPTY);
    }

    public GetPriceReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Equality rests on the unknown-field bytes alone, since no declared field exists to
        // compare.
        return other instanceof GetPriceReq && unknownFields().equals(((GetPriceReq) other).unknownFields());
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, and replace clamps its end index to the empty length, so this
        // always returns GetPriceReq{}.
        StringBuilder replace = builder.replace(0, 2, "GetPriceReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetPriceReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPriceReq.class);
        }

        public int encodedSize(GetPriceReq value) {
            // The encoded size is exactly the unknown bytes that encode writes.
            return 0 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetPriceReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetPriceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Each tag is read using the wire type it declares and kept, so data this class
                // does not declare survives a decode and re-encode.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetPriceReq redact(GetPriceReq value) {
            Builder newBuilder = value.newBuilder();
            // Clearing unknown fields leaves nothing, so every redacted request is empty.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetPriceReq, Builder> {
        public GetPriceReq build() {
            return new GetPriceReq(super.buildUnknownFields());
        }
    }
}
