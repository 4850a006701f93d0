/*
 * Defines a protobuf request message whose only field is a nested CommonInfo at tag 1, and the
 * same adapter makes it parcelable on Android. The adapter encodes that field and then any unknown
 * bytes. Decode hands tag 1 to CommonInfo.ADAPTER and keeps every other tag as an unknown field,
 * and redact recurses into CommonInfo. Values are immutable, so edits go through toBuilder and a
 * rebuild.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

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

public final class GetFriendRadioWaveListReq extends AndroidMessage<GetFriendRadioWaveListReq, GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder> {
    /**
     * ADAPTER must be declared before CREATOR because static fields initialise in textual order
     * and newCreator needs the adapter.
     */
    public static final ProtoAdapter<GetFriendRadioWaveListReq> ADAPTER = new GetFriendRadioWaveListReqAdapter();

    public static final Parcelable.Creator<GetFriendRadioWaveListReq> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.tencent.rapidapp.protogen.test_feed.CommonInfo#ADAPTER"
    )
    @Nullable
    public final CommonInfo commInfo;

    @Override
    public GetFriendRadioWaveListReqBuilder newBuilder() {
        return this.toBuilder();
    }

    public GetFriendRadioWaveListReq(@Nullable CommonInfo commInfo) {
        // Builds a request with no unknown fields. Passing null leaves the nested info off the
        // wire entirely.
        this(commInfo, ByteString.EMPTY);
    }

    public GetFriendRadioWaveListReq(@Nullable CommonInfo commInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.commInfo = commInfo;
    }

    public GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder toBuilder() {
        GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder builder = new GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder();
        builder.commInfo = this.commInfo;
        // Unknown fields are copied too, so a request rebuilt from this builder keeps tags this
        // class does not define.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes count toward equality. commInfo is compared through CommonInfo.equals,
        // which also checks its own unknown fields.
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFriendRadioWaveListReq)) {
            return false;
        } else if (!unknownFields().equals(((GetFriendRadioWaveListReq) other).unknownFields())) {
            return false;
        } else if (!Internal.equals(this.commInfo, ((GetFriendRadioWaveListReq) other).commInfo)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash is cached in the inherited hashCode field, with 0 meaning not computed. For
            // the unknown-field hash u and commInfo hash c the result is u*37 + c, or u*37 when
            // commInfo is null.
            result = unknownFields().hashCode() * 37 + (this.commInfo != null ? this.commInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.commInfo != null) {
            builder.append(", commInfo=");
            builder.append(this.commInfo);
        }

        // Without commInfo nothing was appended and the result is GetFriendRadioWaveListReq{}.
        // With commInfo present, the leading comma and space are replaced, giving
        // GetFriendRadioWaveListReq{commInfo=CommonInfo{...}}.
        return builder.replace(0, 2, "GetFriendRadioWaveListReq{").append('}').toString();
    }

    private static final class GetFriendRadioWaveListReqAdapter extends ProtoAdapter<GetFriendRadioWaveListReq> {
        public GetFriendRadioWaveListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendRadioWaveListReq.class);
        }

        @Override
        public int encodedSize(GetFriendRadioWaveListReq value) {
            // The nested size includes its tag and length prefix and is 0 when commInfo is null,
            // which matches what encode writes.
            return CommonInfo.ADAPTER.encodedSizeWithTag(1, value.commInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendRadioWaveListReq value) throws IOException {
            CommonInfo.ADAPTER.encodeWithTag(writer, 1, value.commInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendRadioWaveListReq decode(ProtoReader reader) throws IOException {
            GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder builder = new GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message, and endMessage then closes the
                // region opened by beginMessage using its token.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildGetFriendRadioWaveListReq();
                }

                // Any tag other than 1 is kept raw as an unknown field. A repeated tag 1 replaces
                // the earlier CommonInfo.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setCommInfo(CommonInfo.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public GetFriendRadioWaveListReq redact(GetFriendRadioWaveListReq value) {
            GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder builder = value.toBuilder();
            // Redacts the nested CommonInfo through its own adapter, which drops that message's
            // unknown fields, then clears this message's unknown fields too.
            if (builder.commInfo != null) {
                builder.commInfo = CommonInfo.ADAPTER.redact(builder.commInfo);
            }

            builder.clearUnknownFields();
            return builder.buildGetFriendRadioWaveListReq();
        }
    }

    public static final class GetFriendRadioWaveListReqBuilder extends Message.Builder<GetFriendRadioWaveListReq, GetFriendRadioWaveListReqBuilder> {
        public CommonInfo commInfo;

        public GetFriendRadioWaveListReqBuilder() {
        }

        public GetFriendRadioWaveListReq.GetFriendRadioWaveListReqBuilder setCommInfo(CommonInfo commInfo) {
            this.commInfo = commInfo;
            return this;
        }

        public GetFriendRadioWaveListReq buildGetFriendRadioWaveListReq() {
            return new GetFriendRadioWaveListReq(this.commInfo, super.buildUnknownFields());
        }

        @Override
        public GetFriendRadioWaveListReq build() {
            return this.buildGetFriendRadioWaveListReq();
        }
    }
}
