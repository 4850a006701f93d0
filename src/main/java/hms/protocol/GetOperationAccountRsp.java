/*
 * Defines a protobuf response message holding a repeated string field uidList at tag 1, along with
 * its Wire adapter and builder. Adapter.decode appends one string per tag-1 occurrence to a
 * Builder list and then builds the message. Encoding writes the list and then the preserved
 * unknown bytes, and encodedSize must match that order and content. The message keeps an immutable
 * copy of the list, while toBuilder hands out a mutable copy for editing. CREATOR lets instances
 * cross Android Parcels through the same ADAPTER.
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

public final class GetOperationAccountRsp extends AndroidMessage<GetOperationAccountRsp, GetOperationAccountRsp.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetOperationAccountRsp> ADAPTER = new Adapter();
    /**
     * Relies on ADAPTER being initialized on the line above, since static fields initialize in
     * declaration order.
     */
    public static final Parcelable.Creator<GetOperationAccountRsp> CREATOR = newCreator(GetOperationAccountRsp.ADAPTER);

    /**
     * Repeated field: an empty list stands for absence, and toString omits it when empty.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> uidList;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetOperationAccountRsp(List<String> uidList2) {
        this(uidList2, ByteString.EMPTY);
    }

    public GetOperationAccountRsp(List<String> uidList2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy, so later changes to the caller's or a builder's list do not
        // affect this message.
        this.uidList = Internal.immutableCopyOf("uidList", uidList2);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // Hands the builder a mutable copy, so edits through the builder never reach this
        // immutable message.
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetOperationAccountRsp)) {
            return false;
        }
        GetOperationAccountRsp o = (GetOperationAccountRsp) other;
        // List equality is ordered and element-wise, so the same ids in a different order are not
        // equal.
        return unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines the unknown-bytes hash times 37 with the list hash; the result is cached, and a
        // value of 0 is recomputed each call.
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
        // For uidList ["a","b"] the builder holds ", uidList=[a, b]", and replacing the leading ",
        // " yields "GetOperationAccountRsp{uidList=[a, b]}".
        StringBuilder replace = builder.replace(0, 2, "GetOperationAccountRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetOperationAccountRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOperationAccountRsp.class);
        }

        public int encodedSize(GetOperationAccountRsp value) {
            // Repeated strings are not packed, so each element is sized as its own tag-1
            // length-delimited entry, plus the unknown bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetOperationAccountRsp value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        public GetOperationAccountRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 entry is appended in stream order, so ids keep the sender's order
                    // and duplicates are kept.
                    builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public GetOperationAccountRsp redact(GetOperationAccountRsp value) {
            Builder builder = value.toBuilder();
            // Only unknown fields are removed; the uid strings stay as they are.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetOperationAccountRsp, Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<String> uidList = Internal.newMutableList();

        @Override
        public GetOperationAccountRsp build() {
            return buildMessage();
        }

        public Builder setUidList(List<String> uidList2) {
            Internal.checkElementsNotNull(uidList2);
            // Keeps the caller's list itself rather than a copy, so changes to it before build are
            // seen; buildMessage then takes the immutable copy.
            this.uidList = uidList2;
            return this;
        }

        public GetOperationAccountRsp buildMessage() {
            return new GetOperationAccountRsp(this.uidList, super.buildUnknownFields());
        }
    }
}
