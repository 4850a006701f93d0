/*
 * Defines a protobuf request message carrying a repeated string uidList at tag 1, with its Wire
 * adapter and builder. Adapter.decode adds each tag-1 string to a Builder list in wire order,
 * stores other tags as unknown fields, and builds once the reader reports the end. Encode writes
 * the list and then the saved unknown bytes, and encodedSize has to agree with it. The message
 * holds an immutable copy of the list, toBuilder gives a mutable copy, and CREATOR parcels
 * instances through ADAPTER.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetProfileInfoListReq extends AndroidMessage<GetProfileInfoListReq, GetProfileInfoListReq.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetProfileInfoListReq> ADAPTER = new Adapter();
    /**
     * ADAPTER must be assigned before this line runs, which holds because static initializers
     * follow declaration order.
     */
    public static final Parcelable.Creator<GetProfileInfoListReq> CREATOR = newCreator(GetProfileInfoListReq.ADAPTER);

    /**
     * An empty list is the absent state for this repeated field, and the encoders write nothing
     * for it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetProfileInfoListReq(List<String> uidList2) {
        this(uidList2, ByteString.EMPTY);
    }

    public GetProfileInfoListReq(List<String> uidList2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy means the message cannot change after construction, even if the
        // source list does.
        this.uidList = Internal.immutableCopyOf("uidList", uidList2);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // A fresh mutable copy, so the builder can append without touching this instance.
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetProfileInfoListReq)) {
            return false;
        }
        GetProfileInfoListReq o = (GetProfileInfoListReq) other;
        // Compares unknown bytes and then the ordered uid list; either difference makes the
        // messages unequal.
        return unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Caches the hash in the inherited field, and 0 stands for not yet computed; for example,
        // an empty unknown-bytes hash plus the list hash gives the stored value.
        int result2 = (unknownFields().hashCode() * 37) + this.uidList.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }
        // An empty uidList leaves the builder empty, so the clamped replace produces just
        // "GetProfileInfoListReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetProfileInfoListReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetProfileInfoListReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoListReq.class);
        }

        public int encodedSize(GetProfileInfoListReq value) {
            // Each string is a separate tag-1 entry, so the size grows with the element count plus
            // each string's length, plus the unknown bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetProfileInfoListReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        public GetProfileInfoListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Tags other than 1 are preserved verbatim so that re-encoding keeps them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Appends in stream order, so repeated tag-1 entries build the list and
                    // duplicates remain.
                    builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public GetProfileInfoListReq redact(GetProfileInfoListReq value) {
            Builder builder = value.toBuilder();
            // Removes only the unknown bytes; the uids are not changed.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetProfileInfoListReq, Builder> {
        public List<String> uidList = Internal.newMutableList();

        @Override
        public GetProfileInfoListReq build() {
            return buildMessage();
        }

        public Builder setUidList(List<String> uidList2) {
            // Rejects null elements up front, then stores the caller's list itself, so later edits
            // to it before build are still seen.
            Internal.checkElementsNotNull(uidList2);
            this.uidList = uidList2;
            return this;
        }

        public GetProfileInfoListReq buildMessage() {
            // The constructor takes the immutable copy, so the builder list may be reused after
            // this call without affecting the result.
            return new GetProfileInfoListReq(this.uidList, super.buildUnknownFields());
        }
    }
}
