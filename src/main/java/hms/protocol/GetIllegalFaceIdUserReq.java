package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Message with no declared fields. Everything read is kept as unknown fields and written back by
 * writeTo.
 */
public final class GetIllegalFaceIdUserReq extends zk<GetIllegalFaceIdUserReq, GetIllegalFaceIdUserReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final zr<GetIllegalFaceIdUserReq> ADAPTER = new Adapter();

    /**
     * ADAPTER must stay declared above CREATOR: static fields initialise in text order, so CREATOR
     * would otherwise be handed null.
     */
    public static final Parcelable.Creator<GetIllegalFaceIdUserReq> CREATOR = newCreator(ADAPTER);

    public GetIllegalFaceIdUserReq() {
        this(gag.a);
    }

    public GetIllegalFaceIdUserReq(gag unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public zo.a newBuilder() {
        return this.toBuilder();
    }

    public GetIllegalFaceIdUserReq.Builder toBuilder() {
        GetIllegalFaceIdUserReq.Builder builder = new GetIllegalFaceIdUserReq.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GetIllegalFaceIdUserReq;
    }

    @Override
    public int hashCode() {
        return this.unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Nothing is appended, so replace clamps its end from 2 to length 0 and the text is always
        // "GetIllegalFaceIdUserReq{}".
        return builder.replace(0, 2, "GetIllegalFaceIdUserReq{").append('}').toString();
    }

    private static final class Adapter extends zr {
        public Adapter() {
            super(zn.LENGTH_DELIMITED, GetIllegalFaceIdUserReq.class);
        }

        @Override
        public Object decode(zs reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(zt writer, Object value) throws IOException {
            writeTo(writer, (GetIllegalFaceIdUserReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetIllegalFaceIdUserReq) value);
        }

        public int sizeOf(GetIllegalFaceIdUserReq value) {
            // Must match writeTo, which writes only the unknown fields.
            return value.unknownFields().n();
        }

        public void writeTo(zt writer, GetIllegalFaceIdUserReq value) throws IOException {
            writer.a(value.unknownFields());
        }

        public GetIllegalFaceIdUserReq readFrom(zs reader) throws IOException {
            GetIllegalFaceIdUserReq.Builder builder = new GetIllegalFaceIdUserReq.Builder();
            long token = reader.a();

            int tag;
            // The loop ends when the reader gives -1. Every tag before that is kept as an unknown
            // field, since none is declared.
            while ((tag = reader.b()) != -1) {
                zn fieldEncoding = reader.c();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
            }

            reader.a(token);
            return builder.buildReq();
        }

        @Override
        public Object redact(Object value) {
            return copyWithoutUnknownFields((GetIllegalFaceIdUserReq) value);
        }

        public GetIllegalFaceIdUserReq copyWithoutUnknownFields(GetIllegalFaceIdUserReq value) {
            GetIllegalFaceIdUserReq.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildReq();
        }
    }

    public static final class Builder extends zo.a {
        public Builder() {
        }

        @Override
        public zo build() {
            return buildReq();
        }

        public GetIllegalFaceIdUserReq buildReq() {
            return new GetIllegalFaceIdUserReq(super.buildUnknownFields());
        }
    }
}
