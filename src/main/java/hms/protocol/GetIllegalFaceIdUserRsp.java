/*
 * Defines a protobuf message holding a repeated string field, tag 1, for Android on the Wire
 * runtime. The Builder collects strings in a mutable list. The constructor copies that list into
 * an unmodifiable one, so later changes to the builder do not reach the built message. The nested
 * Adapter writes each element as its own tag-1 field, followed by the preserved unknown bytes. On
 * decode it appends each tag-1 value in arrival order and keeps other tags as unknown fields.
 * equals, hashCode and toString all use the list and the unknown bytes.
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

public final class GetIllegalFaceIdUserRsp extends AndroidMessage {
    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR because newCreator reads ADAPTER while the statics initialise in
     * order.
     */
    public static final ProtoAdapter<GetIllegalFaceIdUserRsp> ADAPTER = new Adapter();

    public static final Parcelable.Creator<GetIllegalFaceIdUserRsp> CREATOR = newCreator(ADAPTER);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public GetIllegalFaceIdUserRsp(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf copies the list into an unmodifiable one, so the message never
     * shares the caller's or the builder's list.
     */
    public GetIllegalFaceIdUserRsp(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public GetIllegalFaceIdUserRsp.Builder toBuilder() {
        GetIllegalFaceIdUserRsp.Builder builder = new GetIllegalFaceIdUserRsp.Builder();
        // Internal.copyOf gives the new builder its own mutable list, so adding to it does not
        // change this message.
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetIllegalFaceIdUserRsp)) {
            return false;
        } else {
            GetIllegalFaceIdUserRsp o = (GetIllegalFaceIdUserRsp) other;

            // Lists compare element by element in order, so the same strings in a different order
            // make the messages unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The list's hash depends on its order like equals does. The result is cached in the
            // inherited hashCode field, where 0 means not yet computed.
            result = result * 37 + this.uidList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out. For example ["a", "b"] gives
        // "GetIllegalFaceIdUserRsp{uidList=[a, b]}", and an empty list gives
        // "GetIllegalFaceIdUserRsp{}".
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }

        return builder.replace(0, 2, "GetIllegalFaceIdUserRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIllegalFaceIdUserRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (GetIllegalFaceIdUserRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetIllegalFaceIdUserRsp) value);
        }

        public int sizeOf(GetIllegalFaceIdUserRsp value) {
            // The repeated adapter sums one key byte, a varint length and the UTF-8 bytes per
            // element. ["ab", "c"] gives 4 + 3 = 7 bytes, and an empty list gives 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetIllegalFaceIdUserRsp value) throws IOException {
            // Each element is written as a separate tag-1 field in list order. An empty list
            // writes nothing, and the unknown bytes follow the list.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        public GetIllegalFaceIdUserRsp readFrom(ProtoReader reader) throws IOException {
            GetIllegalFaceIdUserRsp.Builder builder = new GetIllegalFaceIdUserRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-1 occurrence appends one element to the builder's list, so
                        // repeats add up instead of overwriting, and the input order is kept.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildRsp();
            }
        }

        @Override
        public Object redact(Object value) {
            return copyWithoutUnknownFields((GetIllegalFaceIdUserRsp) value);
        }

        public GetIllegalFaceIdUserRsp copyWithoutUnknownFields(GetIllegalFaceIdUserRsp value) {
            GetIllegalFaceIdUserRsp.Builder builder = value.toBuilder();
            // The list of strings is kept as is, and only the unknown bytes are cleared.
            builder.clearUnknownFields();
            return builder.buildRsp();
        }
    }

    public static final class Builder extends Message.Builder {
        /**
         * The list starts out mutable and empty, so the decoder can append to it directly without
         * a setter.
         */
        public List<String> uidList = Internal.newMutableList();

        @Override
        public Message build() {
            return buildRsp();
        }

        public GetIllegalFaceIdUserRsp.Builder setUidList(List<String> uidList) {
            // Null elements are rejected here. The list passed in is stored as it is, without a
            // copy, until the constructor copies it in buildRsp.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public Builder() {
        }

        /**
         * The message constructor copies this.uidList, so the builder can keep being changed after
         * this call without affecting the message it returned.
         */
        public GetIllegalFaceIdUserRsp buildRsp() {
            return new GetIllegalFaceIdUserRsp(this.uidList, super.buildUnknownFields());
        }
    }
}
