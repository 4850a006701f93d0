/*
 * Defines a protobuf request message with one optional Operation enum at tag 1, together with its
 * Wire adapter and builder. Adapter.decode fills a Builder tag by tag and finishes with
 * buildMessage. Encoding writes the field and then replays the saved unknown-field bytes. Unknown
 * tags, and enum numbers that Operation.ADAPTER cannot map, are kept as unknown fields, so a
 * decode followed by a re-encode does not lose them. Instances are immutable: toBuilder copies
 * their state into a Builder for edits, and CREATOR moves them through Android Parcels using the
 * same ADAPTER.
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

public final class GetOperationAccountReq extends AndroidMessage<GetOperationAccountReq, GetOperationAccountReq.Builder> {
    public static final Operation DEFAULT_OPERATION = Operation.hold;
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetOperationAccountReq> ADAPTER = new Adapter();
    /**
     * CREATOR is built from ADAPTER, so ADAPTER must be declared above it, because static
     * initializers run top to bottom and reordering them would pass null to newCreator.
     */
    public static final Parcelable.Creator<GetOperationAccountReq> CREATOR = newCreator(GetOperationAccountReq.ADAPTER);

    /**
     * Null means the field is absent: toString leaves it out and hashCode counts it as 0.
     */
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.Operation#ADAPTER")
    public final Operation operation;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetOperationAccountReq(Operation operation) {
        this(operation, ByteString.EMPTY);
    }

    /**
     * Stores operation as given, with no null check, and passes the raw bytes of unmodelled fields
     * to the base class for later re-encoding.
     */
    public GetOperationAccountReq(Operation operation, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operation = operation;
    }

    /**
     * Copies both the field and the unknown bytes, so a Builder round trip keeps unknown fields;
     * newBuilder delegates here.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.operation = this.operation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetOperationAccountReq)) {
            return false;
        }
        GetOperationAccountReq o = (GetOperationAccountReq) other;
        // Two messages are equal only if their unknown bytes match as well as their operation;
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.operation, o.operation);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (unknownFields().hashCode() * 37) + (this.operation != null ? this.operation.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.operation != null) {
            builder.append(", op=");
            builder.append(this.operation);
        }
        // Each appended part starts with ", ", and replacing characters 0 to 2 turns the first
        // separator into the class prefix, giving for example "GetOperationAccountReq{op=...}";
        // with no field set the builder is empty, replace clamps the end to length 0, and the
        // result is "GetOperationAccountReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetOperationAccountReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetOperationAccountReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOperationAccountReq.class);
        }

        public int encodedSize(GetOperationAccountReq value) {
            // Must count exactly what encode writes, which is the tag-1 field plus the unknown
            // bytes, or length-prefixed framing around this message will be wrong.
            return Operation.ADAPTER.encodedSizeWithTag(1, value.operation) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetOperationAccountReq value) throws IOException {
            Operation.ADAPTER.encodeWithTag(writer, 1, value.operation);
            writer.writeBytes(value.unknownFields());
        }

        public GetOperationAccountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check the nested message was fully consumed.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any tag other than 1 is read with its own wire encoding and kept verbatim as
                    // an unknown field.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    try {
                        // If tag 1 appears more than once, each decode overwrites the last, so the
                        // final value wins.
                        builder.setOperation(Operation.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException ignored) {
                        // Unrecognized enum values are kept as unknown varint fields.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) ignored.value);
                    }
                }
            }
        }

        public GetOperationAccountReq redact(GetOperationAccountReq value) {
            Builder builder = value.toBuilder();
            // Redaction only drops unknown fields; the operation value is kept as it is.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetOperationAccountReq, Builder> {
        public Operation operation;

        public Builder setOperation(Operation operation2) {
            this.operation = operation2;
            return this;
        }

        @Override
        public GetOperationAccountReq build() {
            // Performs no required-field checks, so a message with a null operation builds
            // normally.
            return buildMessage();
        }

        public GetOperationAccountReq buildMessage() {
            return new GetOperationAccountReq(this.operation, super.buildUnknownFields());
        }
    }
}
