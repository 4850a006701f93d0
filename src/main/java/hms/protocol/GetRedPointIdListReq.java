/*
 * Carries a list of string ids under tag 1 as an immutable Wire protobuf message. The Builder
 * collects ids in two ways: by replacing its list, or during decoding by appending one id per
 * tag-1 entry. buildMessage then freezes the list into the message. The nested Adapter writes each
 * id as its own tag-1 entry followed by preserved unknown bytes, and reads them back in the same
 * order.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetRedPointIdListReq extends AndroidMessage {
    public static final ProtoAdapter<GetRedPointIdListReq> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetRedPointIdListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * An empty list encodes to nothing and decodes back as an empty list, never null, because the
     * Builder starts with an empty mutable list.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> busiIds;

    public GetRedPointIdListReq(List<String> busiIds) {
        this(busiIds, ByteString.EMPTY);
    }

    /**
     * The list is stored through Internal.immutableCopyOf, so busiIds cannot be modified through
     * this message.
     */
    public GetRedPointIdListReq(List<String> busiIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.busiIds = Internal.immutableCopyOf("busiId", busiIds);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable list from Internal.copyOf, so appends and edits on it leave
        // this message unchanged.
        builder.busiIds = Internal.copyOf("busiId", busiIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetRedPointIdListReq)) {
            return false;
        }
        GetRedPointIdListReq other = (GetRedPointIdListReq) o;
        // List equality depends on order: ["a", "b"] and ["b", "a"] are different requests.
        return unknownFields().equals(other.unknownFields()) && busiIds.equals(other.busiIds);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Cached on the first call, with 0 meaning not yet computed. It uses the list's own
            // hash, which also depends on element order.
            hashCode = unknownFields().hashCode() * 37 + busiIds.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints as "GetRedPointIdListReq{}". The list ["x", "y"] prints as
        // "GetRedPointIdListReq{busiId=[x, y]}", under the label busiId rather than the field
        // name.
        if (!busiIds.isEmpty()) {
            builder.append(", busiId=");
            builder.append(busiIds);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "GetRedPointIdListReq{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointIdListReq.class);
        }

        @Override
        public Object decode(ProtoReader protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (GetRedPointIdListReq) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((GetRedPointIdListReq) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((GetRedPointIdListReq) o);
        }

        public int sizeOf(GetRedPointIdListReq getRedPointIdListReq) {
            // Each id costs a one-byte key, a length varint and its UTF-8 bytes. "ab" costs 1 + 1
            // + 2 = 4 bytes and "c" costs 3, so ["ab", "c"] totals 7 plus any unknown bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getRedPointIdListReq.busiIds) + getRedPointIdListReq.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter2, GetRedPointIdListReq getRedPointIdListReq) throws IOException {
            // Ids are written in list order, one tag-1 entry each, which is what lets decodeFrom
            // rebuild the same order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter2, 1, getRedPointIdListReq.busiIds);
            protoWriter2.writeBytes(getRedPointIdListReq.unknownFields());
        }

        public GetRedPointIdListReq decodeFrom(ProtoReader protoReader2) throws IOException {
            GetRedPointIdListReq.Builder builder = new GetRedPointIdListReq.Builder();
            long token = protoReader2.beginMessage();
            decodeLoop:
            while (true) {
                int tag = protoReader2.nextTag();
                switch (tag) {
                    case -1: {
                        break decodeLoop;
                    }
                    default: {
                        FieldEncoding fieldEncoding = protoReader2.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader2));
                        continue;
                    }
                    case 1: {
                        // Each tag-1 entry appends one id; duplicates are kept, not merged.
                        builder.busiIds.add(ProtoAdapter.STRING.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.endMessage(token);
            return builder.buildMessage();
        }

        public GetRedPointIdListReq redactMessage(GetRedPointIdListReq getRedPointIdListReq) {
            // Ids are kept; only unknown bytes are dropped.
            GetRedPointIdListReq.Builder builder = getRedPointIdListReq.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> busiIds = Internal.newMutableList();

        @Override
        public Message build() {
            return this.buildMessage();
        }

        public GetRedPointIdListReq buildMessage() {
            return new GetRedPointIdListReq(this.busiIds, super.buildUnknownFields());
        }

        /**
         * Rejects a list containing null elements, then keeps the caller's list itself rather than
         * a copy. Changes the caller makes before buildMessage therefore show up in the built
         * message.
         */
        public Builder busiIds(List<String> busiIds) {
            Internal.checkElementsNotNull(busiIds);
            this.busiIds = busiIds;
            return this;
        }
    }
}
