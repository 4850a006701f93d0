/*
 * Defines a protobuf request message that declares no fields and carries only unknown field bytes.
 * The nested adapter writes exactly those bytes, so a request built with no arguments encodes to
 * nothing. Decoding stores every incoming tag as an unknown field. Equality and hashing look only
 * at that unknown data, and redaction empties it.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class MyApplyListRequest extends AndroidMessage<MyApplyListRequest, MyApplyListRequest.Builder> {
    public static final ProtoAdapter<MyApplyListRequest> ADAPTER = new ProtoAdapter_MyApplyListRequest();

    public static final Parcelable.Creator<MyApplyListRequest> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public MyApplyListRequest() {
        this(ByteString.EMPTY);
    }

    public MyApplyListRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null or for another type. Otherwise the result is decided solely by
        // the unknown bytes, so all requests made with the no-argument constructor are equal.
        return other instanceof MyApplyListRequest
                && this.unknownFields().equals(((MyApplyListRequest) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // This matches equals, since both depend only on the unknown fields.
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so replace on the empty builder just inserts the prefix and
        // the result is always "GetMyApplyListReq{}".
        return builder.replace(0, 2, "GetMyApplyListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MyApplyListRequest, Builder> {
        public Builder() {
        }

        @Override
        public MyApplyListRequest build() {
            return buildRequest();
        }

        public MyApplyListRequest buildRequest() {
            return new MyApplyListRequest(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MyApplyListRequest extends ProtoAdapter<MyApplyListRequest> {
        public ProtoAdapter_MyApplyListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MyApplyListRequest.class);
        }

        @Override
        public int encodedSize(MyApplyListRequest value) {
            // The encoded size equals the unknown byte count, which is 0 for a request built with
            // no arguments.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MyApplyListRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MyApplyListRequest decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        public MyApplyListRequest readFrom(ProtoReader reader) throws IOException {
            MyApplyListRequest.Builder builder = new MyApplyListRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildRequest();
                }

                // Since no tag is declared, every tag read before the -1 end marker is kept as an
                // unknown field of its peeked wire type.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        @Override
        public MyApplyListRequest redact(MyApplyListRequest value) {
            MyApplyListRequest.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            // Clearing the unknown fields removes everything this request holds.
            return builder.buildRequest();
        }
    }
}
