/*
 * Holds a cancel-match response with two optional signed 32-bit integers, placeHold at tag 1 and
 * remainTimes at tag 2, and converts it to and from protobuf bytes and Android parcels. Instances
 * come from the constructors or Builder. The private adapter sizes, encodes, decodes and redacts
 * them, and CREATOR reuses it for parcels. Any other tag read during decode is kept as an unknown
 * field and written back on encode. The hash is cached in the inherited hashCode field.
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
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

public final class FakeFacePartyCancelMatchRsp extends AndroidMessage {
    public static final ProtoAdapter<FakeFacePartyCancelMatchRsp> ADAPTER = new FakeFacePartyCancelMatchRspAdapter();
    public static final Parcelable.Creator<FakeFacePartyCancelMatchRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * decode leaves absent fields null; it does not apply either zero constant.
     */
    public static final Integer DEFAULT_PLACE_HOLD = Integer.valueOf(0);
    public static final Integer DEFAULT_REMAIN_TIMES = Integer.valueOf(0);
    /**
     * Unused by protobuf encoding; it only pins the serialized form for Java serialization.
     */
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer placeHold;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer remainTimes;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Either count may be null, meaning its tag is omitted when encoding.
     */
    public FakeFacePartyCancelMatchRsp(Integer placeHold, Integer remainTimes) {
        this(placeHold, remainTimes, ByteString.EMPTY);
    }

    public FakeFacePartyCancelMatchRsp(Integer placeHold, Integer remainTimes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
        this.remainTimes = remainTimes;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.remainTimes = this.remainTimes;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FakeFacePartyCancelMatchRsp)) {
            return false;
        }
        FakeFacePartyCancelMatchRsp fakeFacePartyCancelMatchRsp = (FakeFacePartyCancelMatchRsp) obj;
        return unknownFields().equals(fakeFacePartyCancelMatchRsp.unknownFields()) && Internal.equals(this.placeHold, fakeFacePartyCancelMatchRsp.placeHold) && Internal.equals(this.remainTimes, fakeFacePartyCancelMatchRsp.remainTimes);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        Integer placeHold = this.placeHold;
        // Integer.hashCode is the value itself, so with unknown-field hash u, placeHold 2 and
        // remainTimes 5 the result is (u * 37 + 2) * 37 + 5, that is u * 1369 + 79.
        int hashCode = (((unknownFields().hashCode() * 37) + (placeHold != null ? placeHold.hashCode() : 0)) * 37) + (this.remainTimes != null ? this.remainTimes.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.placeHold != null) {
            stringBuilder.append(", placeHold=");
            stringBuilder.append(this.placeHold);
        }
        if (this.remainTimes != null) {
            // remainTimes is printed under the label remain_times.
            stringBuilder.append(", remain_times=");
            stringBuilder.append(this.remainTimes);
        }
        // Example: placeHold null and remainTimes 3 give ", remain_times=3", which becomes
        // FakeFacePartyCancelMatchRsp{remain_times=3}.
        StringBuilder replace = stringBuilder.replace(0, 2, "FakeFacePartyCancelMatchRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class FakeFacePartyCancelMatchRspAdapter extends ProtoAdapter<FakeFacePartyCancelMatchRsp> {
        public FakeFacePartyCancelMatchRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyCancelMatchRsp.class);
        }

        @Override
        public int encodedSize(FakeFacePartyCancelMatchRsp fakeFacePartyCancelMatchRsp) {
            // Each non-null count costs a tag byte plus its varint: 300 takes 2 bytes, so 3 in
            // all, while any negative INT32 takes 10 varint bytes, 11 with the tag.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, fakeFacePartyCancelMatchRsp.placeHold) + ProtoAdapter.INT32.encodedSizeWithTag(2, fakeFacePartyCancelMatchRsp.remainTimes)) + fakeFacePartyCancelMatchRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, FakeFacePartyCancelMatchRsp fakeFacePartyCancelMatchRsp) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, fakeFacePartyCancelMatchRsp.placeHold);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, fakeFacePartyCancelMatchRsp.remainTimes);
            // Unknown fields follow both counts, mirroring how decode collects them.
            protoWriter.writeBytes(fakeFacePartyCancelMatchRsp.unknownFields());
        }

        @Override
        public FakeFacePartyCancelMatchRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.setPlaceHold(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.setRemainTimes(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.create();
        }

        @Override
        public FakeFacePartyCancelMatchRsp redact(FakeFacePartyCancelMatchRsp fakeFacePartyCancelMatchRsp) {
            Builder toBuilder = fakeFacePartyCancelMatchRsp.toBuilder();
            // Both fields are scalars, so redaction only drops unknown fields.
            toBuilder.clearUnknownFields();
            return toBuilder.create();
        }
    }

    public static final class Builder extends Message.Builder {
        public Integer placeHold;
        public Integer remainTimes;

        public Builder setPlaceHold(Integer placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        public Builder setRemainTimes(Integer remainTimes) {
            this.remainTimes = remainTimes;
            return this;
        }

        @Override
        public Message build() {
            return create();
        }

        public FakeFacePartyCancelMatchRsp create() {
            // create returns the concrete type; build delegates here to satisfy the
            // Message.Builder signature.
            return new FakeFacePartyCancelMatchRsp(this.placeHold, this.remainTimes, super.buildUnknownFields());
        }
    }
}
