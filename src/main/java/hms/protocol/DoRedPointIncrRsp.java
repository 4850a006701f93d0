/*
 * Models a reply carrying a single int32 count under tag 1. The nested adapter reads tag 1 into
 * the builder, stores every other tag as unknown-field bytes and writes both back. equals and
 * hashCode cover the count together with those bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class DoRedPointIncrRsp extends AndroidMessage {
    public static final ProtoAdapter<DoRedPointIncrRsp> ADAPTER = new DoRedPointIncrRspAdapter();
    
    public static final Parcelable.Creator<DoRedPointIncrRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;

    /**
     * Boxed so an unset count is null and skipped when encoding.
     */
    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#INT32",
     tag = 1
    )
    public final Integer num;


    public static final Integer DEFAULT_NUM = 0;

    public DoRedPointIncrRsp(Integer num) {
        this(num, ByteString.EMPTY);
    }

    public DoRedPointIncrRsp(Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.num = num;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public DoRedPointIncrRspBuilder toBuilder() {
        DoRedPointIncrRspBuilder builder = new DoRedPointIncrRspBuilder();
        builder.num = this.num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            return !(other instanceof DoRedPointIncrRsp) ? false : this.unknownFields().equals(((DoRedPointIncrRsp)other).unknownFields()) && Internal.equals(this.num, ((DoRedPointIncrRsp)other).num);
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; with unknown hash U and num 5 the value is U *
        // 37 + 5, and it is recomputed on each call only if it comes out 0.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.unknownFields().hashCode();
            hashCode = hashCode * 37 + (this.num != null ? this.num.hashCode() : 0);
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // num 5 gives ", num=5" and replace(0, 2, ...) turns it into DoRedPointIncrRsp{num=5};
        // with num null the output is DoRedPointIncrRsp{}.
        if (this.num != null) {
            stringBuilder.append(", num=");
            stringBuilder.append(this.num);
        }

        stringBuilder.replace(0, 2, "DoRedPointIncrRsp{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class DoRedPointIncrRspAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (DoRedPointIncrRsp)value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((DoRedPointIncrRsp)value);
        }

        @Override
        public Object redact(Object redactingMessage) {
            return redactMessage((DoRedPointIncrRsp)redactingMessage);
        }

        public DoRedPointIncrRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoRedPointIncrRsp.class);
        }

        public int sizeOf(DoRedPointIncrRsp message) {
            int size = 0;
            // Same field, same order and same unknown bytes as writeTo, so the adapter's size
            // matches the bytes it writes.
            size += INT32.encodedSizeWithTag(1, message.num);
            size += message.unknownFields().size();
            return size;
        }

        public void writeTo(ProtoWriter writer, DoRedPointIncrRsp message) throws IOException {
            INT32.encodeWithTag(writer, 1, message.num);
            writer.writeBytes(message.unknownFields());
        }

        public DoRedPointIncrRsp readFrom(ProtoReader reader) throws IOException {
            DoRedPointIncrRspBuilder builder = new DoRedPointIncrRspBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if ((tag = reader.nextTag()) != -1) {
                    // An if stands in for the usual switch because tag 1 is the only known tag;
                    // every other tag goes to the unknown fields and the loop continues.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                    }

                    // Repeated tag-1 entries overwrite each other, leaving the last value read.
                    builder.setNum(INT32.decode(reader));
                    continue;
                }

                // Closes the span opened by beginMessage, and runs only after nextTag returns -1.
                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public DoRedPointIncrRsp redactMessage(DoRedPointIncrRsp message) {
            DoRedPointIncrRspBuilder builder = message.toBuilder();
            // Only unknown fields are removed, so num is kept.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class DoRedPointIncrRspBuilder extends Message.Builder {
        public Integer num;

        public DoRedPointIncrRspBuilder() {
        }

        public DoRedPointIncrRspBuilder setNum(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public DoRedPointIncrRsp buildMessage() {
            // Combines num with the unknown fields gathered through the builder's inherited
            // methods.
            return new DoRedPointIncrRsp(this.num, super.buildUnknownFields());
        }
    }
}
