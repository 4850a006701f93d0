/*
 * Holds a repeated list of CustomData messages under tag 1 as a Wire protobuf message that can
 * also be parcelled on Android. The constructor stores an immutable copy of the list, so an
 * instance never changes. toBuilder() hands out a mutable copy in a CustomDataArrayBuilder, and
 * buildArray() copies that list again into a new instance. The nested adapter writes each element
 * as its own tag 1 record, followed by any retained unknown bytes. decode() appends the elements
 * to the builder's list in the order they arrive.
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

public final class CustomDataArray extends AndroidMessage<CustomDataArray, CustomDataArray.CustomDataArrayBuilder> {

    public static final ProtoAdapter<CustomDataArray> ADAPTER = new CustomDataArrayAdapter();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<CustomDataArray> CREATOR = newCreator(ADAPTER);

    @WireField(tag = 1, adapter = "im.IMPBCustomData#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CustomData> dataList;

    public CustomDataArray(List<CustomData> dataList) {
        this(dataList, ByteString.EMPTY);
    }

    public CustomDataArray(List<CustomData> dataList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the list, so later edits to the caller's list do not reach this instance. Wire's
        // immutableCopyOf throws on a null list or on a null element.
        this.dataList = Internal.immutableCopyOf("data_list", dataList);
    }

    @Override
    public CustomDataArrayBuilder newBuilder() {
        return toBuilder();
    }

    public CustomDataArrayBuilder toBuilder() {
        CustomDataArrayBuilder customDataArrayBuilder = new CustomDataArrayBuilder();
        // A fresh mutable copy, so editing the builder's list leaves this instance untouched.
        customDataArrayBuilder.dataList = Internal.copyOf("data_list", this.dataList);
        customDataArrayBuilder.addUnknownFields(unknownFields());
        return customDataArrayBuilder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CustomDataArray)) {
            return false;
        }
        CustomDataArray customDataArray = (CustomDataArray) object;
        return unknownFields().equals(customDataArray.unknownFields()) && this.dataList.equals(customDataArray.dataList);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The list hash combines the element hashes in order, so [a, b] and [b, a] generally
            // hash differently. A result of 0 is recomputed on each call.
            result = (unknownFields().hashCode() * 37) + this.dataList.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.dataList.isEmpty()) {
            sb.append(", data_list=");
            sb.append(this.dataList);
        }
        // An empty list prints as "CustomDataArray{}". Elements a and b print as
        // "CustomDataArray{data_list=[a, b]}".
        return sb.replace(0, 2, "CustomDataArray{").append('}').toString();
    }

    private static final class CustomDataArrayAdapter extends ProtoAdapter<CustomDataArray> {
        public CustomDataArrayAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CustomDataArray.class);
        }

        @Override
        public int encodedSize(CustomDataArray customDataArray) {
            // Each element adds its own tag, length prefix and body, so an empty list contributes
            // 0 bytes.
            return CustomData.ADAPTER.asRepeated().encodedSizeWithTag(1, customDataArray.dataList) + customDataArray.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CustomDataArray customDataArray) throws IOException {
            CustomData.ADAPTER.asRepeated().encodeWithTag(writer, 1, customDataArray.dataList);
            writer.writeBytes(customDataArray.unknownFields());
        }

        @Override
        public CustomDataArray decode(ProtoReader reader) throws IOException {
            CustomDataArrayBuilder customDataArrayBuilder = new CustomDataArrayBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of the message
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    customDataArrayBuilder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Repeated tag 1 records append rather than replace, which keeps wire order.
                    // This list is the builder's own empty list from newMutableList.
                    customDataArrayBuilder.dataList.add(CustomData.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return customDataArrayBuilder.buildArray();
        }

        @Override
        public CustomDataArray redact(CustomDataArray customDataArray) {
            CustomDataArrayBuilder customDataArrayBuilder = customDataArray.toBuilder();
            // The list elements are redacted with CustomData.ADAPTER. Unknown fields are
            // cleared afterwards.
            Internal.redactElements(customDataArrayBuilder.dataList, CustomData.ADAPTER);
            customDataArrayBuilder.clearUnknownFields();
            return customDataArrayBuilder.buildArray();
        }
    }

    public static final class CustomDataArrayBuilder extends Message.Builder<CustomDataArray, CustomDataArrayBuilder> {
        /**
         * Starts empty and mutable so decode() can add to it directly.
         */
        public List<CustomData> dataList = Internal.newMutableList();

        @Override
        public CustomDataArray build() {
            return buildArray();
        }

        public CustomDataArrayBuilder setDataList(List<CustomData> dataList) {
            // Rejects a null element when the list is set. The caller's list itself is kept, not
            // copied, so changes to it before buildArray() still count, and buildArray() then
            // takes the copy.
            Internal.checkElementsNotNull(dataList);
            this.dataList = dataList;
            return this;
        }

        public CustomDataArray buildArray() {
            // The unknown bytes gathered on the builder become the new instance's unknownFields.
            return new CustomDataArray(this.dataList, super.buildUnknownFields());
        }
    }
}
