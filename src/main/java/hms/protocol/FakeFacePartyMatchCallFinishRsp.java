/*
 * Holds a call-finish response with one optional signed 32-bit integer, placeHold, at tag 1, and
 * converts it to and from protobuf bytes and Android parcels. Instances come from the constructors
 * or Builder. The private adapter sizes, encodes, decodes and redacts them, and CREATOR reuses it
 * for parcels. Any other tag read during decode is kept as an unknown field and written back on
 * encode.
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

public final class FakeFacePartyMatchCallFinishRsp extends AndroidMessage {
    public static final ProtoAdapter<FakeFacePartyMatchCallFinishRsp> ADAPTER = new FakeFacePartyMatchCallFinishRspAdapter();
    public static final Parcelable.Creator<FakeFacePartyMatchCallFinishRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * decode leaves placeHold null when tag 1 is absent; it does not apply this zero.
     */
    public static final Integer DEFAULT_PLACE_HOLD = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer placeHold;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * A null placeHold means tag 1 is omitted when encoding.
     */
    public FakeFacePartyMatchCallFinishRsp(Integer placeHold) {
        this(placeHold, ByteString.EMPTY);
    }

    public FakeFacePartyMatchCallFinishRsp(Integer placeHold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeHold = placeHold;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeHold = this.placeHold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FakeFacePartyMatchCallFinishRsp)) {
            return false;
        }
        FakeFacePartyMatchCallFinishRsp fakeFacePartyMatchCallFinishRsp = (FakeFacePartyMatchCallFinishRsp) obj;
        return unknownFields().equals(fakeFacePartyMatchCallFinishRsp.unknownFields()) && Internal.equals(this.placeHold, fakeFacePartyMatchCallFinishRsp.placeHold);
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a message whose real hash is zero recomputes
        // it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        Integer placeHold = this.placeHold;
        // With unknown-field hash u and placeHold 7 the result is u * 37 + 7; a null value adds 0.
        int hashCode = (unknownFields().hashCode() * 37) + (placeHold != null ? placeHold.hashCode() : 0);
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
        // Example: placeHold 3 gives ", placeHold=3", which becomes
        // FakeFacePartyMatchCallFinishRsp{placeHold=3}; with null the buffer is empty and the
        // result is FakeFacePartyMatchCallFinishRsp{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "FakeFacePartyMatchCallFinishRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class FakeFacePartyMatchCallFinishRspAdapter extends ProtoAdapter<FakeFacePartyMatchCallFinishRsp> {
        public FakeFacePartyMatchCallFinishRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyMatchCallFinishRsp.class);
        }

        @Override
        public int encodedSize(FakeFacePartyMatchCallFinishRsp fakeFacePartyMatchCallFinishRsp) {
            // Only null is skipped: a placeHold of 0 is still written and costs 1 tag byte plus 1
            // varint byte.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, fakeFacePartyMatchCallFinishRsp.placeHold) + fakeFacePartyMatchCallFinishRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, FakeFacePartyMatchCallFinishRsp fakeFacePartyMatchCallFinishRsp) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, fakeFacePartyMatchCallFinishRsp.placeHold);
            // Unknown fields follow the known field, mirroring decode.
            protoWriter.writeBytes(fakeFacePartyMatchCallFinishRsp.unknownFields());
        }

        @Override
        public FakeFacePartyMatchCallFinishRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any tag other than 1 is read with the raw adapter for its wire type and
                    // stored so it survives re-encoding.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value.
                    builder.setPlaceHold(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.create();
        }

        @Override
        public FakeFacePartyMatchCallFinishRsp redact(FakeFacePartyMatchCallFinishRsp fakeFacePartyMatchCallFinishRsp) {
            Builder toBuilder = fakeFacePartyMatchCallFinishRsp.toBuilder();
            // The only field is a scalar, so redaction just drops unknown fields.
            toBuilder.clearUnknownFields();
            return toBuilder.create();
        }
    }

    public static final class Builder extends Message.Builder {
        public Integer placeHold;

        public Builder setPlaceHold(Integer placeHold) {
            this.placeHold = placeHold;
            return this;
        }

        @Override
        public Message build() {
            return create();
        }

        public FakeFacePartyMatchCallFinishRsp create() {
            // create returns the concrete type; build delegates here to satisfy the
            // Message.Builder signature.
            return new FakeFacePartyMatchCallFinishRsp(this.placeHold, super.buildUnknownFields());
        }
    }
}
