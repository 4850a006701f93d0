package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

/**
 * Request with no declared fields. Everything read from the input is carried as unknown fields.
 */
public final class GetUserInfoReq extends zk<GetUserInfoReq, GetUserInfoReq.GetUserInfoReqBuilder> {
    private static final long serialVersionUID = 0;
    public static final zr<GetUserInfoReq> ADAPTER = new GetUserInfoReqAdapter();
    public static final Parcelable.Creator<GetUserInfoReq> CREATOR = newCreator(ADAPTER);

    private static final class GetUserInfoReqAdapter extends zr {
        public GetUserInfoReqAdapter() {
            super(zn.LENGTH_DELIMITED, GetUserInfoReq.class);
        }

        @Override
        public Object decode(zs reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(zt writer, Object value) throws IOException {
            encodeMessage(writer, (GetUserInfoReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((GetUserInfoReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((GetUserInfoReq) value);
        }

        public int encodedSizeOf(GetUserInfoReq value) {
            // The size is only the unknown fields, because they are all that encodeMessage writes.
            return value.unknownFields().n();
        }

        public void encodeMessage(zt writer, GetUserInfoReq value) throws IOException {
            writer.a(value.unknownFields());
        }

        public GetUserInfoReq decodeMessage(zs reader) throws IOException {
            GetUserInfoReqBuilder builder = new GetUserInfoReqBuilder();
            long token = reader.a();
            while (true) {
                int tag = reader.b();
                if (tag != -1) {
                    zn fieldEncoding = reader.c();
                    // No tag is recognised here, so every field read goes to the unknown fields
                    // and is written back unchanged.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                } else {
                    reader.a(token);
                    return builder.buildInstance();
                }
            }
        }

        public GetUserInfoReq redactMessage(GetUserInfoReq value) {
            GetUserInfoReqBuilder builder = value.toBuilder();
            // Clearing the unknown fields leaves an empty request, since there is nothing else in
            // it.
            builder.clearUnknownFields();
            return builder.buildInstance();
        }
    }

    public zo.a newBuilder() {
        return toBuilder();
    }

    public GetUserInfoReq() {
        this(gag.a);
    }

    public GetUserInfoReq(gag unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public GetUserInfoReqBuilder toBuilder() {
        GetUserInfoReqBuilder builder = new GetUserInfoReqBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        return other instanceof GetUserInfoReq;
    }

    public int hashCode() {
        return unknownFields().hashCode();
    }

    public String toString() {
        // The builder is always empty, so replace clips its end to length 0 and the result is
        // always "GetUserInfoReq{}".
        return new StringBuilder().replace(0, 2, "GetUserInfoReq{").append('}').toString();
    }

    public static final class GetUserInfoReqBuilder extends zo.a {
        @Override
        public zo build() {
            return buildInstance();
        }

        public GetUserInfoReq buildInstance() {
            return new GetUserInfoReq(super.buildUnknownFields());
        }
    }
}
