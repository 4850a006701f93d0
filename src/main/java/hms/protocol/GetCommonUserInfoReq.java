/*
 * Wire protocol-buffer request message with no declared fields, also passable as an Android
 * Parcelable through CREATOR. Its only content is unknown fields: decode stores every tag it meets
 * as one, encode writes those bytes back unchanged, and toBuilder followed by build carries them
 * across. A request made with the no-argument constructor therefore encodes to zero bytes.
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

public final class GetCommonUserInfoReq extends AndroidMessage<GetCommonUserInfoReq, GetCommonUserInfoReq.GetCommonUserInfoReqBuilder> {

    private static final long SERIAL_VERSION = 0L;

    public static final ProtoAdapter<GetCommonUserInfoReq> ADAPTER = new GetCommonUserInfoReqAdapter();

    /**
     * Must stay below ADAPTER, because static fields initialize in source order and newCreator
     * receives ADAPTER during that step.
     */
    public static final Parcelable.Creator<GetCommonUserInfoReq> CREATOR = newCreator(ADAPTER);

    @Override
    public GetCommonUserInfoReqBuilder newBuilder() {
        return toBuilder();
    }

    /**
     * Builds the empty request, with no unknown fields.
     */
    public GetCommonUserInfoReq() {
        this(ByteString.EMPTY);
    }

    public GetCommonUserInfoReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public GetCommonUserInfoReqBuilder toBuilder() {
        GetCommonUserInfoReqBuilder builder = new GetCommonUserInfoReqBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        // Instances compare equal when their unknown fields are equal.
        if (!(o instanceof GetCommonUserInfoReq)) {
            return false;
        }
        return unknownFields().equals(((GetCommonUserInfoReq) o).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps its end to 0 and only inserts the
        // prefix, giving GetCommonUserInfoReq{}.
        return builder.replace(0, 2, "GetCommonUserInfoReq{").append('}').toString();
    }

    private static final class GetCommonUserInfoReqAdapter extends ProtoAdapter<GetCommonUserInfoReq> {
        public GetCommonUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCommonUserInfoReq.class);
        }

        /**
         * Equals the number of unknown bytes, matching exactly what encode writes; zero for a
         * request made with the no-argument constructor.
         */
        @Override
        public int encodedSize(GetCommonUserInfoReq value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer2, GetCommonUserInfoReq value) throws IOException {
            writer2.writeBytes(value.unknownFields());
        }

        @Override
        public GetCommonUserInfoReq decode(ProtoReader reader2) throws IOException {
            GetCommonUserInfoReqBuilder builder = new GetCommonUserInfoReqBuilder();
            long token = reader2.beginMessage();
            // Every tag falls through to default, so any field sent in this request is kept as an
            // unknown field rather than rejected.
            for (int tag; (tag = reader2.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader2.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader2));
                    }
                }
            }
            reader2.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCommonUserInfoReq redact(GetCommonUserInfoReq value) {
            GetCommonUserInfoReqBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class GetCommonUserInfoReqBuilder extends Message.Builder<GetCommonUserInfoReq, GetCommonUserInfoReqBuilder> {
        public GetCommonUserInfoReqBuilder() {

        }

        public GetCommonUserInfoReq buildInstance() {
            return new GetCommonUserInfoReq(super.buildUnknownFields());
        }

        @Override
        public GetCommonUserInfoReq build() {
            return buildInstance();
        }
    }

}
