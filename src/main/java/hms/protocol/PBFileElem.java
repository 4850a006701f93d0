/*
 * Immutable protobuf message describing a file by name bytes, size and URL bytes on tags 1, 2 and
 * 3. Instances come from the constructors or Builder.build, and toBuilder copies every field plus
 * the unknown-field bytes back so a message can be changed and rebuilt. The nested Adapter reads
 * and writes the wire form and keeps unrecognised tags as unknown fields, so they survive a decode
 * and re-encode. Its redact drops only those unknown fields, and CREATOR parcels through the same
 * ADAPTER.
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

public final class PBFileElem extends AndroidMessage<PBFileElem, PBFileElem.Builder> {


    /**
     * Static fields initialise in textual order, so this must stay above CREATOR; placed after it,
     * newCreator would receive null.
     */
    public static final ProtoAdapter<PBFileElem> ADAPTER = new Adapter();

    public static final Parcelable.Creator<PBFileElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUid = 0L;

    /**
     * These defaults are constants only; the constructors and decodeFrom leave an absent field
     * null instead of substituting them.
     */
    public static final ByteString DEFAULT_FILE_NAME = ByteString.EMPTY;

    public static final Long DEFAULT_FILE_SIZE = 0L;

    public static final ByteString DEFAULT_URL = ByteString.EMPTY;

    /**
     * 文件名
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString fileName;

    /**
     * 文件大小
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long fileSize;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString url;

    @Override
    public Builder newBuilder()
    {
        return toBuilder();
    }

    public PBFileElem(final ByteString file_name, final Long file_size, final ByteString url) {
        this(file_name, file_size, url, ByteString.EMPTY);
    }

    public PBFileElem(final ByteString file_name, final Long file_size, final ByteString url, final ByteString unknownFields) {
        super(PBFileElem.ADAPTER, unknownFields);
        this.fileName = file_name;
        this.fileSize = file_size;
        this.url = url;
    }

    public Builder toBuilder() {
        final Builder builder = new Builder();
        builder.fileName = this.fileName;
        builder.fileSize = this.fileSize;
        builder.url = this.url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PBFileElem)) {
            return false;
        }
        final PBFileElem pbFileElem = (PBFileElem)o;
        // Unknown fields take part, so messages with equal known fields but different unrecognised
        // tags are not equal.
        return this.unknownFields().equals(pbFileElem.unknownFields()) && Internal.equals(this.fileName, pbFileElem.fileName) && Internal.equals(this.fileSize, pbFileElem.fileSize) && Internal.equals(this.url, pbFileElem.url);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
        // true hash of 0 is recomputed on each call. With only fileName set, the result is ((u*37
        // + f)*37 + 0)*37 + 0, where u is the unknown-field hash.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = ((this.unknownFields().hashCode() * 37 + ((this.fileName != null) ? this.fileName.hashCode() : 0)) * 37 + ((this.fileSize != null) ? this.fileSize.hashCode() : 0)) * 37 + ((this.url != null) ? this.url.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (this.fileName != null) {
            sb.append(", file_name=");
            sb.append(this.fileName);
        }
        if (this.fileSize != null) {
            sb.append(", file_size=");
            sb.append(this.fileSize);
        }
        if (this.url != null) {
            sb.append(", url=");
            sb.append(this.url);
        }
        // Each present field starts with ", ", and replacing the first two characters swaps that
        // separator for the label; with no fields set, the empty builder becomes "IMPBFileElem{}".
        return sb.replace(0, 2, "IMPBFileElem{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<PBFileElem> {
        @Override
        public PBFileElem decode(final ProtoReader protoReader) throws IOException {
            return decodeFrom(protoReader);
        }

        @Override
        public void encode(final ProtoWriter protoWriter, final PBFileElem pbFileElem) throws IOException {
            encodeTo(protoWriter, pbFileElem);
        }

        @Override
        public int encodedSize(final PBFileElem pbFileElem) {
            return encodedSizeOf(pbFileElem);
        }

        @Override
        public PBFileElem redact(final PBFileElem pbFileElem) {
            return redactElem(pbFileElem);
        }

        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFileElem.class);
        }

        public int encodedSizeOf(final PBFileElem PBFileElem) {
            // This must sum the same tags and adapters that encodeTo writes, plus the raw unknown
            // bytes, or a length prefix built from it will not match the body. For a fileSize of
            // 300 alone, the tag-2 key takes one byte and the varint two, giving 3.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, PBFileElem.fileName) + ProtoAdapter.UINT64.encodedSizeWithTag(2, PBFileElem.fileSize) + ProtoAdapter.BYTES.encodedSizeWithTag(3, PBFileElem.url) + PBFileElem.unknownFields().size();
        }

        public void encodeTo(final ProtoWriter protoWriter, final PBFileElem PBFileElem) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, PBFileElem.fileName);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, PBFileElem.fileSize);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, PBFileElem.url);
            // Unknown fields go last, as the raw bytes captured on decode.
            protoWriter.writeBytes(PBFileElem.unknownFields());
        }

        public PBFileElem decodeFrom(final ProtoReader protoReader) throws IOException {
            final Builder builder = new Builder();
            final long token = protoReader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value because each setter just assigns.
            while ((tag = protoReader.nextTag()) != -1) {
                switch (tag) {
                    default: {
                        // For an unrecognised tag, the peeked encoding picks the raw adapter that
                        // reads exactly that field's bytes, which are kept rather than skipped.
                        final FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                        continue;
                    }
                    case 3: {
                        builder.setUrl(ProtoAdapter.BYTES.decode(protoReader));
                        continue;
                    }
                    case 2: {
                        builder.setFileSize(ProtoAdapter.UINT64.decode(protoReader));
                        continue;
                    }
                    case 1: {
                        builder.setFileName(ProtoAdapter.BYTES.decode(protoReader));
                        continue;
                    }
                }
            }
            // This closes the scope opened by beginMessage and must receive the token that call
            // returned.
            protoReader.endMessage(token);
            return builder.build();
        }

        public PBFileElem redactElem(final PBFileElem PBFileElem) {
            // Known fields are copied unchanged; only unknown fields are removed.
            final Builder builder = PBFileElem.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decodeFrom or toBuilder. Its fields stay null until set, and build
     * passes them through unchanged.
     */
    public static final class Builder extends Message.Builder<PBFileElem, Builder> {

        public ByteString fileName;

        public Long fileSize;

        public ByteString url;

        @Override
        public PBFileElem build() {
            return buildInternal();
        }

        public Builder setFileName(final ByteString fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFileSize(final Long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setUrl(final ByteString url) {
            this.url = url;
            return this;
        }

        public PBFileElem buildInternal() {
            return new PBFileElem(this.fileName, this.fileSize, this.url, super.buildUnknownFields());
        }
    }
}
