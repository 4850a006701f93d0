/*
 * Wire protobuf message holding a repeated list of IMPBCustomData entries under tag 1 and an
 * optional downVersionText string under tag 2. Instances are immutable: the Builder gathers
 * values, build() passes them to the full constructor, and newBuilder() copies them back out for
 * editing. The nested adapter writes fields in tag order followed by preserved unknown bytes, and
 * reads them back into a Builder tag by tag. CREATOR carries the same encoded bytes through
 * Android parcels.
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

public final class CustomDataArray extends AndroidMessage<CustomDataArray, CustomDataArray.Builder> {
    public static final ProtoAdapter<CustomDataArray> ADAPTER = new ProtoAdapter_CustomDataArray();

    /**
     * newCreator reads ADAPTER during static initialisation, so ADAPTER must stay declared above
     * this line or the creator would receive null.
     */
    public static final Parcelable.Creator<CustomDataArray> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Decode and build never substitute this default, so an absent tag 2 leaves downVersionText
     * null.
     */
    public static final String DEFAULT_DOWNVERSIONTEXT = "";

    @WireField(
            adapter = "com.tencent.melonteam.framework.chat.pb.im.IMPBCustomData#ADAPTER",
            tag = 1, label = WireField.Label.REPEATED
    )
    public final List<IMPBCustomData> data_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String downVersionText;

    public CustomDataArray(List<IMPBCustomData> data_list, String downVersionText) {
        this(data_list, downVersionText, ByteString.EMPTY);
    }

    public CustomDataArray(List<IMPBCustomData> data_list, String downVersionText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire takes an unmodifiable copy and rejects a null list or null elements, so later edits
        // to the builder's list cannot reach this message.
        this.data_list = Internal.immutableCopyOf("data_list", data_list);
        this.downVersionText = downVersionText;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding to the builder's list leaves this message untouched.
        builder.data_list = Internal.copyOf("data_list", this.data_list);
        builder.downVersionText = this.downVersionText;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CustomDataArray)) {
            return false;
        }
        CustomDataArray o = (CustomDataArray) other;
        // Unknown bytes take part, so messages differing only in unrecognised fields are unequal;
        // list equality also depends on element order.
        return unknownFields().equals(o.unknownFields())
                && this.data_list.equals(o.data_list)
                && Internal.equals(this.downVersionText, o.downVersionText);
    }

    public int hashCode() {
        int result = this.hashCode;
        // The superclass field caches the hash, with 0 meaning not yet computed. Example: unknown
        // bytes, list and text hashing to 1, 2 and 3 give (1*37+2)*37+3 = 1446, and a null text
        // counts as 0.
        if (result == 0) {
            result = (((unknownFields().hashCode() * 37
                    + this.data_list.hashCode()) * 37)
                    + (this.downVersionText != null ? this.downVersionText.hashCode() : 0));
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.data_list.isEmpty()) {
            builder.append(", data_list=");
            builder.append(this.data_list);
        }
        if (this.downVersionText != null) {
            builder.append(", downVersionText=");
            builder.append(this.downVersionText);
        }
        // Each field was appended with a leading ", " that this replace swaps for the prefix; only
        // downVersionText "a" gives CustomDataArray{downVersionText=a}, and with nothing set the
        // empty buffer gives CustomDataArray{}.
        return builder.replace(0, 2, "CustomDataArray{").append('}').toString();
    }

    private static final class ProtoAdapter_CustomDataArray extends ProtoAdapter<CustomDataArray> {
        public ProtoAdapter_CustomDataArray() {
            super(FieldEncoding.LENGTH_DELIMITED, CustomDataArray.class);
        }

        public int encodedSize(CustomDataArray value) {
            // Must match encode byte for byte, because this size becomes the length prefix when
            // the message is nested; a null text or an empty list adds nothing.
            return IMPBCustomData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_list)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.downVersionText)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CustomDataArray value) throws IOException {
            // Each element becomes its own tag-1 record in list order, and unknown bytes are
            // written after all known fields.
            IMPBCustomData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_list);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.downVersionText);
            writer.writeBytes(value.unknownFields());
        }

        public CustomDataArray decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // Each tag-1 occurrence appends one element.
                        builder.data_list.add(IMPBCustomData.ADAPTER.decode(reader));
                        break;

                    case 2:
                        // If tag 2 repeats, the last value wins.
                        builder.downVersionText(ProtoAdapter.STRING.decode(reader));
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

        public CustomDataArray redact(CustomDataArray value) {
            Builder builder = value.newBuilder();
            // Each element goes through its own adapter's redaction and unknown fields are
            // dropped; downVersionText is kept unchanged.
            Internal.redactElements(builder.data_list, IMPBCustomData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CustomDataArray, Builder> {
        public List<IMPBCustomData> data_list = Internal.newMutableList();

        public String downVersionText;

        public Builder data_list(List<IMPBCustomData> data_list) {
            Internal.checkElementsNotNull(data_list);
            // The caller's list is stored without copying, so its later changes show up until
            // build() copies it.
            this.data_list = data_list;
            return this;
        }

        public Builder downVersionText(String downVersionText) {
            this.downVersionText = downVersionText;
            return this;
        }

        public CustomDataArray build() {
            // The constructor re-checks and freezes the list, so a null added straight into
            // data_list fails here.
            return new CustomDataArray(this.data_list, this.downVersionText, super.buildUnknownFields());
        }
    }
}
