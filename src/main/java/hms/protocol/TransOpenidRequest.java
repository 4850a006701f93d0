/*
 * Immutable Wire protobuf message holding two repeated string lists, appids under tag 1 and
 * uidList under tag 2, plus any unknown fields read from the wire. The private adapter converts
 * messages to bytes and back. Encoding writes both lists in tag order, then the raw unknown bytes.
 * Decoding fills a Builder one string per tag record until buildRequest freezes it. toBuilder and
 * Builder let callers derive modified copies, and CREATOR reuses the same ADAPTER, so Android
 * parcelling round-trips through the protobuf encoding.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import com.squareup.wire.Message;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class TransOpenidRequest extends AndroidMessage {
    /**
     * Must be declared before CREATOR: static fields initialise in declaration order and CREATOR
     * is built from this adapter.
     */
    public static final ProtoAdapter<TransOpenidRequest> ADAPTER = new TransOpenidRequestAdapter();
    public static final Parcelable.Creator<TransOpenidRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> appids;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public TransOpenidRequest(List<String> appids, List<String> uidList) {
        this(appids, uidList, ByteString.EMPTY);
    }

    public TransOpenidRequest(List<String> appids, List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored lists are immutable copies, so later changes to the caller's or a Builder's
        // list never reach this message.
        this.appids = Internal.immutableCopyOf("appid", appids);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    /**
     * Copies both lists into mutable ones and carries over unknown fields, so editing the builder
     * does not alter this message.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.appids = Internal.copyOf("appid", this.appids);
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TransOpenidRequest)) {
            return false;
        } else {
            TransOpenidRequest o = (TransOpenidRequest)other;
            // Unknown fields take part in equality, so two messages with identical lists but
            // different unrecognised tags are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.appids.equals(o.appids) ? false : this.uidList.equals(o.uidList));
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // true hash of zero is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.appids.hashCode();
            result = result * 37 + this.uidList.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.appids.isEmpty()) {
            builder.append(", appid=");
            builder.append(this.appids);
        }

        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }

        // Each appended part starts with ", " and replace swaps those two characters for the
        // prefix. With appids ["a"] and an empty uidList, ", appid=[a]" becomes
        // "GetTransOpenidReq{appid=[a]}". With both lists empty, the end index is clamped to 0 and
        // the result is "GetTransOpenidReq{}".
        return builder.replace(0, 2, "GetTransOpenidReq{").append('}').toString();
    }

    private static final class TransOpenidRequestAdapter extends ProtoAdapter {
        public TransOpenidRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TransOpenidRequest.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeTo(writer, (TransOpenidRequest) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((TransOpenidRequest) value);
        }

        @Override
        public Object redact(Object value) {
            return redactFields((TransOpenidRequest) value);
        }

        public int encodedSizeOf(TransOpenidRequest value) {
            // Must count exactly what encodeTo writes: both tagged lists plus the raw unknown
            // bytes.
            return STRING.asRepeated().encodedSizeWithTag(1, value.appids) + STRING.asRepeated().encodedSizeWithTag(2, value.uidList) + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, TransOpenidRequest value) throws IOException {
            STRING.asRepeated().encodeWithTag(writer, 1, value.appids);
            STRING.asRepeated().encodeWithTag(writer, 2, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        public TransOpenidRequest decodeFrom(ProtoReader reader) throws IOException {
            TransOpenidRequest.Builder builder = new TransOpenidRequest.Builder();
            // The token from beginMessage must go to endMessage once nextTag returns -1, which
            // marks the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }

                switch(tag) {
                    case 1:
                        // Repeated strings arrive as one record per element, so each tag-1 record
                        // appends to the list in wire order.
                        builder.appids.add(STRING.decode(reader));
                        break;
                    case 2:
                        builder.uidList.add(STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept with their wire encoding, so re-encoding this
                        // message writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public TransOpenidRequest redactFields(TransOpenidRequest value) {
            TransOpenidRequest.Builder builder = value.toBuilder();
            // Neither list is marked redacted, so redaction only strips unknown fields.
            builder.clearUnknownFields();
            return builder.buildRequest();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> appids = Internal.newMutableList();

        public List<String> uidList = Internal.newMutableList();

        public Builder() {
        }

        public Builder appids(List<String> appids) {
            // Rejects null elements, then keeps the caller's list itself; the copy is made only
            // when buildRequest runs the constructor.
            Internal.checkElementsNotNull(appids);
            this.appids = appids;
            return this;
        }

        public Builder uidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public TransOpenidRequest buildRequest() {
            return new TransOpenidRequest(this.appids, this.uidList, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildRequest();
        }
    }
}
