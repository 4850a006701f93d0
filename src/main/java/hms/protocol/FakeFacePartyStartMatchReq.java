/*
 * Carries a start-match request holding one nested location message at tag 1, and converts it to
 * and from protobuf bytes and Android parcels. Instances come from the constructors or Builder.
 * The private adapter sizes, encodes, decodes and redacts them, and CREATOR reuses it for parcels.
 * Decoding a location delegates to the location type's own adapter. Other tags are kept as unknown
 * fields and re-emitted on encode.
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

public final class FakeFacePartyStartMatchReq extends AndroidMessage {
    public static final ProtoAdapter<FakeFacePartyStartMatchReq> ADAPTER = new FakeFacePartyStartMatchReqAdapter();
    public static final Parcelable.Creator<FakeFacePartyStartMatchReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "beauty_video_stranger_match.Location#ADAPTER")
    public final LocationInfo location;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * A null location is allowed and means tag 1 is omitted on the wire.
     */
    public FakeFacePartyStartMatchReq(LocationInfo location) {
        this(location, ByteString.EMPTY);
    }

    public FakeFacePartyStartMatchReq(LocationInfo location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.location = location;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.location = this.location;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FakeFacePartyStartMatchReq)) {
            return false;
        }
        FakeFacePartyStartMatchReq fakeFacePartyStartMatchReq = (FakeFacePartyStartMatchReq) obj;
        return unknownFields().equals(fakeFacePartyStartMatchReq.unknownFields()) && Internal.equals(this.location, fakeFacePartyStartMatchReq.location);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        LocationInfo location2 = this.location;
        // With unknown-field hash u and location hash l the result is u * 37 + l; a null location
        // adds 0.
        int hashCode = (unknownFields().hashCode() * 37) + (location2 != null ? location2.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.location != null) {
            stringBuilder.append(", location=");
            stringBuilder.append(this.location);
        }
        // Example: a non-null location gives ", location=" plus its own toString, wrapped as
        // FakeFacePartyStartMatchReq{location=...}; with none the result is
        // FakeFacePartyStartMatchReq{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "FakeFacePartyStartMatchReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class FakeFacePartyStartMatchReqAdapter extends ProtoAdapter<FakeFacePartyStartMatchReq> {
        public FakeFacePartyStartMatchReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyStartMatchReq.class);
        }

        @Override
        public int encodedSize(FakeFacePartyStartMatchReq fakeFacePartyStartMatchReq) {
            // A present location costs a tag byte, a length prefix and the nested message's own
            // encoded size; a null one costs nothing.
            return LocationInfo.ADAPTER.encodedSizeWithTag(1, fakeFacePartyStartMatchReq.location) + fakeFacePartyStartMatchReq.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, FakeFacePartyStartMatchReq fakeFacePartyStartMatchReq) throws IOException {
            LocationInfo.ADAPTER.encodeWithTag(protoWriter, 1, fakeFacePartyStartMatchReq.location);
            // Unknown fields are appended after the location, mirroring decode.
            protoWriter.writeBytes(fakeFacePartyStartMatchReq.unknownFields());
        }

        @Override
        public FakeFacePartyStartMatchReq decode(ProtoReader protoReader) throws IOException {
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
                    // A repeated tag 1 replaces the earlier location instead of merging with it.
                    builder.setLocation(LocationInfo.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.create();
        }

        @Override
        public FakeFacePartyStartMatchReq redact(FakeFacePartyStartMatchReq fakeFacePartyStartMatchReq) {
            Builder toBuilder = fakeFacePartyStartMatchReq.toBuilder();
            if (toBuilder.location != null) {
                // The nested location is redacted through its own adapter before unknown fields
                // are dropped.
                toBuilder.location = (LocationInfo) LocationInfo.ADAPTER.redact(toBuilder.location);
            }
            toBuilder.clearUnknownFields();
            return toBuilder.create();
        }
    }

    public static final class Builder extends Message.Builder {
        public LocationInfo location;

        public Builder setLocation(LocationInfo location2) {
            this.location = location2;
            return this;
        }

        @Override
        public Message build() {
            return create();
        }

        public FakeFacePartyStartMatchReq create() {
            // create returns the concrete type; build delegates here to satisfy the
            // Message.Builder signature.
            return new FakeFacePartyStartMatchReq(this.location, super.buildUnknownFields());
        }
    }
}
