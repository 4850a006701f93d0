/*
 * Defines an immutable Wire protocol buffer message that holds one optional ExpandUserInfo2 at tag
 * 1, along with any unrecognised fields read from the wire. BizMsgAdapter decodes bytes into a
 * Builder and then builds the message. It encodes the field before the kept unknown bytes and
 * makes redacted copies. CREATOR reuses the same adapter to pass instances through an Android
 * Parcel. Edits go through toBuilder and buildMessage, not through the final fields.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class BizMsg extends AndroidMessage {
    /**
     * ADAPTER must be declared above CREATOR, because static fields initialise in textual order
     * and newCreator would otherwise receive null.
     */
    public static final ProtoAdapter<BizMsg> ADAPTER = new BizMsgAdapter();
    public static final Parcelable.Creator<BizMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "beauty_video.ExpandUserInfo#ADAPTER")
    public final ExpandUserInfo2 expandUserInfo;

    public BizMsg(ExpandUserInfo2 expandUserInfo) {
        this(expandUserInfo, ByteString.EMPTY);
    }

    public BizMsg(ExpandUserInfo2 expandUserInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.expandUserInfo = expandUserInfo;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.expandUserInfo = this.expandUserInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BizMsg)) {
            return false;
        }
        BizMsg other = (BizMsg) obj;
        // Two messages are equal only when both their unknown field bytes and their expandUserInfo
        // match; Internal.equals treats two nulls as equal.
        return !unknownFields().equals(other.unknownFields()) || !Internal.equals(this.expandUserInfo, other.expandUserInfo) ? false : true;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result and uses 0 to mean not yet computed, so a
        // message whose hash works out to 0 recomputes it on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result = (unknownFields().hashCode() * 37) + (this.expandUserInfo != null ? this.expandUserInfo.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.expandUserInfo != null) {
            sb.append(", expandUserInfo=");
            sb.append(this.expandUserInfo);
        }
        // Each present field is appended with a leading ", ", which replace(0, 2, ...) swaps for
        // the type prefix. With the field set the result is "BizMsg{expandUserInfo=...}"; with it
        // null, the empty builder becomes "BizMsg{}".
        return sb.replace(0, 2, "BizMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder {
        public ExpandUserInfo2 expandUserInfo;

        @Override
        public BizMsg build() {
            return buildMessage();
        }

        public Builder setExpandUserInfo(ExpandUserInfo2 expandUserInfo) {
            this.expandUserInfo = expandUserInfo;
            return this;
        }

        public BizMsg buildMessage() {
            return new BizMsg(this.expandUserInfo, super.buildUnknownFields());
        }
    }

    private static final class BizMsgAdapter extends ProtoAdapter<BizMsg> {
        public BizMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BizMsg.class);
        }

        @Override
        public int encodedSize(BizMsg bizMsg) {
            return bizMsg.unknownFields().size() + ExpandUserInfo2.ADAPTER.encodedSizeWithTag(1, bizMsg.expandUserInfo);
        }

        @Override
        public void encode(ProtoWriter protoWriter, BizMsg bizMsg) throws IOException {
            ExpandUserInfo2.ADAPTER.encodeWithTag(protoWriter, 1, bizMsg.expandUserInfo);
            protoWriter.writeBytes(bizMsg.unknownFields());
        }

        @Override
        public BizMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag reports
            // -1, the end of this message's bytes.
            long token = protoReader.beginMessage();
            while (true) {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    return builder.buildMessage();
                } else if (tag != 1) {
                    // Any tag other than 1 is read raw by its wire encoding and stored, so
                    // re-encoding keeps it; a repeated tag 1 keeps its last value.
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setExpandUserInfo(ExpandUserInfo2.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override
        public BizMsg redact(BizMsg bizMsg) {
            // Recurses into the nested message and drops every unknown field.
            Builder builder = bizMsg.toBuilder();
            if (builder.expandUserInfo != null) {
                builder.expandUserInfo = ExpandUserInfo2.ADAPTER.redact(builder.expandUserInfo);
            }
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
