/*
 * A request message carrying a repeated string field, uidList, at tag 1, with its Wire adapter and
 * builder. Decode appends one string for each tag-1 record and keeps other tags as unknown bytes,
 * which encode writes back after the strings. The builder holds a mutable list, while the built
 * message holds an immutable copy, and equality and hashing cover both the list and the unknown
 * bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class GetProfileInfoListReq2 extends AndroidMessage<GetProfileInfoListReq2, GetProfileInfoListReq2.GetProfileInfoListReqBuilder> {
    public static final ProtoAdapter<GetProfileInfoListReq2> ADAPTER = new GetProfileInfoListReqAdapter();

    public static final Parcelable.Creator<GetProfileInfoListReq2> CREATOR = AndroidMessage.newCreator(
        ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated strings. The builder starts it empty and the methods below use it without a
     * null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public GetProfileInfoListReq2(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public GetProfileInfoListReq2(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so later changes to the builder's list do not alter this
        // message.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    public GetProfileInfoListReqBuilder toBuilder() {
        GetProfileInfoListReqBuilder builder = new GetProfileInfoListReqBuilder();
        // Copies the list into a fresh mutable list for the builder.
        builder.uidList = Internal.copyOf("uidList", uidList); 
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public GetProfileInfoListReqBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetProfileInfoListReq2)) return false;
        GetProfileInfoListReq2 o = (GetProfileInfoListReq2) other;
        // Unknown bytes are compared first, then the lists, element by element and in order.
        return unknownFields().equals(o.unknownFields())
                && uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed. The value is the unknown-bytes hash * 37 plus the
        // list hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uidList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix written here is "GetProfileInfoListReq{". An empty list gives
        // "GetProfileInfoListReq{}".
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        return builder.replace(0, 2, "GetProfileInfoListReq{").append('}').toString();
    }

    private static final class GetProfileInfoListReqAdapter extends ProtoAdapter<GetProfileInfoListReq2> {
        public GetProfileInfoListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoListReq2.class);
        }

        @Override
        public int encodedSize(GetProfileInfoListReq2 value) {
            int size = 0;
            // Strings are not packed, so each one costs a key byte, a length varint and its UTF-8
            // bytes. Example: ["a", "bc"] gives (1+1+1) + (1+1+2) = 7.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetProfileInfoListReq2 value) throws IOException {
            // Writes one tag-1 record per string, in list order; an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetProfileInfoListReq2 decode(ProtoReader reader) throws IOException {
            GetProfileInfoListReqBuilder builder = new GetProfileInfoListReqBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record adds one string, so repeated uids are kept as duplicates
                    // in wire order.
                    case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildInfo();
        }

        @Override
        public GetProfileInfoListReq2 redact(GetProfileInfoListReq2 value) {
            // The strings are kept unchanged; only the unknown bytes are removed.
            GetProfileInfoListReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class GetProfileInfoListReqBuilder extends Message.Builder<GetProfileInfoListReq2, GetProfileInfoListReqBuilder> {
        public List<String> uidList;

        public GetProfileInfoListReqBuilder() {
            // Starts empty so that decode can append to it directly.
            this.uidList = Internal.newMutableList();
        }

        public GetProfileInfoListReqBuilder setUidList(List<String> uidList) {
            // Rejects a list that contains null. The list is stored as given, and buildInfo copies
            // it.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        @Override
        public GetProfileInfoListReq2 build() {
            return buildInfo();
        }

        public GetProfileInfoListReq2 buildInfo() {
            return new GetProfileInfoListReq2(uidList, super.buildUnknownFields());
        }
    }
}
