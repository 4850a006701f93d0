package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;

import okio.ByteString;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

/**
 * The business buffer of a contact message: the expanded information of the user it is about,
 * on tag 1. Unknown fields are kept.
 */
public final class ExpandUserInfo extends AndroidMessage<ExpandUserInfo, ExpandUserInfo.Builder> {
    public static final ProtoAdapter<ExpandUserInfo> ADAPTER = new ExpandUserInfoAdapter();
    public static final Parcelable.Creator<ExpandUserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "hms.protocol.ExpandUserInfo2#ADAPTER")
    public final ExpandUserInfo2 expandUserInfo;

    public ExpandUserInfo(ExpandUserInfo2 expandUserInfo) {
        this(expandUserInfo, ByteString.EMPTY);
    }

    public ExpandUserInfo(ExpandUserInfo2 expandUserInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.expandUserInfo = expandUserInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.expandUserInfo = expandUserInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExpandUserInfo)) {
            return false;
        }
        ExpandUserInfo o = (ExpandUserInfo) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(expandUserInfo, o.expandUserInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37 + (expandUserInfo != null ? expandUserInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ExpandUserInfo, Builder> {
        public ExpandUserInfo2 expandUserInfo;

        public Builder expandUserInfo(ExpandUserInfo2 expandUserInfo) {
            this.expandUserInfo = expandUserInfo;
            return this;
        }

        @Override
        public ExpandUserInfo build() {
            return new ExpandUserInfo(expandUserInfo, buildUnknownFields());
        }
    }

    private static final class ExpandUserInfoAdapter extends ProtoAdapter<ExpandUserInfo> {
        ExpandUserInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ExpandUserInfo.class);
        }

        @Override
        public int encodedSize(ExpandUserInfo value) {
            return ExpandUserInfo2.ADAPTER.encodedSizeWithTag(1, value.expandUserInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExpandUserInfo value) throws IOException {
            ExpandUserInfo2.ADAPTER.encodeWithTag(writer, 1, value.expandUserInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExpandUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag == 1) {
                    builder.expandUserInfo(ExpandUserInfo2.ADAPTER.decode(reader));
                } else {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ExpandUserInfo redact(ExpandUserInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
