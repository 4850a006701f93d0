/*
 * Immutable protobuf message holding eight optional int32 counters, each under its own field tag
 * from 1 to 8. Instances come from the Builder or from LevelStatisticDataAdapter.decode, which
 * feeds each tagged value into the Builder and keeps unrecognised tags as unknown fields. The
 * adapter writes the eight fields in tag order and then those unknown bytes, so a
 * decode-then-encode round trip carries unrecognised data along. toBuilder and
 * buildLevelStatisticData move values both ways, and equals, hashCode and toString all cover the
 * same eight fields plus the unknown bytes.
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

public final class LevelStatisticData extends AndroidMessage<LevelStatisticData, LevelStatisticData.Builder> {

    /**
     * Declared before CREATOR, so it is already non-null when newCreator receives it during class
     * initialisation; the constructors also hand it to the superclass.
     */
    public static final ProtoAdapter<LevelStatisticData> ADAPTER = new LevelStatisticDataAdapter();

    /**
     * Lets instances cross Android Parcel boundaries by encoding to and decoding from protobuf
     * bytes through ADAPTER.
     */
    public static final Parcelable.Creator<LevelStatisticData> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither decode nor build substitutes these defaults; a field absent from the input stays
     * null, so readers of any counter must handle null.
     */
    public static final Integer DEFAULT_CHARISMA_VALUE = 0;

    public static final Integer DEFAULT_CHARISMA_VALUE_INCR = 0;

    public static final Integer DEFAULT_NOBLE_VALUE = 0;

    public static final Integer DEFAULT_NOBLE_VALUE_INCR = 0;

    public static final Integer DEFAULT_NOBLE_VALUE_NEXT_LEVEL = 0;

    public static final Integer DEFAULT_NOBLE_VALUE_PERCENTAGE = 0;

    public static final Integer DEFAULT_NOBLE_LEVEL = 0;

    public static final Integer DEFAULT_NOBLE_LEVEL_INCR = 0;

    /**
     * 魅力值
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charismaValue;

    /**
     * 增量魅力值
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charismaValueIncr;

    /**
     * 贵族值
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nobleValue;

    /**
     * 增量贵族值
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nobleValueIncr;

    /**
     * 贵族下一等级需要值
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nobleValueNextLevel;

    /**
     * 贵族值百分比
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nobleValuePercentage;

    /**
     * 贵族等级
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nobleLevel;

    /**
     * 增量贵族等级
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nobleLevelIncr;

    /**
     * Convenience constructor for messages with no unknown fields; delegates with
     * ByteString.EMPTY.
     */
    public LevelStatisticData(Integer charismaValue, Integer charismaValueIncr, Integer nobleValue,
                              Integer nobleValueIncr, Integer nobleValueNextLevel, Integer nobleValuePercentage,
                              Integer nobleLevel, Integer nobleLevelIncr) {
        this(charismaValue, charismaValueIncr, nobleValue, nobleValueIncr, nobleValueNextLevel,
                nobleValuePercentage, nobleLevel, nobleLevelIncr, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, including null for a field that was never set; unknownFields
     * holds the raw bytes of unrecognised tags, which encode writes back unchanged.
     */
    public LevelStatisticData(Integer charismaValue, Integer charismaValueIncr, Integer nobleValue,
                              Integer nobleValueIncr, Integer nobleValueNextLevel, Integer nobleValuePercentage,
                              Integer nobleLevel, Integer nobleLevelIncr, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.charismaValue = charismaValue;
        this.charismaValueIncr = charismaValueIncr;
        this.nobleValue = nobleValue;
        this.nobleValueIncr = nobleValueIncr;
        this.nobleValueNextLevel = nobleValueNextLevel;
        this.nobleValuePercentage = nobleValuePercentage;
        this.nobleLevel = nobleLevel;
        this.nobleLevelIncr = nobleLevelIncr;
    }

    @Override
    public Builder newBuilder() {
        // Returns a fresh copy through toBuilder, so changes made on the builder never alter this
        // immutable instance.
        return toBuilder();
    }

    /**
     * Copies all eight fields and the unknown-field bytes, so building from the untouched builder
     * yields a message equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.charismaValue = charismaValue;
        builder.charismaValueIncr = charismaValueIncr;
        builder.nobleValue = nobleValue;
        builder.nobleValueIncr = nobleValueIncr;
        builder.nobleValueNextLevel = nobleValueNextLevel;
        builder.nobleValuePercentage = nobleValuePercentage;
        builder.nobleLevel = nobleLevel;
        builder.nobleLevelIncr = nobleLevelIncr;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LevelStatisticData)) return false;
        LevelStatisticData o = (LevelStatisticData) other;
        // Unknown fields take part in equality: two messages with identical counters but different
        // unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(charismaValue, o.charismaValue)
                && Internal.equals(charismaValueIncr, o.charismaValueIncr)
                && Internal.equals(nobleValue, o.nobleValue)
                && Internal.equals(nobleValueIncr, o.nobleValueIncr)
                && Internal.equals(nobleValueNextLevel, o.nobleValueNextLevel)
                && Internal.equals(nobleValuePercentage, o.nobleValuePercentage)
                && Internal.equals(nobleLevel, o.nobleLevel)
                && Internal.equals(nobleLevelIncr, o.nobleLevelIncr);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is simply recomputed on each call, giving the same result
        // because all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in tag order as result * 37 + fieldHash, with null contributing
            // 0, so a counter set to 0 and a counter left null add the same amount here even
            // though equals tells them apart.
            result = result * 37 + (charismaValue != null ? charismaValue.hashCode() : 0);
            result = result * 37 + (charismaValueIncr != null ? charismaValueIncr.hashCode() : 0);
            result = result * 37 + (nobleValue != null ? nobleValue.hashCode() : 0);
            result = result * 37 + (nobleValueIncr != null ? nobleValueIncr.hashCode() : 0);
            result = result * 37 + (nobleValueNextLevel != null ? nobleValueNextLevel.hashCode() : 0);
            result = result * 37 + (nobleValuePercentage != null ? nobleValuePercentage.hashCode() : 0);
            result = result * 37 + (nobleLevel != null ? nobleLevel.hashCode() : 0);
            result = result * 37 + (nobleLevelIncr != null ? nobleLevelIncr.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are appended, each prefixed with ", "; the final replace swaps the
        // leading two characters for the class name and brace.
        StringBuilder builder = new StringBuilder();
        if (charismaValue != null) builder.append(", charisma_value=").append(charismaValue);
        if (charismaValueIncr != null) builder.append(", charisma_value_incr=").append(charismaValueIncr);
        if (nobleValue != null) builder.append(", noble_value=").append(nobleValue);
        if (nobleValueIncr != null) builder.append(", noble_value_incr=").append(nobleValueIncr);
        if (nobleValueNextLevel != null) builder.append(", noble_value_next_level=").append(nobleValueNextLevel);
        if (nobleValuePercentage != null) builder.append(", noble_value_percentage=").append(nobleValuePercentage);
        if (nobleLevel != null) builder.append(", noble_level=").append(nobleLevel);
        if (nobleLevelIncr != null) builder.append(", noble_level_incr=").append(nobleLevelIncr);
        // Example: charismaValue 3 and nobleLevel 2 build ", charisma_value=3, noble_level=2",
        // which becomes "LevelStatisticData{charisma_value=3, noble_level=2}"; with every field
        // null the buffer is empty, replace clamps its end to length 0, and the result is
        // "LevelStatisticData{}".
        return builder.replace(0, 2, "LevelStatisticData{").append('}').toString();
    }

    /**
     * Mutable accumulator used both by callers and by decode; its public fields can be set
     * directly or through the chaining setters, and nothing is validated before build.
     */
    public static final class Builder extends Message.Builder<LevelStatisticData, Builder> {

        public Integer charismaValue;

        public Integer charismaValueIncr;

        public Integer nobleValue;

        public Integer nobleValueIncr;

        public Integer nobleValueNextLevel;

        public Integer nobleValuePercentage;

        public Integer nobleLevel;

        public Integer nobleLevelIncr;

        public Builder() {
        }

        /**
         * 魅力值
         */
        public Builder setCharismaValue(Integer charismaValue) {
            this.charismaValue = charismaValue;
            return this;
        }

        /**
         * 增量魅力值
         */
        public Builder setCharismaValueIncr(Integer charismaValueIncr) {
            this.charismaValueIncr = charismaValueIncr;
            return this;
        }

        /**
         * 贵族值
         */
        public Builder setNobleValue(Integer nobleValue) {
            this.nobleValue = nobleValue;
            return this;
        }

        /**
         * 增量贵族值
         */
        public Builder setNobleValueIncr(Integer nobleValueIncr) {
            this.nobleValueIncr = nobleValueIncr;
            return this;
        }

        /**
         * 贵族下一等级需要值
         */
        public Builder setNobleValueNextLevel(Integer nobleValueNextLevel) {
            this.nobleValueNextLevel = nobleValueNextLevel;
            return this;
        }

        /**
         * 贵族值百分比
         */
        public Builder setNobleValuePercentage(Integer nobleValuePercentage) {
            this.nobleValuePercentage = nobleValuePercentage;
            return this;
        }

        /**
         * 贵族等级
         */
        public Builder setNobleLevel(Integer nobleLevel) {
            this.nobleLevel = nobleLevel;
            return this;
        }

        /**
         * 增量贵族等级
         */
        public Builder setNobleLevelIncr(Integer nobleLevelIncr) {
            this.nobleLevelIncr = nobleLevelIncr;
            return this;
        }

        @Override
        public LevelStatisticData build() {
            // Both build paths end in buildLevelStatisticData, which also collects any unknown
            // fields added during decode or copied in by toBuilder.
            return buildLevelStatisticData();
        }

        public LevelStatisticData buildLevelStatisticData() {
            return new LevelStatisticData(charismaValue, charismaValueIncr, nobleValue, nobleValueIncr,
                    nobleValueNextLevel, nobleValuePercentage, nobleLevel, nobleLevelIncr,
                    super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED makes Wire write this message as length-prefixed bytes when it is nested
     * inside another message.
     */
    private static final class LevelStatisticDataAdapter extends ProtoAdapter<LevelStatisticData> {
        LevelStatisticDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LevelStatisticData.class);
        }

        /**
         * Sums each field's key-plus-varint size, with Wire counting a null field as 0 bytes.
         * Example: charismaValue 300 alone costs 1 key byte plus 2 varint bytes, 3 in total, while
         * any negative int32 takes 10 varint bytes.
         */
        public int encodedSize(LevelStatisticData value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.charismaValue)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.charismaValueIncr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.nobleValue)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.nobleValueIncr)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.nobleValueNextLevel)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.nobleValuePercentage)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.nobleLevel)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.nobleLevelIncr)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping nulls, then appends the unknown-field
         * bytes unchanged; encodedSize has to count exactly what this writes.
         */
        public void encode(ProtoWriter writer, LevelStatisticData value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.charismaValue);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.charismaValueIncr);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.nobleValue);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.nobleValueIncr);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.nobleValueNextLevel);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.nobleValuePercentage);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.nobleLevel);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.nobleLevelIncr);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message; a known tag that appears
         * twice overwrites the earlier value, so the last occurrence wins.
         */
        public LevelStatisticData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setCharismaValue(ProtoAdapter.INT32.decode(reader));break;
                    case 2: builder.setCharismaValueIncr(ProtoAdapter.INT32.decode(reader));break;
                    case 3: builder.setNobleValue(ProtoAdapter.INT32.decode(reader));break;
                    case 4: builder.setNobleValueIncr(ProtoAdapter.INT32.decode(reader));break;
                    case 5: builder.setNobleValueNextLevel(ProtoAdapter.INT32.decode(reader));break;
                    case 6: builder.setNobleValuePercentage(ProtoAdapter.INT32.decode(reader));break;
                    case 7: builder.setNobleLevel(ProtoAdapter.INT32.decode(reader));break;
                    case 8: builder.setNobleLevelIncr(ProtoAdapter.INT32.decode(reader));break;
                    // Any tag outside 1 to 8 is decoded with the raw adapter for its wire type and
                    // kept on the builder, so encode can write it back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token returned by beginMessage to close this message's bounds
            // before the builder is finalised.
            reader.endMessage(token);
            return builder.buildLevelStatisticData();
        }

        /**
         * Keeps all eight counters and drops only the unknown-field bytes.
         */
        public LevelStatisticData redact(LevelStatisticData value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildLevelStatisticData();
        }
    }
}
