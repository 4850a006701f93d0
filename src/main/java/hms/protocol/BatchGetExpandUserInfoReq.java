package hms.protocol;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Asks for the expanded information of users, each with the version the client holds (beauty_video.BatchGetExpandUserInfoReq).
 */
public final class BatchGetExpandUserInfoReq extends AndroidMessage<BatchGetExpandUserInfoReq, BatchGetExpandUserInfoReq.Builder> {
    public static final ProtoAdapter<BatchGetExpandUserInfoReq> ADAPTER = new BatchGetExpandUserInfoReqAdapter();

    public static final Parcelable.Creator<BatchGetExpandUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "beauty_video.UserIdAndVersion#ADAPTER", label = WireField.Label.REPEATED)
    public final List<UserIdAndVersion> userIdAndVersionList;

    public BatchGetExpandUserInfoReq(List<UserIdAndVersion> userIdAndVersionList) {
        this(userIdAndVersionList, ByteString.EMPTY);
    }

    public BatchGetExpandUserInfoReq(List<UserIdAndVersion> userIdAndVersionList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userIdAndVersionList = Internal.immutableCopyOf("userIdAndVersionList", userIdAndVersionList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userIdAndVersionList = Internal.copyOf("userIdAndVersionList", userIdAndVersionList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetExpandUserInfoReq)) return false;
        BatchGetExpandUserInfoReq o = (BatchGetExpandUserInfoReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userIdAndVersionList, o.userIdAndVersionList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userIdAndVersionList != null ? userIdAndVersionList.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!userIdAndVersionList.isEmpty()) builder.append(", userIdAndVersionList=").append(userIdAndVersionList);
        return builder.replace(0, 2, "BatchGetExpandUserInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetExpandUserInfoReq, Builder> {
        public List<UserIdAndVersion> userIdAndVersionList = Internal.newMutableList();

        public Builder setUserIdAndVersionList(List<UserIdAndVersion> userIdAndVersionList) {
            Internal.checkElementsNotNull(userIdAndVersionList);
            this.userIdAndVersionList = userIdAndVersionList;
            return this;
        }

        @Override
        public BatchGetExpandUserInfoReq build() {
            return buildMessage();
        }

        public BatchGetExpandUserInfoReq buildMessage() {
            return new BatchGetExpandUserInfoReq(userIdAndVersionList, super.buildUnknownFields());
        }
    }

    private static final class BatchGetExpandUserInfoReqAdapter extends ProtoAdapter<BatchGetExpandUserInfoReq> {

        BatchGetExpandUserInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetExpandUserInfoReq.class);
        }

        @Override
        public int encodedSize(BatchGetExpandUserInfoReq value) {
            return UserIdAndVersion.adapter.asRepeated().encodedSizeWithTag(1, value.userIdAndVersionList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetExpandUserInfoReq value) throws IOException {
            UserIdAndVersion.adapter.asRepeated().encodeWithTag(writer, 1, value.userIdAndVersionList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetExpandUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.userIdAndVersionList.add(UserIdAndVersion.adapter.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public BatchGetExpandUserInfoReq redact(BatchGetExpandUserInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
