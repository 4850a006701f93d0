/*
 * Holds a response with two repeated SkillConfig lists, configs at tag 1 and wantTo at tag 2, and
 * converts it to and from protobuf bytes and Android parcels. The Builder collects the lists, and
 * buildMessage passes them to the constructor. The private Adapter does encoding, sizing, decoding
 * and redaction, and hands each element to SkillConfig.ADAPTER. Decoding fills a fresh Builder tag
 * by tag and keeps any tag other than 1 or 2 as unknown bytes, which writeTo emits again after the
 * known fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetSkillConfigRsp extends AndroidMessage {
    public static final ProtoAdapter<GetSkillConfigRsp> ADAPTER;
    public static final Parcelable.Creator<GetSkillConfigRsp> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 holds configs and tag 2 holds wantTo. These numbers must match the ones used in
     * sizeOf, writeTo and decodeFrom, or encoded bytes will not decode back into the same lists.
     */
    @WireField(adapter = "voice_chat_user_info_svr.SkillConfig#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<SkillConfig> configs;
    @WireField(adapter = "voice_chat_user_info_svr.SkillConfig#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SkillConfig> wantTo;

    /**
     * Both lists start empty, so a message built without calling any setter carries two empty
     * lists rather than nulls.
     */
    public static final class Builder extends Message.Builder {
        public List<SkillConfig> configs;
        public List<SkillConfig> wantTo;

        public Builder() {
            this.configs = Internal.newMutableList();
            this.wantTo = Internal.newMutableList();
        }

        /**
         * Checks the elements and then stores the caller's list object itself, so changes the
         * caller makes before buildMessage are seen by it.
         */
        public Builder setConfigs(List<SkillConfig> configs) {
            Internal.checkElementsNotNull(configs);
            this.configs = configs;
            return this;
        }

        public Builder setWantTo(List<SkillConfig> wantTo) {
            Internal.checkElementsNotNull(wantTo);
            this.wantTo = wantTo;
            return this;
        }

        /**
         * Hands the current lists and the unknown fields gathered through addUnknownField to the
         * constructor; build only forwards here.
         */
        public GetSkillConfigRsp buildMessage() {
            return new GetSkillConfigRsp(this.configs, this.wantTo, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    /**
     * Length-delimited adapter whose untyped overrides cast and forward to the typed sizeOf,
     * writeTo, decodeFrom and redact below.
     */
    private static final class Adapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetSkillConfigRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetSkillConfigRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redact((GetSkillConfigRsp) value);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSkillConfigRsp.class);
        }

        /**
         * Must equal the byte count writeTo produces: the tagged size of each list plus the raw
         * unknown bytes. An empty list adds nothing, so an empty message with no unknown fields
         * sizes to 0.
         */
        public int sizeOf(GetSkillConfigRsp value) {
            return (SkillConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs) + SkillConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.wantTo)) + value.unknownFields().size();
        }

        /**
         * Writes all tag 1 elements, then all tag 2 elements, then the saved unknown bytes, so
         * after a round trip unknown fields come after the known ones.
         */
        public void writeTo(ProtoWriter writer, GetSkillConfigRsp value) throws IOException {
            SkillConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
            SkillConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.wantTo);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message and appends one
         * SkillConfig for each occurrence. The two tags may arrive interleaved and each list keeps
         * its own arrival order: tags 1, 2, 1 give two configs and one wantTo.
         */
        public GetSkillConfigRsp decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag == 1) {
                    builder.configs.add(SkillConfig.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    // For an unrecognised tag, the encoding is peeked so the raw value can be read
                    // and stored, which keeps it for re-encoding instead of dropping it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.wantTo.add(SkillConfig.ADAPTER.decode(reader));
                }
            }
        }

        /**
         * Works on a builder made from the message, so the original is left as it is. Every
         * element of both lists is redacted through SkillConfig.ADAPTER, and the unknown fields
         * are dropped.
         */
        public GetSkillConfigRsp redact(GetSkillConfigRsp value) {
            Builder builder = value.toBuilder();
            Internal.redactElements(builder.configs, SkillConfig.ADAPTER);
            Internal.redactElements(builder.wantTo, SkillConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    static {
        // ADAPTER is assigned first because CREATOR wraps it and the constructor passes it to
        // AndroidMessage.
        ProtoAdapter protoAdapter2 = new Adapter();
        ADAPTER = protoAdapter2;
        CREATOR = AndroidMessage.newCreator(protoAdapter2);
    }

    public GetSkillConfigRsp(List<SkillConfig> configs, List<SkillConfig> wantTo) {
        this(configs, wantTo, ByteString.EMPTY);
    }

    public GetSkillConfigRsp(List<SkillConfig> configs, List<SkillConfig> wantTo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.configs = Internal.immutableCopyOf("configs", configs);
        this.wantTo = Internal.immutableCopyOf("wantTo", wantTo);
    }

    /**
     * Starts a builder from this message's lists and unknown fields. newBuilder and redact both
     * begin here, and redact then edits the builder's lists in place.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.configs = Internal.copyOf("configs", this.configs);
        builder.wantTo = Internal.copyOf("wantTo", this.wantTo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields count toward equality, so two messages with equal lists but different
        // unknown bytes are not equal.
        boolean same = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetSkillConfigRsp)) {
            return false;
        }
        GetSkillConfigRsp o = (GetSkillConfigRsp) other;
        if (unknownFields().equals(o.unknownFields()) && this.configs.equals(o.configs) && this.wantTo.equals(o.wantTo)) {
            same = true;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Parts are folded with multiplier 37. For example, hashes 1, 2 and 3 give (1*37+2)*37+3 =
        // 1446.
        result = (((unknownFields().hashCode() * 37) + this.configs.hashCode()) * 37) + this.wantTo.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Each non-empty list adds a part that starts with ", ", and replace swaps those first two
        // characters for the name and brace. So configs [a] prints as
        // GetSkillConfigRsp{configs=[a]}, and an empty message prints as GetSkillConfigRsp{}.
        StringBuilder builder = new StringBuilder();
        if (!this.configs.isEmpty()) {
            builder.append(", configs=");
            builder.append(this.configs);
        }
        if (!this.wantTo.isEmpty()) {
            builder.append(", wantTo=");
            builder.append(this.wantTo);
        }
        return builder.replace(0, 2, "GetSkillConfigRsp{").append('}').toString();
    }
}
