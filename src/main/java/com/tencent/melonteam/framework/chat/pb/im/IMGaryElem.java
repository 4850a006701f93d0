/*
 * Wire protobuf message with an optional text string under tag 1 and two repeated string lists,
 * icon_list under tag 2 and displayUids under tag 3. Messages are immutable: the Builder gathers
 * values and build() passes them to the full constructor, while newBuilder() copies them back for
 * editing. The nested adapter writes fields in tag order followed by preserved unknown bytes,
 * reads them back into a Builder tag by tag, and redacts by dropping unknown fields only; CREATOR
 * carries the encoded bytes through Android parcels.
 */
package com.tencent.melonteam.framework.chat.pb.im;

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

public final class IMGaryElem extends AndroidMessage<IMGaryElem, IMGaryElem.Builder> {
    public static final ProtoAdapter<IMGaryElem> ADAPTER = new ProtoAdapter_IMGaryElem();

    /**
     * ADAPTER is declared above, so it is already set when this static field initialises.
     */
    public static final Parcelable.Creator<IMGaryElem> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decoding never applies this default, so a missing tag 1 leaves text null.
     */
    public static final String DEFAULT_TEXT = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String text;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2, label = WireField.Label.REPEATED
    )
    public final List<String> icon_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3, label = WireField.Label.REPEATED
    )
    public final List<String> displayUids;

    public IMGaryElem(String text, List<String> icon_list, List<String> displayUids) {
        this(text, icon_list, displayUids, ByteString.EMPTY);
    }

    public IMGaryElem(String text, List<String> icon_list, List<String> displayUids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        // Both lists are frozen as unmodifiable copies and rejected if null or holding null, so on
        // a built message they are never null and the isEmpty calls below need no null check.
        this.icon_list = Internal.immutableCopyOf("icon_list", icon_list);
        this.displayUids = Internal.immutableCopyOf("displayUids", displayUids);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = this.text;
        // Mutable copies, so builder edits leave this message untouched.
        builder.icon_list = Internal.copyOf("icon_list", this.icon_list);
        builder.displayUids = Internal.copyOf("displayUids", this.displayUids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IMGaryElem)) {
            return false;
        }
        IMGaryElem o = (IMGaryElem) other;
        // List equality respects order, so the same strings in another order make two messages
        // unequal; unknown bytes are compared too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.text, o.text)
                && this.icon_list.equals(o.icon_list)
                && this.displayUids.equals(o.displayUids);
    }

    public int hashCode() {
        // Cached in the superclass field, where 0 means not yet computed. Example: unknown bytes,
        // text and the two lists hashing to 1, 0, 2 and 3 give ((1*37+0)*37+2)*37+3 = 50730; a
        // null text contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            result = (((unknownFields().hashCode() * 37
                    + (this.text != null ? this.text.hashCode() : 0)) * 37
                    + this.icon_list.hashCode()) * 37)
                    + this.displayUids.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.text != null) {
            builder.append(", text=");
            builder.append(this.text);
        }
        if (!this.icon_list.isEmpty()) {
            builder.append(", icon_list=");
            builder.append(this.icon_list);
        }
        if (!this.displayUids.isEmpty()) {
            builder.append(", displayUids=");
            builder.append(this.displayUids);
        }
        // Each present field carries a leading ", " that this replace swaps for the prefix; text
        // "hi" with icon_list [a] gives IMGaryElem{text=hi, icon_list=[a]}.
        return builder.replace(0, 2, "IMGaryElem{").append('}').toString();
    }

    private static final class ProtoAdapter_IMGaryElem extends ProtoAdapter<IMGaryElem> {
        public ProtoAdapter_IMGaryElem() {
            super(FieldEncoding.LENGTH_DELIMITED, IMGaryElem.class);
        }

        public int encodedSize(IMGaryElem value) {
            // Must agree exactly with encode, since the size is used as the length prefix when
            // nested; each list element is counted with its own tag, and a null text or empty list
            // adds nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.icon_list)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.displayUids)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, IMGaryElem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            // Every string in each list becomes a separate record under its tag, so a two-item
            // icon_list writes tag 2 twice.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.icon_list);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.displayUids);
            writer.writeBytes(value.unknownFields());
        }

        public IMGaryElem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // If tag 1 repeats, the last value wins.
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;

                    case 2:
                        // Each tag-2 or tag-3 occurrence appends one string, so wire order becomes
                        // list order.
                        builder.icon_list.add(ProtoAdapter.STRING.decode(reader));
                        break;

                    case 3:
                        builder.displayUids.add(ProtoAdapter.STRING.decode(reader));
                        break;

                    default:
                        // Fields this version does not know are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public IMGaryElem redact(IMGaryElem value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; text and both lists are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IMGaryElem, Builder> {
        public String text;

        public List<String> icon_list = Internal.newMutableList();

        public List<String> displayUids = Internal.newMutableList();

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder icon_list(List<String> icon_list) {
            // Throws if the list or any element is null; the list itself is stored without
            // copying, so the caller's later edits show up until build().
            Internal.checkElementsNotNull(icon_list);
            this.icon_list = icon_list;
            return this;
        }

        public Builder displayUids(List<String> displayUids) {
            Internal.checkElementsNotNull(displayUids);
            this.displayUids = displayUids;
            return this;
        }

        public IMGaryElem build() {
            // The constructor validates the lists again, so a null added straight into a public
            // list fails here.
            return new IMGaryElem(this.text, this.icon_list, this.displayUids, super.buildUnknownFields());
        }
    }
}
