package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

/**
 * Repeated string field under tag 1. Each occurrence in the input becomes one list element, kept
 * in input order.
 */
public final class GetIllegalFaceIdUserRsp extends zk<GetIllegalFaceIdUserRsp, GetIllegalFaceIdUserRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final zr<GetIllegalFaceIdUserRsp> ADAPTER = new Adapter();

    /**
     * ADAPTER must stay declared above CREATOR: static fields initialise in text order, so CREATOR
     * would otherwise be handed null.
     */
    public static final Parcelable.Creator<GetIllegalFaceIdUserRsp> CREATOR = newCreator(ADAPTER);

    @zy(
            a = 1,
            c = "com.squareup.wire.ProtoAdapter#STRING",
            d = zy.a.REPEATED
    )
    public final List<String> uidList;

    public GetIllegalFaceIdUserRsp(List<String> uidList) {
        this(uidList, gag.a);
    }

    public GetIllegalFaceIdUserRsp(List<String> uidList, gag unknownFields) {
        super(ADAPTER, unknownFields);
        // equals, hashCode and toString use uidList without a null check, so the list stored here
        // must not be null.
        this.uidList = aaa.b("uidList", uidList);
    }

    @Override
    public zo.a newBuilder() {
        return this.toBuilder();
    }

    public GetIllegalFaceIdUserRsp.Builder toBuilder() {
        GetIllegalFaceIdUserRsp.Builder builder = new GetIllegalFaceIdUserRsp.Builder();
        builder.uidList = aaa.a("uidList", this.uidList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetIllegalFaceIdUserRsp)) {
            return false;
        } else {
            GetIllegalFaceIdUserRsp o = (GetIllegalFaceIdUserRsp) other;

            return this.unknownFields().equals(o.unknownFields()) && this.uidList.equals(o.uidList);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A list's hash depends on element order, so the same uids in another order give a
            // different hash and also compare unequal.
            result = result * 37 + this.uidList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, giving "GetIllegalFaceIdUserRsp{}". The list ["a", "b"] gives
        // "GetIllegalFaceIdUserRsp{uidList=[a, b]}".
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=");
            builder.append(this.uidList);
        }

        return builder.replace(0, 2, "GetIllegalFaceIdUserRsp{").append('}').toString();
    }

    private static final class Adapter extends zr {
        public Adapter() {
            super(zn.LENGTH_DELIMITED, GetIllegalFaceIdUserRsp.class);
        }

        @Override
        public Object decode(zs reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(zt writer, Object value) throws IOException {
            writeTo(writer, (GetIllegalFaceIdUserRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((GetIllegalFaceIdUserRsp) value);
        }

        public int sizeOf(GetIllegalFaceIdUserRsp value) {
            return zr.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().n();
        }

        public void writeTo(zt writer, GetIllegalFaceIdUserRsp value) throws IOException {
            zr.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.a(value.unknownFields());
        }

        public GetIllegalFaceIdUserRsp readFrom(zs reader) throws IOException {
            GetIllegalFaceIdUserRsp.Builder builder = new GetIllegalFaceIdUserRsp.Builder();
            long token = reader.a();

            while (true) {
                int tag;
                while ((tag = reader.b()) != -1) {
                    if (tag != 1) {
                        zn fieldEncoding = reader.c();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                    } else {
                        // Appends one string per tag-1 entry, keeping duplicates and input order,
                        // so builder.uidList must accept add.
                        builder.uidList.add(zr.STRING.decode(reader));
                    }
                }

                reader.a(token);
                return builder.buildRsp();
            }
        }

        @Override
        public Object redact(Object value) {
            return copyWithoutUnknownFields((GetIllegalFaceIdUserRsp) value);
        }

        public GetIllegalFaceIdUserRsp copyWithoutUnknownFields(GetIllegalFaceIdUserRsp value) {
            GetIllegalFaceIdUserRsp.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildRsp();
        }
    }

    public static final class Builder extends zo.a {
        public List<String> uidList = aaa.a();

        @Override
        public zo build() {
            return buildRsp();
        }

        /**
         * The caller's list itself is stored, so later changes to it show up in what buildRsp
         * passes on.
         */
        public GetIllegalFaceIdUserRsp.Builder setUidList(List<String> uidList) {
            aaa.a(uidList);
            this.uidList = uidList;
            return this;
        }

        public Builder() {
        }

        public GetIllegalFaceIdUserRsp buildRsp() {
            return new GetIllegalFaceIdUserRsp(this.uidList, super.buildUnknownFields());
        }
    }
}
