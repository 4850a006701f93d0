/*
 * Represents a request with no declared fields, moved through Wire's protobuf encoding and
 * Android's Parcelable support. The Adapter treats every tag it reads as an unknown field and
 * writes those bytes back unchanged, so equality, hashing and encoded size depend only on the
 * unknown fields.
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

public final class GetHidingStatusReq extends AndroidMessage<GetHidingStatusReq, GetHidingStatusReq.Builder> {
    public static final ProtoAdapter<GetHidingStatusReq> ADAPTER = new Adapter();
    /**
     * ADAPTER is declared first because newCreator receives whatever value it holds at this point.
     */
    public static final Parcelable.Creator<GetHidingStatusReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public GetHidingStatusReq() {
        this(ByteString.EMPTY);
    }

    public GetHidingStatusReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // With no declared fields, two requests are equal exactly when their unknown-field bytes
        // match.
        return other instanceof GetHidingStatusReq && unknownFields().equals(((GetHidingStatusReq) other).unknownFields());
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty and StringBuilder.replace clamps the end index to the length, so
        // the result is always GetHidingStatusReq{}.
        StringBuilder replace = builder.replace(0, 2, "GetHidingStatusReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetHidingStatusReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHidingStatusReq.class);
        }

        public int encodedSize(GetHidingStatusReq value) {
            // The size is just the retained unknown bytes, which encode writes verbatim.
            return 0 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetHidingStatusReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetHidingStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Every tag reaches this point: its value is read by the wire type it declares and
                // kept, so fields this class does not declare survive a decode and re-encode.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetHidingStatusReq redact(GetHidingStatusReq value) {
            Builder newBuilder = value.newBuilder();
            // Redaction always yields an empty request, since unknown fields are all it holds.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetHidingStatusReq, Builder> {
        public GetHidingStatusReq build() {
            return new GetHidingStatusReq(super.buildUnknownFields());
        }
    }
}
