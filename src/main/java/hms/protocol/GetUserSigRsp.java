/*
 * Defines an immutable Wire protobuf message carrying one optional string, userSig, at tag 1,
 * along with its Parcelable creator. Reading and writing both go through the nested adapter.
 * readMessage loops over tags into a Builder, and writeFields emits userSig and then the retained
 * unknown bytes. encodedSize reports the length of exactly that output. Builder and toBuilder move
 * values between the final message and a mutable copy, which is the only way to produce a changed
 * message.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;

public final class GetUserSigRsp extends AndroidMessage {
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String userSig;
    /**
     * Static fields initialize top-down, so ADAPTER exists by the time the static block creates
     * CREATOR from it.
     */
    public static final ProtoAdapter<GetUserSigRsp> ADAPTER = new GetUserSigRsp.GetUserSigRspAdapter();
    public static final Parcelable.Creator<GetUserSigRsp> CREATOR;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_USER_SIG = "";

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    public GetUserSigRsp(@Nullable String userSig) {
        // ByteString.EMPTY means a message made this way holds no unknown fields.
        this(userSig, ByteString.EMPTY);
    }

    public GetUserSigRsp(@Nullable String userSig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userSig = userSig;
    }

    public GetUserSigRsp.Builder toBuilder() {
        GetUserSigRsp.Builder builder = new GetUserSigRsp.Builder();
        builder.userSig = this.userSig;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetUserSigRsp)) {
            return false;
        } else {
            GetUserSigRsp o = (GetUserSigRsp)other;
            // Unknown fields are compared along with userSig, and a null userSig equals only
            // another null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.userSig, o.userSig);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Here 0 stands for "not yet cached", so a hash that comes out as 0 is recomputed on each
        // call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userSig != null ? this.userSig.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userSig != null) {
            builder.append(", userSig=");
            builder.append(this.userSig);
        }

        // The first ", " is replaced by the header. For example, userSig "s" gives
        // GetUserSigRsp{userSig=s}, and a null userSig gives GetUserSigRsp{}.
        return builder.replace(0, 2, "GetUserSigRsp{").append('}').toString();
    }

    static {
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class GetUserSigRspAdapter extends ProtoAdapter<GetUserSigRsp> {
        public GetUserSigRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserSigRsp.class);
        }

        @Override
        public GetUserSigRsp decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetUserSigRsp value) throws IOException {
            writeFields(writer, value);
        }

        @Override
        public int encodedSize(GetUserSigRsp value) {
            return computeEncodedSize(value);
        }

        @Override
        public GetUserSigRsp redact(GetUserSigRsp value) {
            return redactFields(value);
        }

        public int computeEncodedSize(GetUserSigRsp value) {
            // For a 3-character ASCII userSig this is 1 + 1 + 3 = 5 bytes, plus the unknown bytes;
            // a null userSig adds 0.
            return STRING.encodedSizeWithTag(1, value.userSig) + value.unknownFields().size();
        }

        public void writeFields(ProtoWriter writer, GetUserSigRsp value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.userSig);
            // Unknown bytes always go last, matching the order counted in computeEncodedSize.
            writer.writeBytes(value.unknownFields());
        }

        public GetUserSigRsp readMessage(ProtoReader reader) throws IOException {
            GetUserSigRsp.Builder builder = new GetUserSigRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        // Once nextTag returns -1, the scope opened by beginMessage is closed and
                        // the message is built from whatever was read.
                        reader.endMessage(token);
                        return builder.buildGetUserSigRsp();
                    }

                    switch(tag) {
                        case 1:
                            builder.setUserSig(STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are kept as unknown fields using the encoding the reader
                            // reports.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetUserSigRsp redactFields(GetUserSigRsp value) {
            GetUserSigRsp.Builder builder = value.toBuilder();
            // Redaction leaves userSig in place and discards the unknown fields.
            builder.clearUnknownFields();
            return builder.buildGetUserSigRsp();
        }
    }

    public static final class Builder extends Message.Builder {
        public String userSig;

        public Builder() {
        }

        public GetUserSigRsp.Builder setUserSig(String userSig) {
            this.userSig = userSig;
            return this;
        }

        public GetUserSigRsp buildGetUserSigRsp() {
            return new GetUserSigRsp(this.userSig, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            // The typed builder method is the one to call when a GetUserSigRsp is needed instead
            // of a plain Message.
            return this.buildGetUserSigRsp();
        }
    }
}
