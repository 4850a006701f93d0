/*
 * Defines TerminalIpRequest, a protobuf message for the Wire runtime that declares no fields. Its
 * only content is unknown fields. TerminalIpRequestBuilder collects those fields, and
 * GetTerminalIpReqAdapter encodes, decodes and redacts them.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class TerminalIpRequest extends AndroidMessage {
    /**
     * Declared before CREATOR because newCreator reads it during static initialisation.
     */
    public static final ProtoAdapter<TerminalIpRequest> adapter = new GetTerminalIpReqAdapter();
    public static final Parcelable.Creator<TerminalIpRequest> CREATOR = newCreator(adapter);
    private static final long serialVersion = 0;

    public Builder newBuilder() {
        return this.toBuilder();
    }

    public TerminalIpRequest() {
        this(ByteString.EMPTY);
    }

    public TerminalIpRequest(ByteString unknownFields) {
        super(adapter, unknownFields);
    }

    /**
     * The copy carries only the unknown bytes, since there is nothing else to copy.
     */
    public TerminalIpRequestBuilder toBuilder() {
        TerminalIpRequestBuilder builder = new TerminalIpRequestBuilder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Two requests are equal exactly when their unknown bytes match, so any pair of instances
        // built in code, which both have empty bytes, compare equal.
        return other instanceof TerminalIpRequest && unknownFields().equals(((TerminalIpRequest) other).unknownFields());
    }

    public int hashCode() {
        return this.unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, and replace clamps its end to 0, so the result is always
        // "GetTerminalIpReq{}".
        return builder.replace(0, 2, "GetTerminalIpReq{").append('}').toString();
    }

    public static final class TerminalIpRequestBuilder extends Builder {
        public TerminalIpRequestBuilder() {
        }

        public TerminalIpRequest build() {
            return this.buildMessage();
        }

        public TerminalIpRequest buildMessage() {
            return new TerminalIpRequest(super.buildUnknownFields());
        }
    }

    private static final class GetTerminalIpReqAdapter extends ProtoAdapter<TerminalIpRequest> {
        GetTerminalIpReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TerminalIpRequest.class);
        }

        /**
         * The encoded form is exactly the stored unknown bytes, so an instance built in code
         * encodes to zero bytes.
         */
        public int encodedSize(TerminalIpRequest value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TerminalIpRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public TerminalIpRequest decode(ProtoReader reader) throws IOException {
            TerminalIpRequestBuilder builder = new TerminalIpRequestBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // The message has no fields, so every tag is kept as unknown
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        /**
         * Clearing unknown fields leaves an empty request, so redact always returns a message
         * equal to new TerminalIpRequest().
         */
        public TerminalIpRequest redact(TerminalIpRequest value) {
            TerminalIpRequestBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
