/*
 * Carries a report response as a Wire protobuf message: an optional boolean placeholder under tag
 * 1 and a repeated list of strings under tag 2. Values go from the builder, whose list starts
 * empty and is appended to by the decoder, into the constructor, which stores the list through
 * Internal.immutableCopyOf. The adapter writes both fields followed by any unknown bytes. It reads
 * them back in any order and keeps unknown tags. toBuilder copies the list back into a mutable one
 * for edits.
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

/**
 * 上报信息返回
 */
public final class DataReportRsp extends AndroidMessage<DataReportRsp, DataReportRsp.DataReportRspBuilder> {
    public static final ProtoAdapter<DataReportRsp> ADAPTER = new DataReportRspAdapter();

    public static final Parcelable.Creator<DataReportRsp> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Never applied: an unset placeholder stays null, and encodeWithTag writes nothing for null,
     * so it is not sent as false.
     */
    public static final Boolean DEFAULT_PLACEHOLDER = false;

    /** 占位符 */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean placeholder;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> strDataReposts;

    public DataReportRsp(Boolean placeholder, List<String> strDataReposts) {
        this(placeholder, strDataReposts, ByteString.EMPTY);
    }

    public DataReportRsp(Boolean placeholder, List<String> strDataReposts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // After this the list is never null, which equals and hashCode rely on by calling it
        // without a null check.
        this.strDataReposts = Internal.immutableCopyOf("strDataReposts", strDataReposts);
    }

    @Override
    public DataReportRspBuilder newBuilder() {
        return toBuilder();
    }

    public DataReportRspBuilder toBuilder() {
        DataReportRspBuilder builder = new DataReportRspBuilder();
        builder.placeholder = this.placeholder;
        // The builder gets its own mutable copy, so appending to it does not touch this message.
        builder.strDataReposts = Internal.copyOf("strDataReposts", this.strDataReposts);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof DataReportRsp)) return false;
        DataReportRsp o = (DataReportRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && strDataReposts.equals(o.strDataReposts);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 means "not yet computed", so a real hash of 0 is recomputed each call; null
        // placeholder counts as 0.
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + strDataReposts.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(placeholder != null) builder.append(", placeholder=").append(placeholder);
        // A null placeholder and an empty list are both left out; with neither present the result
        // is "DataReportRsp{}".
        if(!strDataReposts.isEmpty()) builder.append(", strDataReposts=").append(strDataReposts);
        return builder.replace(0, 2, "DataReportRsp{").append('}').toString();
    }

    public static final class DataReportRspBuilder extends Message.Builder<DataReportRsp, DataReportRspBuilder> {
        public Boolean placeholder;

        public List<String> strDataReposts;

        public DataReportRspBuilder() {
            // Starts empty rather than null because decode appends to it directly.
            strDataReposts = Internal.newMutableList();
        }

        public DataReportRspBuilder setPlaceholder(Boolean value) {
            placeholder = value;
            return this;
        }

        /**
         * Replaces the whole list with the caller's object instead of appending; a null element
         * makes checkElementsNotNull throw.
         */
        public DataReportRspBuilder setStrDataReposts(List<String> value) {
            Internal.checkElementsNotNull(value);
            strDataReposts = value;
            return this;
        }

        @Override
        public DataReportRsp build() {
            return buildMessage();
        }

        public DataReportRsp buildMessage() {
            return new DataReportRsp(placeholder, strDataReposts, super.buildUnknownFields());
        }
    }

    private static final class DataReportRspAdapter extends ProtoAdapter<DataReportRsp> {
        public DataReportRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DataReportRsp.class);
        }

        @Override
        public int encodedSize(DataReportRsp message) {
            // Must equal what encode writes, since it becomes the length prefix inside an
            // enclosing message; each string is counted with its own tag.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, message.placeholder)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, message.strDataReposts)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DataReportRsp message) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.placeholder);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.strDataReposts);
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public DataReportRsp decode(ProtoReader reader) throws IOException {
            DataReportRspBuilder builder = new DataReportRspBuilder();
            long token = reader.beginMessage();
            int nextTag;
            while(true) {
                nextTag = reader.nextTag();
                if(nextTag == -1) break;
                switch(nextTag) {
                    // Each tag-2 entry appends one string, keeping wire order and duplicates,
                    // while a repeated tag 1 keeps only the last boolean.
                    case 2:  {
                        builder.strDataReposts.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 1:  {
                        builder.setPlaceholder(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default:  {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public DataReportRsp redact(DataReportRsp message) {
            // Drops only the unknown fields; placeholder and the string list are copied unchanged.
            DataReportRspBuilder builder = message.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
