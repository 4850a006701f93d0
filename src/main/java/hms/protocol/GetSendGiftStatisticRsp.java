/*
 * Immutable protobuf response message built on Wire's AndroidMessage, holding an int32 place_hold
 * plus two nested statistics messages, one for gift data and one for level data. Messages are
 * created through the constructors or the Builder, whose buildRsp adds the collected unknown-field
 * bytes. The private adapter encodes and sizes the three fields in tag order, handing the nested
 * ones to GiftStatisticData.ADAPTER and LevelStatisticData.ADAPTER, and decodes by dispatching on
 * each tag until the message ends. Redaction descends into both nested messages before stripping
 * this message's unknown fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

public final class GetSendGiftStatisticRsp extends AndroidMessage {
    /**
     * Must stay declared before CREATOR, which reads it during static initialisation.
     */
    public static final ProtoAdapter<GetSendGiftStatisticRsp> ADAPTER = new GetSendGiftStatisticRspAdapter();

    public static final Parcelable.Creator<GetSendGiftStatisticRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    /**
     * The only declared default; decodeValue never applies it, so a response without tag 1 keeps
     * place_hold null.
     */
    public static final Integer DEFAULT_PLACE_HOLD = 0;

    /**
     * Tag 1 as an int32 varint; a null value is left out of the encoding entirely, while 0 is
     * still written.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer place_hold;

    /**
     * 赠送数据统计
     */
    @WireField(
            tag = 2,
            adapter = "beauty_video_pay.GiftStatisticData#ADAPTER"
    )
    public final GiftStatisticData gift_statistic_data;

    /**
     * 等级数据统计
     */
    @WireField(
            tag = 3,
            adapter = "beauty_video_pay.LevelStatisticData#ADAPTER"
    )
    public final LevelStatisticData level_statistic_data;

    @Override
    public Message.Builder newBuilder() {
        // Returns a new builder; both nested messages are handed over by reference, not copied.
        return toBuilder();
    }

    public GetSendGiftStatisticRsp(Integer place_hold, GiftStatisticData gift_statistic_data, LevelStatisticData level_statistic_data) {
        this(place_hold, gift_statistic_data, level_statistic_data, ByteString.EMPTY);
    }

    /**
     * Every creation path ends here; unknown bytes are kept so that encodeValue can write them
     * back after the known fields.
     */
    public GetSendGiftStatisticRsp(Integer place_hold, GiftStatisticData gift_statistic_data, LevelStatisticData level_statistic_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.place_hold = place_hold;
        this.gift_statistic_data = gift_statistic_data;
        this.level_statistic_data = level_statistic_data;
    }

    public GetSendGiftStatisticRsp.Builder toBuilder() {
        GetSendGiftStatisticRsp.Builder builder = new GetSendGiftStatisticRsp.Builder();
        builder.placeHold = place_hold;
        builder.giftStatisticData = gift_statistic_data;
        builder.levelStatisticData = level_statistic_data;
        // Copies unknown bytes, so rebuilding from this builder preserves tags this class does not
        // define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSendGiftStatisticRsp)) return false;
        GetSendGiftStatisticRsp o = (GetSendGiftStatisticRsp) other;
        // Nested messages are compared through their own equals, which also compares their unknown
        // fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(place_hold, o.place_hold)
                && Internal.equals(gift_statistic_data, o.gift_statistic_data)
                && Internal.equals(level_statistic_data, o.level_statistic_data);
    }

    @Override
    public int hashCode() {
        // Lazy cache in the base Message where 0 means not yet computed; nested messages
        // contribute their own cached hashCode values.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
            result = result * 37 + (gift_statistic_data != null ? gift_statistic_data.hashCode() : 0);
            result = result * 37 + (level_statistic_data != null ? level_statistic_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (place_hold != null) builder.append(", place_hold=").append(place_hold);
        if (gift_statistic_data != null) builder.append(", gift_statistic_data=").append(gift_statistic_data);
        if (level_statistic_data != null) builder.append(", level_statistic_data=").append(level_statistic_data);
        // Nested messages print through their own toString. For example, place_hold=0 plus a gift
        // record holding only cost=1.5 prints as "GetSendGiftStatisticRsp{place_hold=0,
        // gift_statistic_data=GiftStatisticData{cost=1.5}}".
        return builder.replace(0, 2, "GetSendGiftStatisticRsp{").append('}').toString();
    }

    /**
     * Mutable staging area; nothing is required before building, so a response may carry neither
     * statistics block.
     */
    public static final class Builder extends Message.Builder {
        public Integer placeHold;

        /**
         * 赠送数据统计
         */
        public GiftStatisticData giftStatisticData;

        /**
         * 等级数据统计
         */
        public LevelStatisticData levelStatisticData;

        public Builder() {
        }

        public GetSendGiftStatisticRsp.Builder setPlaceHold(Integer place_hold) {
            this.placeHold = place_hold;
            return this;
        }

        /**
         * 赠送数据统计
         */
        public GetSendGiftStatisticRsp.Builder setGiftStatisticData(GiftStatisticData gift_statistic_data) {
            this.giftStatisticData = gift_statistic_data;
            return this;
        }

        /**
         * 等级数据统计
         */
        public GetSendGiftStatisticRsp.Builder setLevelStatisticData(LevelStatisticData level_statistic_data) {
            this.levelStatisticData = level_statistic_data;
            return this;
        }

        @Override
        public Message build() {
            // Untyped entry point for Message.Builder; buildRsp returns the concrete type.
            return buildRsp();
        }

        public GetSendGiftStatisticRsp buildRsp() {
            // Hands the current nested references to the new message, so later setter calls on
            // this builder do not alter it.
            return new GetSendGiftStatisticRsp(placeHold, giftStatisticData, levelStatisticData, super.buildUnknownFields());
        }
    }

    /**
     * Raw ProtoAdapter whose Object overrides cast and delegate to the typed *Value methods below.
     */
    private static final class GetSendGiftStatisticRspAdapter extends ProtoAdapter {
        public GetSendGiftStatisticRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSendGiftStatisticRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeValue(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeValue(writer, (GetSendGiftStatisticRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeValue((GetSendGiftStatisticRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactValue((GetSendGiftStatisticRsp) value);
        }

        public int encodedSizeValue(GetSendGiftStatisticRsp value) {
            // Each nested field counts its key, its length prefix and its body. For example,
            // place_hold=0 takes 2 bytes, and a gift record holding only cost (a 5-byte body) adds
            // 1+1+5 = 7, for 9 in total.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
                    + GiftStatisticData.ADAPTER.encodedSizeWithTag(2, value.gift_statistic_data)
                    + LevelStatisticData.ADAPTER.encodedSizeWithTag(3, value.level_statistic_data)
                    + value.unknownFields().size();
        }

        public void encodeValue(ProtoWriter writer, GetSendGiftStatisticRsp value) throws IOException {
            // Written in tag order; nested messages are length-prefixed by their adapters, and
            // unknown bytes go last.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
            GiftStatisticData.ADAPTER.encodeWithTag(writer, 2, value.gift_statistic_data);
            LevelStatisticData.ADAPTER.encodeWithTag(writer, 3, value.level_statistic_data);
            writer.writeBytes(value.unknownFields());
        }

        public GetSendGiftStatisticRsp decodeValue(ProtoReader reader) throws IOException {
            GetSendGiftStatisticRsp.Builder builder = new GetSendGiftStatisticRsp.Builder();
            // Marks the start of this message's bytes; endMessage below must receive the same
            // token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setPlaceHold(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 or tag 3 replaces the earlier nested message through
                        // the setter rather than merging into it.
                        builder.setGiftStatisticData(GiftStatisticData.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setLevelStatisticData(LevelStatisticData.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read raw by their wire encoding and kept so they
                        // can be re-encoded unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.buildRsp();
        }

        public GetSendGiftStatisticRsp redactValue(GetSendGiftStatisticRsp value) {
            GetSendGiftStatisticRsp.Builder builder = value.toBuilder();
            // Recurses only into nested messages that are present; GiftStatisticData's redact
            // strips that record's unknown bytes.
            if (builder.giftStatisticData != null) builder.giftStatisticData = GiftStatisticData.ADAPTER.redact(builder.giftStatisticData);
            if (builder.levelStatisticData != null) builder.levelStatisticData = LevelStatisticData.ADAPTER.redact(builder.levelStatisticData);
            // Dropped last, after the nested messages are redacted, so the output carries no
            // unknown bytes at either level this method handles.
            builder.clearUnknownFields();
            return builder.buildRsp();
        }
    }
}
