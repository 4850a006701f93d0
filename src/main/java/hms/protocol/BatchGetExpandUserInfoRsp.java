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
import java.util.Map;

import okio.ByteString;

/**
 * The expanded information of each asked user, by user id (beauty_video.BatchGetExpandUserInfoRsp).
 */
public final class BatchGetExpandUserInfoRsp extends AndroidMessage<BatchGetExpandUserInfoRsp, BatchGetExpandUserInfoRsp.Builder> {
    public static final ProtoAdapter<BatchGetExpandUserInfoRsp> ADAPTER = new BatchGetExpandUserInfoRspAdapter();

    public static final Parcelable.Creator<BatchGetExpandUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "beauty_video.ExpandUserInfo#ADAPTER")
    public final Map<String, ExpandUserInfo2> userInfoMap;

    public BatchGetExpandUserInfoRsp(Map<String, ExpandUserInfo2> userInfoMap) {
        this(userInfoMap, ByteString.EMPTY);
    }

    public BatchGetExpandUserInfoRsp(Map<String, ExpandUserInfo2> userInfoMap, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userInfoMap = Internal.immutableCopyOf("userInfoMap", userInfoMap);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userInfoMap = Internal.copyOf("userInfoMap", userInfoMap);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetExpandUserInfoRsp)) return false;
        BatchGetExpandUserInfoRsp o = (BatchGetExpandUserInfoRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userInfoMap, o.userInfoMap);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userInfoMap != null ? userInfoMap.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!userInfoMap.isEmpty()) builder.append(", userInfoMap=").append(userInfoMap);
        return builder.replace(0, 2, "BatchGetExpandUserInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetExpandUserInfoRsp, Builder> {
        public Map<String, ExpandUserInfo2> userInfoMap = Internal.newMutableMap();

        @Override
        public BatchGetExpandUserInfoRsp build() {
            return buildMessage();
        }

        public BatchGetExpandUserInfoRsp buildMessage() {
            return new BatchGetExpandUserInfoRsp(userInfoMap, super.buildUnknownFields());
        }
    }

    private static final class BatchGetExpandUserInfoRspAdapter extends ProtoAdapter<BatchGetExpandUserInfoRsp> {
        private final ProtoAdapter<Map<String, ExpandUserInfo2>> userInfoMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ExpandUserInfo2.ADAPTER);

        BatchGetExpandUserInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetExpandUserInfoRsp.class);
        }

        @Override
        public int encodedSize(BatchGetExpandUserInfoRsp value) {
            return userInfoMapAdapter.encodedSizeWithTag(1, value.userInfoMap) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetExpandUserInfoRsp value) throws IOException {
            userInfoMapAdapter.encodeWithTag(writer, 1, value.userInfoMap);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetExpandUserInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.userInfoMap.putAll(userInfoMapAdapter.decode(reader)); break;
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
        public BatchGetExpandUserInfoRsp redact(BatchGetExpandUserInfoRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
