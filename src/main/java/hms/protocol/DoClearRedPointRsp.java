/*
 * Models a reply holding an int32 result code under tag 1 and an int64 timestamp under tag 2.
 * Messages are built through DoClearRedPointRspBuilder and copied back into a builder with
 * toBuilder. The nested adapter reads and writes the two fields, and unrecognised tags ride along
 * as unknown-field bytes that encoding writes back after the known fields.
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

public final class DoClearRedPointRsp extends AndroidMessage {
    public static final ProtoAdapter<DoClearRedPointRsp> ADAPTER = new DoClearRedPointRspAdapter();
    
    public static final Parcelable.Creator<DoClearRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;

    /**
     * ret and timeStamp are boxed so an unset field is null, which the adapter leaves off the wire
     * entirely instead of writing 0.
     */
    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#INT32",
     tag = 1
    )
    public final Integer ret;


    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#INT64",
     tag = 2
    )
    public final Long timeStamp;


    /**
     * These defaults are informational only: no code here replaces a null ret or timeStamp with
     * them.
     */
    public static final Integer DEFAULT_RET = 0;


    public static final Long DEFAULT_TIME_STAMP = 0L;

    public DoClearRedPointRsp(Integer ret, Long timeStamp) {
        this(ret, timeStamp, ByteString.EMPTY);
    }

    public DoClearRedPointRsp(Integer ret, Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.timeStamp = timeStamp;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public DoClearRedPointRspBuilder toBuilder() {
        DoClearRedPointRspBuilder builder = new DoClearRedPointRspBuilder();
        builder.ret = this.ret;
        builder.timeStamp = this.timeStamp;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Equality needs matching unknown bytes plus null-safe equality of both fields, so a
            // null ret and a ret of 0 are not equal.
            return !(other instanceof DoClearRedPointRsp) ? false : this.unknownFields().equals(((DoClearRedPointRsp)other).unknownFields()) && Internal.equals(this.ret, ((DoClearRedPointRsp)other).ret) && Internal.equals(this.timeStamp, ((DoClearRedPointRsp)other).timeStamp);
        }
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field, where 0 means not computed; with
        // unknown hash U, ret 1 and timeStamp 2L the result is (U * 37 + 1) * 37 + 2.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.unknownFields().hashCode();
            hashCode = hashCode * 37 + (this.ret != null ? this.ret.hashCode() : 0);
            hashCode = hashCode * 37 + (this.timeStamp != null ? this.timeStamp.hashCode() : 0);
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With ret 0 and no timeStamp the text is ", ret=0", and replace(0, 2, ...) turns it into
        // DoClearRedPointRsp{ret=0}.
        if (this.ret != null) {
            stringBuilder.append(", ret=");
            stringBuilder.append(this.ret);
        }

        if (this.timeStamp != null) {
            stringBuilder.append(", timeStamp=");
            stringBuilder.append(this.timeStamp);
        }

        stringBuilder.replace(0, 2, "DoClearRedPointRsp{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class DoClearRedPointRspAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (DoClearRedPointRsp)value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((DoClearRedPointRsp)value);
        }

        @Override
        public Object redact(Object redactingMessage) {
            return redactMessage((DoClearRedPointRsp)redactingMessage);
        }

        public DoClearRedPointRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoClearRedPointRsp.class);
        }

        public int sizeOf(DoClearRedPointRsp message) {
            int size = 0;
            // INT32 and INT64 are the ProtoAdapter constants inherited by this adapter; sizeOf
            // must list the same fields as writeTo or the computed length would not match the
            // bytes written.
            size += INT32.encodedSizeWithTag(1, message.ret);
            size += INT64.encodedSizeWithTag(2, message.timeStamp);
            size += message.unknownFields().size();
            return size;
        }

        public void writeTo(ProtoWriter writer, DoClearRedPointRsp message) throws IOException {
            // A negative ret takes ten bytes on the wire, because int32 varints are sign-extended
            // to 64 bits.
            INT32.encodeWithTag(writer, 1, message.ret);
            INT64.encodeWithTag(writer, 2, message.timeStamp);
            writer.writeBytes(message.unknownFields());
        }

        public DoClearRedPointRsp readFrom(ProtoReader reader) throws IOException {
            DoClearRedPointRspBuilder builder = new DoClearRedPointRspBuilder();
            // The token ties this loop to this message's own span, and endMessage is reached only
            // after nextTag reports -1.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRet(INT32.decode(reader));
                            break;
                        case 2:
                            // If tag 2 appears more than once, the last value read is the one
                            // kept.
                            builder.setTimeStamp(INT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is kept as unknown data; no break is needed because
                            // this is the last branch.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }

                    continue;
                }

                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public DoClearRedPointRsp redactMessage(DoClearRedPointRsp message) {
            DoClearRedPointRspBuilder builder = message.toBuilder();
            // Clears only unknown fields, so ret and timeStamp pass through unchanged.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class DoClearRedPointRspBuilder extends Message.Builder {
        public Integer ret;

        public Long timeStamp;

        public DoClearRedPointRspBuilder() {
        }

        public DoClearRedPointRspBuilder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public DoClearRedPointRspBuilder setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public DoClearRedPointRsp buildMessage() {
            // The builder's fields and unknown fields are read at this moment, so building again
            // after changes yields a separate message.
            return new DoClearRedPointRsp(this.ret, this.timeStamp, super.buildUnknownFields());
        }
    }
}
