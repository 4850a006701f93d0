/*
 * Defines a protobuf response message holding one optional nested ProfileInfo at tag 1, together
 * with its Wire adapter and builder. Adapter.decode reads a tag-1 entry through
 * ProfileInfo.ADAPTER into the Builder and keeps all other tags as unknown fields. Encoding
 * delegates the nested message to ProfileInfo.ADAPTER, which also sizes it, and then appends the
 * unknown bytes. Redaction passes the nested profile through ProfileInfo's own redaction.
 * Instances are immutable, and toBuilder copies their state into a Builder for edits.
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

public final class GetProfileInfoRsp extends AndroidMessage<GetProfileInfoRsp, GetProfileInfoRsp.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetProfileInfoRsp> ADAPTER = new Adapter();
    /**
     * Follows ADAPTER so that newCreator receives an already initialized adapter.
     */
    public static final Parcelable.Creator<GetProfileInfoRsp> CREATOR = newCreator(GetProfileInfoRsp.ADAPTER);

    /**
     * Null means no profile was sent; hashCode counts it as 0 and toString leaves it out.
     */
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.ProfileInfo#ADAPTER")
    public final ProfileInfo user;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetProfileInfoRsp(ProfileInfo user2) {
        this(user2, ByteString.EMPTY);
    }

    public GetProfileInfoRsp(ProfileInfo user2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Keeps a reference to the given ProfileInfo without checking or copying it.
        this.user = user2;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The builder shares the same ProfileInfo reference, which is immutable as a message,
        // along with a copy of the unknown bytes.
        builder.user = this.user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetProfileInfoRsp)) {
            return false;
        }
        GetProfileInfoRsp o = (GetProfileInfoRsp) other;
        // Internal.equals handles a null user on either side, and two absent users compare equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.user, o.user);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The cached hash is the unknown-bytes hash times 37 plus the profile hash, or plus 0 when
        // the user is null.
        int result2 = (unknownFields().hashCode() * 37) + (this.user != null ? this.user.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }
        // A set user gives "GetProfileInfoRsp{user=...}" using ProfileInfo's toString; a null user
        // gives "GetProfileInfoRsp{}".
        StringBuilder replace = builder.replace(0, 2, "GetProfileInfoRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetProfileInfoRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoRsp.class);
        }

        public int encodedSize(GetProfileInfoRsp value) {
            // The nested size from ProfileInfo.ADAPTER includes its tag and length prefix, and the
            // unknown bytes are added on top.
            return ProfileInfo.ADAPTER.encodedSizeWithTag(1, value.user) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetProfileInfoRsp value) throws IOException {
            ProfileInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
            writer.writeBytes(value.unknownFields());
        }

        public GetProfileInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Other tags are preserved raw so that they survive a re-encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag-1 entry replaces the earlier profile instead of merging with
                    // it.
                    builder.setUser(ProfileInfo.ADAPTER.decode(reader));
                }
            }
        }

        public GetProfileInfoRsp redact(GetProfileInfoRsp value) {
            Builder builder = value.toBuilder();
            if (builder.user != null) {
                // The null check is needed because the field is optional, and redact is applied
                // only when a profile exists.
                builder.user = ProfileInfo.ADAPTER.redact(builder.user);
            }
            // Unknown fields are cleared after the nested redaction, so neither level keeps
            // unmodelled data.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetProfileInfoRsp, Builder> {
        public ProfileInfo user;

        public Builder setUser(ProfileInfo user2) {
            this.user = user2;
            return this;
        }

        @Override
        public GetProfileInfoRsp build() {
            return buildMessage();
        }

        public GetProfileInfoRsp buildMessage() {
            // The profile may still be null, since build does not enforce any required field.
            return new GetProfileInfoRsp(this.user, super.buildUnknownFields());
        }
    }
}
