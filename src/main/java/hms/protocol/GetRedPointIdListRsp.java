/*
 * Carries two repeated fields as an immutable Wire protobuf message: string ids under tag 1 and
 * INT64 time stamps under tag 2. The Builder holds mutable lists that decodeFrom appends to one
 * entry at a time, and buildMessage freezes both into the message. The nested Adapter writes all
 * ids, then all time stamps, then preserved unknown bytes. It decodes entries in whatever order
 * the tags arrive. Nothing here checks that the two lists have equal length or pairs their
 * entries.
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

public final class GetRedPointIdListRsp extends AndroidMessage {
    public static final ProtoAdapter<GetRedPointIdListRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetRedPointIdListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> idList;
    /**
     * Each stamp is written as its own tag-2 entry; a stamp of 1 costs 2 bytes, a key plus one
     * varint byte.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED)
    public final List<Long> timeStampList;

    public GetRedPointIdListRsp(List<String> idList, List<Long> timeStampList) {
        this(idList, timeStampList, ByteString.EMPTY);
    }

    /**
     * Both lists are frozen through Internal.immutableCopyOf and are not checked against each
     * other.
     */
    public GetRedPointIdListRsp(List<String> idList, List<Long> timeStampList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.idList = Internal.immutableCopyOf("idList", idList);
        this.timeStampList = Internal.immutableCopyOf("timeStampList", timeStampList);
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Mutable copies let the builder be edited or appended to without affecting this message.
        builder.idList = Internal.copyOf("idList", idList);
        builder.timeStampList = Internal.copyOf("timeStampList", timeStampList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetRedPointIdListRsp)) {
            return false;
        }
        GetRedPointIdListRsp other = (GetRedPointIdListRsp) o;
        // Order matters in both lists, so the same ids in another order make a different message.
        return unknownFields().equals(other.unknownFields())
                && idList.equals(other.idList)
                && timeStampList.equals(other.timeStampList);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Computes (u * 37 + i) * 37 + t over the unknown-field hash and the two list hashes.
            // It is cached after the first call, with 0 meaning not yet computed.
            hashCode = (unknownFields().hashCode() * 37 + idList.hashCode()) * 37 + timeStampList.hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are skipped. Ids ["a"] with no stamps print
        // "GetRedPointIdListRsp{idList=[a]}", and two empty lists print "GetRedPointIdListRsp{}".
        if (!idList.isEmpty()) {
            builder.append(", idList=");
            builder.append(idList);
        }
        if (!timeStampList.isEmpty()) {
            builder.append(", timeStampList=");
            builder.append(timeStampList);
        }
        // The leading ", " separator is replaced by the message name.
        return builder.replace(0, 2, "GetRedPointIdListRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRedPointIdListRsp.class);
        }

        @Override
        public Object decode(ProtoReader protoReader2) throws IOException {
            return decodeFrom(protoReader2);
        }

        @Override
        public void encode(ProtoWriter protoWriter2, Object o) throws IOException {
            encodeTo(protoWriter2, (GetRedPointIdListRsp) o);
        }

        @Override
        public int encodedSize(Object o) {
            return sizeOf((GetRedPointIdListRsp) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((GetRedPointIdListRsp) o);
        }

        public int sizeOf(GetRedPointIdListRsp getRedPointIdListRsp) {
            // idList ["ab"] with timeStampList [5] costs (1 + 1 + 2) + (1 + 1) = 6 bytes, plus any
            // unknown bytes. The total must match encodeTo exactly.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getRedPointIdListRsp.idList) + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, getRedPointIdListRsp.timeStampList) + getRedPointIdListRsp.unknownFields().size();
        }

        public void encodeTo(ProtoWriter protoWriter2, GetRedPointIdListRsp getRedPointIdListRsp) throws IOException {
            // All tag-1 entries are written before any tag-2 entry, so ids and stamps are never
            // interleaved on the wire.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter2, 1, getRedPointIdListRsp.idList);
            ProtoAdapter.INT64.asRepeated().encodeWithTag(protoWriter2, 2, getRedPointIdListRsp.timeStampList);
            protoWriter2.writeBytes(getRedPointIdListRsp.unknownFields());
        }

        public GetRedPointIdListRsp decodeFrom(ProtoReader protoReader2) throws IOException {
            GetRedPointIdListRsp.Builder builder = new GetRedPointIdListRsp.Builder();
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
                        // Tag-1 and tag-2 entries append to their own lists independently, so
                        // interleaved input still yields two lists in arrival order.
                        builder.idList.add(ProtoAdapter.STRING.decode(protoReader2));
                        continue;
                    }
                    case 2: {
                        builder.timeStampList.add(ProtoAdapter.INT64.decode(protoReader2));
                        continue;
                    }
                }
            }
            protoReader2.endMessage(token);
            return builder.buildMessage();
        }

        public GetRedPointIdListRsp redactMessage(GetRedPointIdListRsp getRedPointIdListRsp) {
            // Both lists survive redaction; only unknown bytes are cleared.
            GetRedPointIdListRsp.Builder builder = getRedPointIdListRsp.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder {
        public List<String> idList = Internal.newMutableList();
        public List<Long> timeStampList = Internal.newMutableList();

        @Override
        public Message build() {
            return this.buildMessage();
        }

        /**
         * Null elements are rejected. The list is kept by reference, not copied, until
         * buildMessage freezes it.
         */
        public Builder idList(List<String> idList) {
            Internal.checkElementsNotNull(idList);
            this.idList = idList;
            return this;
        }

        public Builder timeStampList(List<Long> timeStampList) {
            Internal.checkElementsNotNull(timeStampList);
            this.timeStampList = timeStampList;
            return this;
        }

        /**
         * The lists are passed as they stand, with no check that their sizes agree.
         */
        public GetRedPointIdListRsp buildMessage() {
            return new GetRedPointIdListRsp(this.idList, this.timeStampList, super.buildUnknownFields());
        }
    }
}
