/*
 * Holds an immutable protobuf message made of a repeated list of MessageInfo entries, an optional
 * PageInfo and an optional 64-bit serverTime. The nested adapter decodes wire bytes into a Builder
 * tag by tag and then calls build. It encodes an instance as tags 1, 2 and 3 followed by any
 * unrecognised fields it kept. Changes go through newBuilder, edits on the Builder, and build.
 * Parceling, equality and redaction all go through the same adapter and fields, and redaction
 * recurses into nested messages.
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

public final class GetMsgListRsp extends AndroidMessage<GetMsgListRsp, GetMsgListRsp.Builder> {
    public static final ProtoAdapter<GetMsgListRsp> ADAPTER = new ProtoAdapter_GetMsgListRsp();
    /**
     * Parcels carry the protobuf bytes produced by ADAPTER, so the parcel format and the wire
     * format are the same.
     */
    public static final Parcelable.Creator<GetMsgListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_SERVER_TIME = Long.valueOf(0);
    @WireField(
            tag = 1,
            adapter = "message_svr.MessageInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MessageInfo> msgList;
    @WireField(
            tag = 2,
            adapter = "page_info.PageInfo#ADAPTER"
    )
    public final PageInfo pageInfo;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long serverTime;

    public GetMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime) {
        this(msgList, pageInfo, serverTime, ByteString.EMPTY);
    }

    public GetMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is kept as an immutable copy, so later changes to the caller's list or to a
        // Builder's list never reach this instance. A null list is rejected, which means msgList
        // is never null.
        this.msgList = Internal.immutableCopyOf("msgList", msgList);
        this.pageInfo = pageInfo;
        this.serverTime = serverTime;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msgList = Internal.copyOf("msgList", this.msgList);
        builder.pageInfo = this.pageInfo;
        builder.serverTime = this.serverTime;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetMsgListRsp)) {
            return false;
        } else {
            GetMsgListRsp o = (GetMsgListRsp) other;
            // Unknown fields take part in equality, so two responses with equal known fields but
            // different retained unknown bytes are unequal. A null pageInfo or serverTime equals
            // only null.
            return this.unknownFields().equals(o.unknownFields()) && this.msgList.equals(o.msgList) && Internal.equals(this.pageInfo, o.pageInfo) && Internal.equals(this.serverTime, o.serverTime);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
        // field folds in as result*37 plus its hash, and a null field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.msgList.hashCode();
            result = result * 37 + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
            result = result * 37 + (this.serverTime != null ? this.serverTime.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.msgList.isEmpty()) {
            builder.append(", msgList=").append(this.msgList);
        }

        if (this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        if (this.serverTime != null) {
            builder.append(", serverTime=").append(this.serverTime);
        }

        // Each present field was appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the type name. For example, serverTime=5 alone gives
        // "GetMsgListRsp{serverTime=5}". With nothing present the builder is empty, replace clamps
        // its end to 0, and the result is "GetMsgListRsp{}".
        return builder.replace(0, 2, "GetMsgListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetMsgListRsp, Builder> {
        public List<MessageInfo> msgList = Internal.newMutableList();
        public PageInfo pageInfo;
        public Long serverTime;

        public Builder() {
        }

        public Builder setMsgList(List<MessageInfo> msgList) {
            // Lists containing null elements are rejected here. The list itself is kept by
            // reference until build makes the immutable copy.
            Internal.checkElementsNotNull(msgList);
            this.msgList = msgList;
            return this;
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder setServerTime(Long serverTime) {
            this.serverTime = serverTime;
            return this;
        }

        public GetMsgListRsp build() {
            return new GetMsgListRsp(this.msgList, this.pageInfo, this.serverTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMsgListRsp extends ProtoAdapter<GetMsgListRsp> {
        ProtoAdapter_GetMsgListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMsgListRsp.class);
        }

        /**
         * This must sum exactly what encode writes, because an enclosing message writes this value
         * as the length prefix before calling encode, and a mismatch corrupts the framing. Null
         * fields and an empty list contribute 0.
         */
        public int encodedSize(GetMsgListRsp value) {
            return MessageInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msgList) + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.serverTime) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMsgListRsp value) throws IOException {
            MessageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msgList);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.serverTime);
            // Unknown fields collected during decode are written after the known tags, so a
            // decode-then-encode round trip keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public GetMsgListRsp decode(ProtoReader reader) throws IOException {
            GetMsgListRsp.Builder builder = new GetMsgListRsp.Builder();

            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    // nextTag returns -1 once this message's bytes are used up. endMessage must
                    // receive the token returned by beginMessage.
                    tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // Each tag-1 record is one list element appended in wire order, so
                            // repeated occurrences accumulate instead of replacing each other.
                            builder.msgList.add(MessageInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setServerTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // An unknown tag is read with the raw adapter for its wire type and
                            // stored. This leaves the reader positioned at the next tag.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                } while (true);
            }
        }

        public GetMsgListRsp redact(GetMsgListRsp value) {
            GetMsgListRsp.Builder builder = value.newBuilder();
            // Each element of the builder's copied list is replaced by its redacted form, and the
            // original value's list stays as it was.
            Internal.redactElements(builder.msgList, MessageInfo.ADAPTER);
            if (builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            // Redacted output carries no unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
