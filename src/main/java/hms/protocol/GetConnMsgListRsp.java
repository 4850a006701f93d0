/*
 * Holds a response carrying a list of message records, paging info and a server timestamp, and
 * converts it to and from protobuf bytes and Android parcels through ADAPTER. The list is copied
 * into an immutable list when a message is built and copied back into a mutable list by toBuilder,
 * so the builder can be edited without touching the message. Decoding appends one record to the
 * builder's list each time tag 1 appears, then builds once at the end marker. Encoding writes
 * every record, then the page info, the time and the preserved unknown bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;

public final class GetConnMsgListRsp extends AndroidMessage {
    public static final ProtoAdapter<GetConnMsgListRsp> ADAPTER = new GetConnMsgListRspAdapter();
    public static final Parcelable.Creator<GetConnMsgListRsp> CREATOR = newCreator(ADAPTER);
    /**
     * This default is not applied by the constructor or the decoder, so an absent serverTime stays
     * null.
     */
    public static final Long DEFAULT_SERVERTIME = 0L;
    private static final long serialVersionUID = 0;

    @WireField(tag = 1, adapter = "message_svr.MessageInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MessageInfo> msgList;

    @WireField(tag = 2, adapter = "page_info.PageInfo#ADAPTER")
    public final PageInfo pageInfo;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long serverTime;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetConnMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime) {
        this(msgList, pageInfo, serverTime, ByteString.EMPTY);
    }

    /**
     * msgList is copied into an immutable list here. equals, hashCode and toString all use it with
     * no null check, so a built message is expected to hold a non-null list.
     */
    public GetConnMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msgList = Internal.immutableCopyOf("msgList", msgList);
        this.pageInfo = pageInfo;
        this.serverTime = serverTime;
    }

    public GetConnMsgListRspBuilder toBuilder() {
        GetConnMsgListRspBuilder builder = new GetConnMsgListRspBuilder();
        // This is a mutable copy, so edits and in-place redaction on the builder's list leave this
        // message's list unchanged.
        builder.msgList = Internal.copyOf("msgList", this.msgList);
        builder.pageInfo = this.pageInfo;
        builder.serverTime = this.serverTime;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetConnMsgListRsp)) {
            return false;
        } else {
            GetConnMsgListRsp message = (GetConnMsgListRsp)other;
            // Lists are compared element by element in order, so the same records in a different
            // order make the messages unequal.
            return !this.unknownFields().equals(message.unknownFields())?false:(!this.msgList.equals(message.msgList)?false:(!Internal.equals(this.pageInfo, message.pageInfo)?false:Internal.equals(this.serverTime, message.serverTime)));
        }
    }

    public int hashCode() {
        // The hash is cached as in the other messages, with 0 meaning not computed. The list hash
        // needs no null check because the list is never null here. Example: unknown hash U, an
        // empty list (hash 1), null pageInfo and serverTime 7 give ((U*37+1)*37+0)*37+7.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.msgList.hashCode();
            result = result * 37 + (this.pageInfo != null?this.pageInfo.hashCode():0);
            result = result * 37 + (this.serverTime != null?this.serverTime.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a response with no records and no other fields prints
        // GetConnMsgListRsp{}.
        if(!this.msgList.isEmpty()) {
            builder.append(", msgList=").append(this.msgList);
        }

        if(this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        if(this.serverTime != null) {
            builder.append(", serverTime=").append(this.serverTime);
        }

        return builder.replace(0, 2, "GetConnMsgListRsp{").append('}').toString();
    }

    public static final class GetConnMsgListRspBuilder extends Message.Builder {
        /**
         * Starts as an empty mutable list so decodeMessage can add to it directly.
         */
        public List<MessageInfo> msgList = Internal.newMutableList();
        public PageInfo pageInfo;
        public Long serverTime;

        public GetConnMsgListRspBuilder() {
        }

        /**
         * Rejects a list containing null elements, then stores the caller's list itself. The list
         * is only copied when buildMessage runs, so any change the caller makes to it before
         * building is included.
         */
        public GetConnMsgListRspBuilder setMsgList(List<MessageInfo> msgList) {
            Internal.checkElementsNotNull(msgList);
            this.msgList = msgList;
            return this;
        }

        public GetConnMsgListRspBuilder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public GetConnMsgListRspBuilder setServerTime(Long serverTime) {
            this.serverTime = serverTime;
            return this;
        }

        public GetConnMsgListRsp buildMessage() {
            return new GetConnMsgListRsp(this.msgList, this.pageInfo, this.serverTime, super.buildUnknownFields());
        }

        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class GetConnMsgListRspAdapter extends ProtoAdapter {
        GetConnMsgListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConnMsgListRsp.class);
        }

        public int encodedSize(GetConnMsgListRsp message) {
            // The repeated adapter sizes each record as its own tag-1 field, so an empty list adds
            // 0 bytes.
            return MessageInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, message.msgList) + PageInfo.ADAPTER.encodedSizeWithTag(2, message.pageInfo) + ProtoAdapter.INT64.encodedSizeWithTag(3, message.serverTime) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConnMsgListRsp message) throws IOException {
            // Each record is written as a separate tag-1 field, in list order, before the other
            // fields.
            MessageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.msgList);
            PageInfo.ADAPTER.encodeWithTag(writer, 2, message.pageInfo);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, message.serverTime);
            writer.writeBytes(message.unknownFields());
        }

        public GetConnMsgListRsp redact(GetConnMsgListRsp message) {
            GetConnMsgListRspBuilder builder = message.toBuilder();
            // Replaces each record in the builder's copied list with its redacted form, in place.
            Internal.redactElements(builder.msgList, MessageInfo.ADAPTER);
            if(builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * These Object overloads cast and delegate to the typed methods; a message of any other
         * type throws ClassCastException.
         */
        public Object redact(Object message) {
            return this.redact((GetConnMsgListRsp)message);
        }

        public int encodedSize(Object message) {
            return this.encodedSize((GetConnMsgListRsp)message);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        public void encode(ProtoWriter writer, Object message) throws IOException {
            this.encode(writer, (GetConnMsgListRsp) message);
        }

        public GetConnMsgListRsp decodeMessage(ProtoReader reader) throws IOException {
            GetConnMsgListRspBuilder builder = new GetConnMsgListRspBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // This point is reached only after every field, known or unknown, has been
                // consumed. buildMessage then copies the builder's mutable list into an immutable
                // one.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                case 1:
                    // Each tag-1 occurrence adds one record, so records keep their wire order.
                    // Unlike the singular fields, repeated records accumulate instead of
                    // overwriting one another.
                    builder.msgList.add(MessageInfo.ADAPTER.decode(reader));
                    break;
                case 2:
                    builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                    break;
                case 3:
                    builder.setServerTime(ProtoAdapter.INT64.decode(reader));
                    break;
                default:
                    // Other tags are kept as unknown data under their peeked wire type, so they
                    // are written back on encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
