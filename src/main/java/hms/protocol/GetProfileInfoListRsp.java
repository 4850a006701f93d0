/*
 * Defines a protobuf response message holding a repeated list of ProfileInfo messages at tag 1,
 * with its Wire adapter and builder. Adapter.decode decodes each tag-1 entry through
 * ProfileInfo.ADAPTER and appends it to the Builder list, keeping other tags as unknown fields.
 * Encode and encodedSize both delegate element work to ProfileInfo.ADAPTER.asRepeated and then add
 * the unknown bytes. Redaction is deeper than in the string-list messages, because each nested
 * ProfileInfo is redacted too. The message keeps an immutable copy of its list.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetProfileInfoListRsp extends AndroidMessage<GetProfileInfoListRsp, GetProfileInfoListRsp.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetProfileInfoListRsp> ADAPTER = new Adapter();
    /**
     * Needs ADAPTER assigned first, which is satisfied by the declaration order of the static
     * fields.
     */
    public static final Parcelable.Creator<GetProfileInfoListRsp> CREATOR = newCreator(GetProfileInfoListRsp.ADAPTER);

    /**
     * Each element is a nested ProfileInfo message; an empty list means no entries were sent.
     */
    @WireField(adapter = "voice_chat_user_info_svr.ProfileInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<ProfileInfo> userInfoList;

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public GetProfileInfoListRsp(List<ProfileInfo> userInfoList2) {
        this(userInfoList2, ByteString.EMPTY);
    }

    public GetProfileInfoListRsp(List<ProfileInfo> userInfoList2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list itself becomes immutable, but the ProfileInfo elements are shared references,
        // not copied here.
        this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList2);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        // The builder gets a new mutable list holding the same ProfileInfo element references.
        builder.userInfoList = Internal.copyOf("userInfoList", this.userInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetProfileInfoListRsp)) {
            return false;
        }
        GetProfileInfoListRsp o = (GetProfileInfoListRsp) other;
        // Compares the unknown bytes, then the lists element by element in order, using
        // ProfileInfo equality.
        return unknownFields().equals(o.unknownFields()) && this.userInfoList.equals(o.userInfoList);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The list hash folds in each ProfileInfo hash, and the result is cached, with 0 treated
        // as not computed.
        int result2 = (unknownFields().hashCode() * 37) + this.userInfoList.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.userInfoList.isEmpty()) {
            builder.append(", userInfoList=");
            builder.append(this.userInfoList);
        }
        // With entries present the result reads "GetProfileInfoListRsp{userInfoList=[...]}", using
        // each element's toString; with none it is "GetProfileInfoListRsp{}".
        StringBuilder replace = builder.replace(0, 2, "GetProfileInfoListRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetProfileInfoListRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoListRsp.class);
        }

        public int encodedSize(GetProfileInfoListRsp value) {
            // Each element is written as its own length-delimited tag-1 entry whose size comes
            // from ProfileInfo.ADAPTER, plus the unknown bytes.
            return ProfileInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetProfileInfoListRsp value) throws IOException {
            ProfileInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
            writer.writeBytes(value.unknownFields());
        }

        public GetProfileInfoListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Tags other than 1 are retained as unknown fields for faithful re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // ProfileInfo.ADAPTER reads one nested message from the current
                    // length-delimited entry, and entries append in wire order.
                    builder.userInfoList.add(ProfileInfo.ADAPTER.decode(reader));
                }
            }
        }

        public GetProfileInfoListRsp redact(GetProfileInfoListRsp value) {
            Builder builder = value.toBuilder();
            // Replaces each element with its redacted form, so ProfileInfo's own redaction rules
            // apply inside the list before the outer unknown fields are dropped.
            Internal.redactElements(builder.userInfoList, ProfileInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    public static final class Builder extends Message.Builder<GetProfileInfoListRsp, Builder> {
        public List<ProfileInfo> userInfoList = Internal.newMutableList();

        @Override
        public GetProfileInfoListRsp build() {
            return buildMessage();
        }

        public Builder setUserInfoList(List<ProfileInfo> userInfoList2) {
            // Null elements are refused here; the caller's list object is then kept as it is until
            // buildMessage copies it.
            Internal.checkElementsNotNull(userInfoList2);
            this.userInfoList = userInfoList2;
            return this;
        }

        public GetProfileInfoListRsp buildMessage() {
            return new GetProfileInfoListRsp(this.userInfoList, super.buildUnknownFields());
        }
    }
}
