/*
 * Pairs one text string (tag 1) with a repeated list of icon strings (tag 2) as a Wire protobuf
 * message that also supports Android parcelling. The constructor keeps an immutable copy of the
 * icon list. toBuilder() gives out a mutable copy in a TextIconElemBuilder, and
 * buildTextIconElem() creates the next instance. The nested adapter writes the text, then each
 * icon as its own tag 2 record, then any unknown bytes kept from decoding. decode() reverses this,
 * appending the icons in wire order.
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

public final class TextIconElem extends AndroidMessage<TextIconElem, TextIconElem.TextIconElemBuilder> {

    public static final ProtoAdapter<TextIconElem> ADAPTER = new TextIconElemAdapter();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<TextIconElem> CREATOR = newCreator(ADAPTER);

    public static final String DEFAULT_TEXT = "";

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> iconList;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;

    public TextIconElem(String text, List<String> iconList) {
        this(text, iconList, ByteString.EMPTY);
    }

    public TextIconElem(String text, List<String> iconList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        // Copies the list, so later changes by the caller do not reach this instance. A null list
        // or a null icon makes the copy throw.
        this.iconList = Internal.immutableCopyOf("icon_list", iconList);
    }

    @Override
    public TextIconElemBuilder newBuilder() {
        return toBuilder();
    }

    public TextIconElemBuilder toBuilder() {
        TextIconElemBuilder textIconElemBuilder = new TextIconElemBuilder();
        textIconElemBuilder.text = this.text;
        // A mutable copy, so the builder can add or remove icons without affecting this instance.
        textIconElemBuilder.iconList = Internal.copyOf("icon_list", this.iconList);
        textIconElemBuilder.addUnknownFields(unknownFields());
        return textIconElemBuilder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextIconElem)) {
            return false;
        }
        TextIconElem textIconElem = (TextIconElem) object;
        return unknownFields().equals(textIconElem.unknownFields()) && Internal.equals(this.text, textIconElem.text) && this.iconList.equals(textIconElem.iconList);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Multiplies by 37 twice, folding in the unknown bytes, then the text (0 if null),
            // then the icon list in order.
            result = (((unknownFields().hashCode() * 37) + (this.text != null ? this.text.hashCode() : 0)) * 37) + this.iconList.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.text != null) {
            sb.append(", text=");
            sb.append(this.text);
        }
        if (!this.iconList.isEmpty()) {
            sb.append(", icon_list=");
            sb.append(this.iconList);
        }
        // With text "hi" and icons [a] the result is "IMGaryElem{text=hi, icon_list=[a]}". With
        // nothing set the result is "IMGaryElem{}".
        return sb.replace(0, 2, "IMGaryElem{").append('}').toString();
    }

    private static final class TextIconElemAdapter extends ProtoAdapter<TextIconElem> {
        public TextIconElemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TextIconElem.class);
        }

        @Override
        public int encodedSize(TextIconElem textIconElem) {
            // A null text and an empty list each add 0. Every icon adds its own tag, length prefix
            // and UTF-8 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, textIconElem.text) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, textIconElem.iconList) + textIconElem.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TextIconElem textIconElem) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, textIconElem.text);
            // Each icon becomes a separate tag 2 record, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, textIconElem.iconList);
            writer.writeBytes(textIconElem.unknownFields());
        }

        @Override
        public TextIconElem decode(ProtoReader reader) throws IOException {
            TextIconElemBuilder textIconElemBuilder = new TextIconElemBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message
                if (tag != -1) {
                    // The nested checks send tag 1 to the text, tag 2 to the icon list and any
                    // other tag into the unknown bytes.
                    if (tag != 1) {
                        if (tag != 2) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            textIconElemBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            // Repeated tag 2 records append, so the list keeps the order of the
                            // wire.
                            textIconElemBuilder.iconList.add(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        // A second tag 1 record replaces the first, so the last text wins.
                        textIconElemBuilder.setText(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    // The only exit from the loop. It closes the nested message with its token
                    // before building.
                    reader.endMessage(token);
                    return textIconElemBuilder.buildTextIconElem();
                }
            }
        }

        @Override
        public TextIconElem redact(TextIconElem textIconElem) {
            TextIconElemBuilder textIconElemBuilder = textIconElem.toBuilder();
            // Neither field holds a message, so redaction has nothing to recurse into and only
            // drops the unknown bytes.
            textIconElemBuilder.clearUnknownFields();
            return textIconElemBuilder.buildTextIconElem();
        }
    }

    public static final class TextIconElemBuilder extends Message.Builder<TextIconElem, TextIconElemBuilder> {
        /**
         * Starts empty and mutable so decode() can append icons directly.
         */
        public List<String> iconList = Internal.newMutableList();
        public String text;

        @Override
        public TextIconElem build() {
            return buildTextIconElem();
        }

        public TextIconElemBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public TextIconElemBuilder setIconList(List<String> iconList) {
            // Rejects a null icon. The caller's list itself is stored, not copied, until
            // buildTextIconElem() copies it.
            Internal.checkElementsNotNull(iconList);
            this.iconList = iconList;
            return this;
        }

        public TextIconElem buildTextIconElem() {
            // The unknown bytes gathered on the builder become the new instance's unknownFields.
            return new TextIconElem(this.text, this.iconList, super.buildUnknownFields());
        }
    }
}
