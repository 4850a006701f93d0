/*
 * Defines an immutable protobuf message holding an ordered list of Attribute messages under tag 1,
 * with a builder and a Wire adapter. Each Attribute is encoded as its own tagged, length-delimited
 * entry, and decoding appends one Attribute per occurrence of tag 1, keeping any other tags as
 * unknown fields.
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

public final class AttributeList extends AndroidMessage<AttributeList, AttributeList.Builder> {
    public static final ProtoAdapter<AttributeList> ADAPTER = new ProtoAdapter_AttributeList();
    public static final Parcelable.Creator<AttributeList> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "voice_chat_user_info_svr.Attribute#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Attribute> infos;

    public AttributeList(List<Attribute> infos) {
        this(infos, ByteString.EMPTY);
    }

    public AttributeList(List<Attribute> infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Keeps an unmodifiable copy, so the built message's list cannot change through the
        // builder that produced it.
        this.infos = Internal.immutableCopyOf("infos", infos);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets callers add or remove attributes on the builder without touching
        // this message.
        builder.infos = Internal.copyOf("infos", this.infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AttributeList)) {
            return false;
        }
        AttributeList o = (AttributeList) other;
        // Lists compare element by element in order, so the same attributes in a different order
        // make the messages unequal.
        if (!unknownFields().equals(o.unknownFields()) || !this.infos.equals(o.infos)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes unknownHash*37 + listHash and stores it; a result of zero counts as not cached
        // and is recomputed next time.
        int hashCode = (unknownFields().hashCode() * 37) + this.infos.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.infos.isEmpty()) {
            builder.append(", infos=");
            builder.append(this.infos);
        }
        // With nothing appended, replacing the empty range still gives AttributeList{}; otherwise
        // the leading comma and space of the infos entry become the opening.
        StringBuilder replace = builder.replace(0, 2, "AttributeList{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<AttributeList, Builder> {
        public List<Attribute> infos = Internal.newMutableList();

        public Builder infos(List<Attribute> infos) {
            // Null elements are refused here, while the list object itself is kept, not copied,
            // until build.
            Internal.checkElementsNotNull(infos);
            this.infos = infos;
            return this;
        }

        public AttributeList build() {
            return new AttributeList(this.infos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AttributeList extends ProtoAdapter<AttributeList> {
        public ProtoAdapter_AttributeList() {
            super(FieldEncoding.LENGTH_DELIMITED, AttributeList.class);
        }

        public int encodedSize(AttributeList value) {
            // Each element adds its own tag, length prefix and encoded size, and an empty list
            // adds nothing.
            return Attribute.ADAPTER.asRepeated().encodedSizeWithTag(1, value.infos) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AttributeList value) throws IOException {
            Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.infos);
            writer.writeBytes(value.unknownFields());
        }

        public AttributeList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag 1 holds one complete Attribute, decoded by its own adapter and
                    // appended in arrival order.
                    builder.infos.add(Attribute.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public AttributeList redact(AttributeList value) {
            Builder builder = value.newBuilder();
            // Replaces each attribute in the builder's copied list with its redacted form, leaving
            // the original message untouched.
            Internal.redactElements(builder.infos, Attribute.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
