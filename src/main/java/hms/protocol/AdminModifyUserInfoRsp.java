/*
 * Defines a protobuf message with no declared fields, along with its builder and Wire adapter. The
 * only data it carries is whatever unknown fields arrive when decoding, which encode writes back
 * unchanged, so its encoded size is exactly their byte count.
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

public final class AdminModifyUserInfoRsp extends AndroidMessage<AdminModifyUserInfoRsp, AdminModifyUserInfoRsp.Builder> {
    public static final ProtoAdapter<AdminModifyUserInfoRsp> ADAPTER = new ProtoAdapter_AdminModifyUserInfoRsp();
    public static final Parcelable.Creator<AdminModifyUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;

    public AdminModifyUserInfoRsp() {
        this(ByteString.EMPTY);
    }

    public AdminModifyUserInfoRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    /**
     * Unknown fields are the only content to carry over into the builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // With no fields to compare, two responses are equal exactly when their unknown field
        // bytes match, so any two built without unknown data are equal.
        return other instanceof AdminModifyUserInfoRsp && unknownFields().equals(((AdminModifyUserInfoRsp) other).unknownFields());
    }

    public int hashCode() {
        // Uses the unknown fields' hash directly, matching what equals compares.
        return unknownFields().hashCode();
    }

    public String toString() {
        // No field is ever appended, so replacing the empty range yields AdminModifyUserInfoRsp{}
        // in every case.
        StringBuilder builder = new StringBuilder();
        StringBuilder replace = builder.replace(0, 2, "AdminModifyUserInfoRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<AdminModifyUserInfoRsp, Builder> {
        public AdminModifyUserInfoRsp build() {
            return new AdminModifyUserInfoRsp(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdminModifyUserInfoRsp extends ProtoAdapter<AdminModifyUserInfoRsp> {
        public ProtoAdapter_AdminModifyUserInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminModifyUserInfoRsp.class);
        }

        public int encodedSize(AdminModifyUserInfoRsp value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AdminModifyUserInfoRsp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public AdminModifyUserInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage when nextTag gives -1 at
            // the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // This message has no fields, so every tag is kept as unknown
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public AdminModifyUserInfoRsp redact(AdminModifyUserInfoRsp value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves a message equal to any other empty response.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
