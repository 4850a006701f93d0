/*
 * Defines a protobuf message with a string at tag 1 and a ReviewStatus enum at tag 2, for Android
 * on the Wire runtime. Instances are built directly or through the Builder. The nested Adapter
 * encodes the known fields in tag order, followed by the preserved unknown bytes. On decode it
 * fills a Builder field by field. An enum number that ReviewStatus does not recognise is kept as a
 * raw varint unknown field, so it survives a decode–encode round trip while status itself stays
 * null. Equality and hashing cover both fields and the unknown bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class FaceIdInfo extends AndroidMessage {
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0L;
    /**
     * ADAPTER is declared before CREATOR because static fields initialise in textual order and
     * newCreator reads ADAPTER.
     */
    public static final ProtoAdapter<FaceIdInfo> ADAPTER = new Adapter();
    public static final Parcelable.Creator<FaceIdInfo> CREATOR = newCreator(ADAPTER);
    /**
     * The decoder does not apply DEFAULT_URL or DEFAULT_STATUS. A field missing from the input
     * stays null in the built message.
     */
    public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;
    @WireField(
            tag = 2,
            adapter = "voice_chat_user_info_svr.ReviewStatus#ADAPTER"
    )
    public final ReviewStatus status;

    public FaceIdInfo(String url, ReviewStatus status) {
        this(url, status, ByteString.EMPTY);
    }

    /**
     * Every construction path, including Builder.buildInfo after decoding, ends here. The unknown
     * bytes passed in are written back verbatim by the Adapter.
     */
    public FaceIdInfo(String url, ReviewStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.status = status;
    }

    @Override
    public Message.Builder newBuilder() {
        return this.toBuilder();
    }

    public FaceIdInfo.Builder toBuilder() {
        FaceIdInfo.Builder builder = new FaceIdInfo.Builder();
        builder.url = this.url;
        builder.status = this.status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FaceIdInfo)) {
            return false;
        } else {
            FaceIdInfo o = (FaceIdInfo) other;
            // A message whose status was unrecognised holds that number in its unknown bytes. It
            // therefore differs from one with a null status and no unknown bytes, even though both
            // have status == null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.url, o.url) && Internal.equals(this.status, o.status);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in with a multiplier of 37, and null counts as 0. The result is
            // cached in the inherited hashCode field, where 0 means not yet computed.
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }

        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }

        // The first ", " is swapped for the prefix. With only url "a" set the result is
        // "FaceIDInfo{url=a}", with no fields set it is "FaceIDInfo{}", and the prefix is written
        // exactly as given here.
        return builder.replace(0, 2, "FaceIDInfo{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FaceIdInfo.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (FaceIdInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((FaceIdInfo) value);
        }

        public int sizeOf(FaceIdInfo value) {
            // A null field adds nothing. A url of "abc" adds 5 bytes: one key byte, one length
            // byte and three UTF-8 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status) + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, FaceIdInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            // When decoding turned an unrecognised status into an unknown field, status is null
            // and writes nothing here. The original number then goes out with the unknown bytes on
            // the next line, still under tag 2.
            ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            writer.writeBytes(value.unknownFields());
        }

        public FaceIdInfo readFrom(ProtoReader reader) throws IOException {
            FaceIdInfo.Builder builder = new FaceIdInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // nextTag returns -1 at the end of this message's bounds. Tags may arrive in any
                // order, and a repeated known tag overwrites the earlier value.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.setStatus(ReviewStatus.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // an unrecognised status value is kept as an unknown field
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        default:
                            // The raw adapter for the peeked wire encoding consumes the field's
                            // bytes, which keeps the reader aligned for the next tag.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildInfo();
            }
        }

        @Override
        public Object redact(Object value) {
            // Redaction keeps url and status and drops only the unknown bytes, which also drops
            // any unrecognised status number held there.
            return copyWithoutUnknownFields((FaceIdInfo) value);
        }

        public FaceIdInfo copyWithoutUnknownFields(FaceIdInfo value) {
            FaceIdInfo.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    public static final class Builder extends Message.Builder {
        public String url;
        public ReviewStatus status;

        @Override
        public Message build() {
            return buildInfo();
        }

        public FaceIdInfo.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public FaceIdInfo.Builder setStatus(ReviewStatus status) {
            this.status = status;
            return this;
        }

        /**
         * The builder applies no defaults or null checks, so unset fields become null in the
         * message.
         */
        public FaceIdInfo buildInfo() {
            return new FaceIdInfo(this.url, this.status, super.buildUnknownFields());
        }
    }
}
