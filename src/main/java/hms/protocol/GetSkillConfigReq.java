/*
 * Defines a protobuf request message that declares no fields, along with its Wire adapter and
 * builder. Adapter.decode treats every tag as unknown and keeps it, and encode writes those bytes
 * back, which makes encodedSize their length. Equality, hashing and redaction work only on those
 * unknown bytes, and toString never shows content. CREATOR sends instances through Android Parcels
 * using ADAPTER, which is initialized first because of declaration order. Builder.build just wraps
 * the collected unknown bytes.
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

public final class GetSkillConfigReq extends AndroidMessage<GetSkillConfigReq, GetSkillConfigReq.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetSkillConfigReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetSkillConfigReq> CREATOR = newCreator(GetSkillConfigReq.ADAPTER);

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetSkillConfigReq() {
        this(ByteString.EMPTY);
    }

    /**
     * The message's only state is the unknown-field bytes handed to the base class.
     */
    public GetSkillConfigReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * A copy of the unknown bytes is all the builder needs, since no fields are declared.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check returns false for null, so comparing with null is handled without a
        // separate test.
        return other instanceof GetSkillConfigReq && unknownFields().equals(((GetSkillConfigReq) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Two empty messages share the same hash because both hold empty unknown bytes.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With nothing appended, the replace on the empty builder yields "GetSkillConfigReq{}" for
        // every instance.
        StringBuilder replace = builder.replace(0, 2, "GetSkillConfigReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetSkillConfigReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSkillConfigReq.class);
        }

        public int encodedSize(GetSkillConfigReq value) {
            // Equals exactly what encode writes, which is the unknown bytes alone.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSkillConfigReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetSkillConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Each tag is stored with its wire encoding so that the bytes re-encode unchanged.
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public GetSkillConfigReq redact(GetSkillConfigReq value) {
            Builder builder = value.toBuilder();
            // Clearing unknown fields leaves nothing behind, so the redacted result equals a fresh
            // GetSkillConfigReq.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetSkillConfigReq, Builder> {
        @Override
        public GetSkillConfigReq build() {
            return buildMessage();
        }

        public GetSkillConfigReq buildMessage() {
            // Wraps the collected unknown bytes; a new Builder therefore produces an empty
            // message.
            return new GetSkillConfigReq(super.buildUnknownFields());
        }
    }
}
