/*
 * Wraps one nested CommonUserInfo record in a request and converts it to and from protobuf bytes
 * with Wire. This class's ADAPTER hands the nested record to CommonUserInfo.ADAPTER for sizing,
 * writing, reading and redaction, and it keeps any other tag as unknown bytes. Messages are
 * immutable; toBuilder seeds a Builder with the current user and unknown fields, and buildMessage
 * creates a new instance. CREATOR reuses ADAPTER so instances can cross Android Parcels.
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

public final class SetCommonUserInfoReq extends AndroidMessage<SetCommonUserInfoReq, SetCommonUserInfoReq.Builder> {
    public static final ProtoAdapter<SetCommonUserInfoReq> ADAPTER = new SetCommonUserInfoReqAdapter();
    /**
     * Relies on ADAPTER being initialized first, which its position above guarantees.
     */
    public static final Parcelable.Creator<SetCommonUserInfoReq> CREATOR = newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "user_info_svr.CommonUserInfo#ADAPTER"
    )
    public final CommonUserInfo user;

    public SetCommonUserInfoReq(CommonUserInfo user) {
        this(user, ByteString.EMPTY);
    }

    public SetCommonUserInfoReq(CommonUserInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The Builder receives the same CommonUserInfo object, not a copy.
        builder.user = this.user;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SetCommonUserInfoReq)) {
            return false;
        } else {
            SetCommonUserInfoReq o = (SetCommonUserInfoReq) other;
            // Messages with equal users but different unknown bytes compare unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.user, o.user);
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; because 0 means not computed, a hash of
        // exactly 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // With unknown-field hash u and no user the result is u*37; otherwise the user's hash
            // is added.
            result = this.unknownFields().hashCode() * 37 + (this.user != null ? this.user.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }

        // Without a user the builder is empty, and replace clamps the end index to 0, so the
        // result is SetCommonUserInfoRsp-style text SetCommonUserInfoReq{}.
        return builder.replace(0, 2, "SetCommonUserInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetCommonUserInfoReq, Builder> {
        public CommonUserInfo user;

        public Builder() {
        }

        public Builder setUser(CommonUserInfo user) {
            this.user = user;
            return this;
        }

        @Override
        public SetCommonUserInfoReq build() {
            return buildMessage();
        }

        public SetCommonUserInfoReq buildMessage() {
            return new SetCommonUserInfoReq(this.user, super.buildUnknownFields());
        }
    }

    private static final class SetCommonUserInfoReqAdapter extends ProtoAdapter<SetCommonUserInfoReq> {
        public SetCommonUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetCommonUserInfoReq.class);
        }

        @Override
        public int encodedSize(SetCommonUserInfoReq value) {
            // Counts tag 1, the length prefix and the nested record's bytes; a null user
            // contributes 0.
            return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, value.user) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetCommonUserInfoReq value) throws IOException {
            // Writes nothing for a null user, then appends the retained unknown bytes.
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetCommonUserInfoReq decode(ProtoReader reader) throws IOException {
            SetCommonUserInfoReq.Builder builder = new SetCommonUserInfoReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // nextTag gives -1 once the message is exhausted; endMessage closes the scope
                    // opened by beginMessage.
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch (tag) {
                    case 1:
                        // A later tag 1 replaces the user decoded earlier.
                        builder.setUser(CommonUserInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are stored raw with their wire type so they are
                        // written back on encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public SetCommonUserInfoReq redact(SetCommonUserInfoReq value) {
            SetCommonUserInfoReq.Builder builder = value.toBuilder();
            // The nested record is redacted by its own adapter, and only when user is present.
            if (builder.user != null) {
                builder.user = CommonUserInfo.ADAPTER.redact(builder.user);
            }

            // Unknown fields are cleared because they cannot be redacted selectively.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
