/*
 * Holds one optional signed 64-bit value, nextReportInterval, and moves it between objects,
 * protobuf bytes and Android Parcels through the Wire runtime. The private adapter encodes tag 1
 * followed by any preserved unknown bytes. Its decode fills a builder tag by tag, and CREATOR is
 * derived from that adapter. Instances are immutable; a changed copy is made with toBuilder, a
 * setter and buildMessage, which carries unknown fields across.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;

public final class BeautyReportLocationRsp extends AndroidMessage {
    private static final long SERIAL_VERSION_UID = 0L;
    public static final ProtoAdapter<BeautyReportLocationRsp> ADAPTER = new BeautyReportLocationRspAdapter();
    public static final Parcelable.Creator<BeautyReportLocationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Long DEFAULT_NEXT_REPORT_INTERVAL = 0L;

    /**
     * INT64 uses varint encoding, so the size grows with magnitude. A value of 300 costs a
     * one-byte key plus two data bytes, while any negative value costs the key plus ten bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long nextReportInterval;

    public BeautyReportLocationRsp(Long nextReportInterval) {
        this(nextReportInterval, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are kept as given and written after tag 1 by encode.
     */
    public BeautyReportLocationRsp(Long nextReportInterval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nextReportInterval = nextReportInterval;
    }

    public BeautyReportLocationRspBuilder toBuilder() {
        BeautyReportLocationRspBuilder builder = new BeautyReportLocationRspBuilder();
        builder.nextReportInterval = this.nextReportInterval;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BeautyReportLocationRsp)) return false;
        BeautyReportLocationRsp o = (BeautyReportLocationRsp) other;
        // Long.equals compares by value, so a decoded 300 equals a constructed 300 provided both
        // carry the same unknown bytes.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(nextReportInterval, o.nextReportInterval);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and recomputed whenever the stored value is 0.
        // For a null interval the result is just the unknown-field hash times 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (nextReportInterval != null ? nextReportInterval.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (nextReportInterval != null)
            builder.append(", nextReportInterval=").append(nextReportInterval);
        // With no interval set the builder is empty and replace only inserts the prefix, giving
        // BeautyReportLocationRsp{}. Otherwise the leading ", " is swapped for the class name.
        return builder.replace(0, 2, "BeautyReportLocationRsp{").append('}').toString();
    }

    public static final class BeautyReportLocationRspBuilder extends Message.Builder {
        public Long nextReportInterval;

        /**
         * 下次上报间隔
         */
        public BeautyReportLocationRspBuilder setNextReportInterval(Long nextReportInterval) {
            this.nextReportInterval = nextReportInterval;
            return this;
        }

        @Override
        public Message build() {
            // build returns the same object as buildMessage, typed as Message to satisfy the
            // generic Builder contract.
            return buildMessage();
        }

        public BeautyReportLocationRsp buildMessage() {
            return new BeautyReportLocationRsp(nextReportInterval, super.buildUnknownFields());
        }
    }

    private static final class BeautyReportLocationRspAdapter extends ProtoAdapter<BeautyReportLocationRsp> {
        BeautyReportLocationRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeautyReportLocationRsp.class);
        }

        @Override
        public int encodedSize(BeautyReportLocationRsp value) {
            // With nextReportInterval null this is only the unknown-field size, matching encode,
            // which writes nothing for a null field.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.nextReportInterval)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BeautyReportLocationRsp value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.nextReportInterval);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BeautyReportLocationRsp decode(ProtoReader reader) throws IOException {
            BeautyReportLocationRspBuilder builder = new BeautyReportLocationRspBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Reads a varint as a long; a later duplicate of tag 1 replaces the
                        // earlier value.
                        builder.setNextReportInterval(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Tags other than 1 are kept as unknown fields rather than dropped, so
                        // they survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the span opened by beginMessage; the token must come from that call.
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public BeautyReportLocationRsp redact(BeautyReportLocationRsp value) {
            // Redaction clears only unknown fields; the interval is kept.
            BeautyReportLocationRspBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
