/*
 * Immutable protobuf message with two optional int32 fields, source1 on tag 2 and source2 on tag
 * 3; no field uses tag 1. The adapter decodes through the Builder, keeping every other tag,
 * including 1, as unknown bytes, and encodes the two fields followed by those bytes. toBuilder and
 * buildSendGiftCommonParam copy state both ways, and equals, hashCode and toString cover both
 * fields plus the unknown bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class SendGiftCommonParam extends AndroidMessage<SendGiftCommonParam, SendGiftCommonParam.Builder> {

    public static final ProtoAdapter<SendGiftCommonParam> ADAPTER = new SendGiftCommonParamAdapter();

    public static final Parcelable.Creator<SendGiftCommonParam> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by decode or build; an unset source stays null, and Integer 0 and null hash
     * alike but are not equal.
     */
    public static final Integer DEFAULT_SOURCE_1 = 0;

    public static final Integer DEFAULT_SOURCE_2 = 0;

    /**
     * Tag 2, not 1, is this field's wire identity; changing it would make existing encoded data
     * decode into unknown fields instead.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer source1;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer source2;

    public SendGiftCommonParam(Integer source1, Integer source2) {
        this(source1, source2, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags other than 2 and 3, so they survive re-encoding.
     */
    public SendGiftCommonParam(Integer source1, Integer source2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source1 = source1;
        this.source2 = source2;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.source1 = source1;
        builder.source2 = source2;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendGiftCommonParam)) return false;
        SendGiftCommonParam o = (SendGiftCommonParam) other;
        // Unknown bytes count toward equality alongside both sources.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(source1, o.source1)
                && Internal.equals(source2, o.source2);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks an uncomputed cache; the hash folds in the unknown bytes, then source1, then
        // source2, each as result * 37 + hash, with null giving 0.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (source1 != null ? source1.hashCode() : 0);
            result = result * 37 + (source2 != null ? source2.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (source1 != null) builder.append(", source_1=").append(source1);
        if (source2 != null) builder.append(", source_2=").append(source2);
        // With source1 1 and source2 null the output is "SendGiftCommonParam{source_1=1}".
        return builder.replace(0, 2, "SendGiftCommonParam{").append('}').toString();
    }

    /**
     * Setters chain by returning this; the fields are public, so direct assignment works too, and
     * build performs no checks.
     */
    public static final class Builder extends Message.Builder<SendGiftCommonParam, Builder> {

        public Integer source1;

        public Integer source2;

        public Builder() {
        }

        public Builder setSource1(Integer source1) {
            this.source1 = source1;
            return this;
        }

        public Builder setSource2(Integer source2) {
            this.source2 = source2;
            return this;
        }

        @Override
        public SendGiftCommonParam build() {
            return buildSendGiftCommonParam();
        }

        public SendGiftCommonParam buildSendGiftCommonParam() {
            return new SendGiftCommonParam(source1, source2, super.buildUnknownFields());
        }
    }

    private static final class SendGiftCommonParamAdapter extends ProtoAdapter<SendGiftCommonParam> {
        SendGiftCommonParamAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGiftCommonParam.class);
        }

        public int encodedSize(SendGiftCommonParam value) {
            // Each non-null source costs one key byte plus its varint, and nulls add nothing; for
            // example, source1 5 and source2 200 give 2 + 3 = 5 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(2, value.source1)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.source2)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGiftCommonParam value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.source1);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.source2);
            writer.writeBytes(value.unknownFields());
        }

        public SendGiftCommonParam decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 2: builder.setSource1(ProtoAdapter.INT32.decode(reader));break;
                    case 3: builder.setSource2(ProtoAdapter.INT32.decode(reader));break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildSendGiftCommonParam();
        }

        public SendGiftCommonParam redact(SendGiftCommonParam value) {
            // Keeps both sources and drops only the unknown-field bytes.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildSendGiftCommonParam();
        }
    }
}
