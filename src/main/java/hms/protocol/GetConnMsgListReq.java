/*
 * Holds a request with an optional group id, a message-list filter and paging info, and converts
 * it to and from protobuf bytes and Android parcels through the shared ADAPTER. Instances are
 * immutable. Changes go through toBuilder, which copies the fields and any unknown fields into a
 * mutable builder, and buildMessage, which makes a new instance. Decoding reads tags until the end
 * marker, fills a builder and builds once. Encoding writes fields 1 to 3 in tag order and then the
 * preserved unknown bytes, so fields the reader did not recognize survive a decode followed by an
 * encode.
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

public final class GetConnMsgListReq extends AndroidMessage {
    /**
     * One stateless adapter is shared by every instance. CREATOR and the base constructor both use
     * it, so it has to be initialized before them, and its place first in the declarations ensures
     * that.
     */
    public static final ProtoAdapter<GetConnMsgListReq> ADAPTER = new GetConnMsgListReqAdapter();
    public static final Parcelable.Creator<GetConnMsgListReq> CREATOR = newCreator(ADAPTER);
    /**
     * These defaults are not filled in by the constructor or the decoder. A field missing from the
     * input stays null, so callers that want the default must substitute these constants
     * themselves.
     */
    public static final Integer DEFAULT_GROUPID = 0;
    private static final long serialVersionUID = 0;
    public static final MsgListType DEFAULT_FLAG = MsgListType.All;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer groupid;

    @WireField(tag = 2, adapter = "message_svr.MsgListType#ADAPTER")
    public final MsgListType flag;

    @WireField(tag = 3, adapter = "page_info.PageInfo#ADAPTER")
    public final PageInfo pageInfo;

    /**
     * Returns a builder already filled from this message, not an empty one, so building it
     * unchanged yields an equal message.
     */
    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public GetConnMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo) {
        this(groupid, flag, pageInfo, ByteString.EMPTY);
    }

    /**
     * Keeps the given unknown-field bytes so encode can write them back; the three-argument form
     * passes ByteString.EMPTY. Any field may be null, which means it is absent.
     */
    public GetConnMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.groupid = groupid;
        this.flag = flag;
        this.pageInfo = pageInfo;
    }

    /**
     * Field references are copied as they are, so the nested PageInfo is shared between this
     * message and the builder.
     */
    public GetConnMsgListReqBuilder toBuilder() {
        GetConnMsgListReqBuilder builder = new GetConnMsgListReqBuilder();
        builder.groupid = this.groupid;
        builder.flag = this.flag;
        builder.pageInfo = this.pageInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetConnMsgListReq)) {
            return false;
        } else {
            GetConnMsgListReq message = (GetConnMsgListReq)other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different preserved unknown bytes are unequal. Internal.equals treats two nulls as
            // equal.
            return !this.unknownFields().equals(message.unknownFields())?false:(!Internal.equals(this.groupid, message.groupid)?false:(!Internal.equals(this.flag, message.flag)?false:Internal.equals(this.pageInfo, message.pageInfo)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // real hash of 0 is recomputed on every call. Example: with unknown-field hash U, groupid
        // 5, and flag and pageInfo null, the result is ((U*37+5)*37+0)*37+0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.groupid != null?this.groupid.hashCode():0);
            result = result * 37 + (this.flag != null?this.flag.hashCode():0);
            result = result * 37 + (this.pageInfo != null?this.pageInfo.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.groupid != null) {
            builder.append(", groupid=").append(this.groupid);
        }

        if(this.flag != null) {
            builder.append(", flag=").append(this.flag);
        }

        if(this.pageInfo != null) {
            builder.append(", pageInfo=").append(this.pageInfo);
        }

        // Every appended part begins with ", ", and replace swaps those first two characters for
        // the class name and brace. For groupid 5 alone this gives GetConnMsgListReq{groupid=5}.
        // With no fields set, the empty builder becomes GetConnMsgListReq{}.
        return builder.replace(0, 2, "GetConnMsgListReq{").append('}').toString();
    }

    public static final class GetConnMsgListReqBuilder extends Message.Builder {
        public Integer groupid;
        public MsgListType flag;
        public PageInfo pageInfo;

        public GetConnMsgListReqBuilder() {
        }

        public GetConnMsgListReqBuilder setGroupid(Integer groupid) {
            this.groupid = groupid;
            return this;
        }

        public GetConnMsgListReqBuilder setFlag(MsgListType flag) {
            this.flag = flag;
            return this;
        }

        public GetConnMsgListReqBuilder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Carries over the unknown fields gathered through addUnknownField or addUnknownFields. No
         * field is checked here, so missing values simply stay null.
         */
        public GetConnMsgListReq buildMessage() {
             return new GetConnMsgListReq(this.groupid, this.flag, this.pageInfo, super.buildUnknownFields());
        }

        /**
         * Returns the same object as buildMessage but typed as Message; callers that need the
         * concrete type call buildMessage.
         */
        @Override
        public Message build() {
            return buildMessage();
        }
    }

    private static final class GetConnMsgListReqAdapter extends ProtoAdapter {
        GetConnMsgListReqAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetConnMsgListReq.class);
        }

        public int encodedSize(GetConnMsgListReq message) {
            // The size must match the bytes that encode writes. Each encodedSizeWithTag counts the
            // tag plus the value and contributes nothing for a null field, and the unknown bytes
            // are counted as they are.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, message.groupid) + MsgListType.ADAPTER.encodedSizeWithTag(2, message.flag) + PageInfo.ADAPTER.encodedSizeWithTag(3, message.pageInfo) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConnMsgListReq message) throws IOException {
            // Fields are written in tag order, encodeWithTag skips null fields, and the preserved
            // unknown bytes are appended last.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, message.groupid);
            MsgListType.ADAPTER.encodeWithTag(writer, 2, message.flag);
            PageInfo.ADAPTER.encodeWithTag(writer, 3, message.pageInfo);
            writer.writeBytes(message.unknownFields());
        }

        /**
         * Returns a copy with the nested PageInfo redacted and the unknown fields dropped; groupid
         * and flag are kept unchanged.
         */
        public GetConnMsgListReq redact(GetConnMsgListReq message) {
            GetConnMsgListReqBuilder builder = message.toBuilder();
            if(builder.pageInfo != null) {
                builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
            }

            builder.clearUnknownFields();
            return builder.buildMessage();
        }

        /**
         * The adapter extends the raw ProtoAdapter type, so these Object overloads cast and
         * delegate to the typed methods. Passing a message of another type throws
         * ClassCastException.
         */
        public Object redact(Object message) {
            return this.redact((GetConnMsgListReq)message);
        }

        public int encodedSize(Object message) {
            return this.encodedSize((GetConnMsgListReq)message);
        }

        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        public void encode(ProtoWriter writer, Object message) throws IOException {
            this.encode(writer, (GetConnMsgListReq)message);
        }

        public GetConnMsgListReq decodeMessage(ProtoReader reader) throws IOException {
            GetConnMsgListReq.GetConnMsgListReqBuilder builder = new GetConnMsgListReq.GetConnMsgListReqBuilder();
            // The token from beginMessage is handed to endMessage once nextTag reports the end,
            // which pairs this message's read with its close.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message. A field seen more than once keeps
                // its last value, because each case overwrites the builder field.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                case 1:
                    builder.setGroupid(ProtoAdapter.INT32.decode(reader));
                    break;
                case 2:
                    try {
                        builder.setFlag(MsgListType.ADAPTER.decode(reader));
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // an unknown enum value is kept as an unknown varint field
                        builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long)e.value));
                        break;
                    }
                case 3:
                    builder.setPageInfo(PageInfo.ADAPTER.decode(reader));
                    break;
                default:
                    // An unrecognized tag is read with the raw adapter for its wire type and kept,
                    // so encode writes it back out.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
    }
}
