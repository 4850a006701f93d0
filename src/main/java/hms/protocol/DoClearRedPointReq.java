/*
 * Models a request carrying a business id, a list of string ids, a count, a timestamp, a clear
 * mode and a group id, encoded as protobuf fields 1 through 6. Callers fill a
 * DoClearRedPointReqBuilder and call buildMessage, which freezes the id list into an immutable
 * copy, while toBuilder goes the other way with a mutable copy. The nested adapter's writeTo and
 * sizeOf walk the fields in the same tag order and must stay in step. readFrom fills the builder
 * tag by tag and keeps anything it doesn't recognise as unknown-field bytes.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class DoClearRedPointReq extends AndroidMessage {
    public static final ProtoAdapter<DoClearRedPointReq> ADAPTER = new DoClearRedPointReqAdapter();
    
    public static final Parcelable.Creator<DoClearRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    
    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are the wire contract: readFrom's switch, writeTo and sizeOf each repeat them,
     * so changing one tag means changing it in every one of those places.
     */
    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     tag = 1
    )
    public final String busiId;


    /**
     * Repeated field: each tag-2 entry on the wire adds one string, and when the field is absent
     * the builder's initial empty list is what the message gets.
     */
    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     tag = 2,
     label = WireField.Label.REPEATED
    )
    public final List<String> idList;


    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#INT64",
     tag = 3
    )
    public final Long redPointCount;


    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#INT64",
     tag = 4
    )
    public final Long timeStamp;


    @WireField(
     adapter = "red_point_svr.ClearFlag#ADAPTER",
     tag = 5
    )
    public final ClearFlag flag;


    @WireField(
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     tag = 6
    )
    public final String groupID;


    /**
     * The DEFAULT_ constants are not applied by anything shown here; an unset field stays null in
     * both builder and message, and null fields are left off the wire.
     */
    public static final String DEFAULT_BUSI_ID = "";


    public static final Long DEFAULT_RED_POINT_COUNT = 0L;


    public static final Long DEFAULT_TIME_STAMP = 0L;


    public static final ClearFlag DEFAULT_FLAG = ClearFlag.Part;


    public static final String DEFAULT_GROUP_ID = "";

    public DoClearRedPointReq(String busiId, List<String> idList, Long redPointCount, Long timeStamp, ClearFlag flag, String groupID) {
        this(busiId, idList, redPointCount, timeStamp, flag, groupID, ByteString.EMPTY);
    }

    public DoClearRedPointReq(String busiId, List<String> idList, Long redPointCount, Long timeStamp, ClearFlag flag, String groupID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.busiId = busiId;
        // The immutable copy means later edits to the builder's or caller's list don't change this
        // message.
        this.idList = Internal.immutableCopyOf("idList", idList);
        this.redPointCount = redPointCount;
        this.timeStamp = timeStamp;
        this.flag = flag;
        this.groupID = groupID;
    }

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    public DoClearRedPointReqBuilder toBuilder() {
        DoClearRedPointReqBuilder builder = new DoClearRedPointReqBuilder();
        builder.busiId = this.busiId;
        // A fresh mutable copy lets the builder add to idList without touching this message's
        // immutable list.
        builder.idList = Internal.copyOf("idList", this.idList);
        builder.redPointCount = this.redPointCount;
        builder.timeStamp = this.timeStamp;
        builder.flag = this.flag;
        builder.groupID = this.groupID;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Unknown bytes are compared first, then every field; list equality is element by
            // element in order, so the same ids in a different order make two requests unequal.
            return !(other instanceof DoClearRedPointReq) ? false : this.unknownFields().equals(((DoClearRedPointReq)other).unknownFields()) && Internal.equals(this.busiId, ((DoClearRedPointReq)other).busiId) && this.idList.equals(((DoClearRedPointReq)other).idList) && Internal.equals(this.redPointCount, ((DoClearRedPointReq)other).redPointCount) && Internal.equals(this.timeStamp, ((DoClearRedPointReq)other).timeStamp) && Internal.equals(this.flag, ((DoClearRedPointReq)other).flag) && Internal.equals(this.groupID, ((DoClearRedPointReq)other).groupID);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
        // result that happens to be 0 is simply recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.unknownFields().hashCode();
            // Each field folds in as hash * 37 + fieldHash with null counting as 0; for example,
            // with unknown-field hash U and busiId "a" (hash 97) the running value becomes U * 37
            // + 97.
            hashCode = hashCode * 37 + (this.busiId != null ? this.busiId.hashCode() : 0);
            hashCode = hashCode * 37 + this.idList.hashCode();
            hashCode = hashCode * 37 + (this.redPointCount != null ? this.redPointCount.hashCode() : 0);
            hashCode = hashCode * 37 + (this.timeStamp != null ? this.timeStamp.hashCode() : 0);
            hashCode = hashCode * 37 + (this.flag != null ? this.flag.hashCode() : 0);
            hashCode = hashCode * 37 + (this.groupID != null ? this.groupID.hashCode() : 0);
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every present field prepends ", " and the replace(0, 2, ...) at the end swaps the first
        // separator for the class prefix, so busiId "x" alone prints DoClearRedPointReq{busiId=x},
        // and with nothing set the result is DoClearRedPointReq{}.
        if (this.busiId != null) {
            stringBuilder.append(", busiId=");
            stringBuilder.append(this.busiId);
        }

        // The list is left out when empty rather than when null, since an unset list is empty
        // here.
        if (!this.idList.isEmpty()) {
            stringBuilder.append(", idList=");
            stringBuilder.append(this.idList);
        }

        if (this.redPointCount != null) {
            stringBuilder.append(", redPointCount=");
            stringBuilder.append(this.redPointCount);
        }

        if (this.timeStamp != null) {
            stringBuilder.append(", timeStamp=");
            stringBuilder.append(this.timeStamp);
        }

        if (this.flag != null) {
            stringBuilder.append(", flag=");
            stringBuilder.append(this.flag);
        }

        if (this.groupID != null) {
            stringBuilder.append(", groupID=");
            stringBuilder.append(this.groupID);
        }

        stringBuilder.replace(0, 2, "DoClearRedPointReq{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class DoClearRedPointReqAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (DoClearRedPointReq)value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((DoClearRedPointReq)value);
        }

        @Override
        public Object redact(Object redactingMessage) {
            return redactMessage((DoClearRedPointReq)redactingMessage);
        }

        public DoClearRedPointReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DoClearRedPointReq.class);
        }

        public int sizeOf(DoClearRedPointReq message) {
            int size = 0;
            // Each encodedSizeWithTag covers tag, any length prefix and value, and contributes
            // nothing for a null field, so the total matches what writeTo emits.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, message.busiId);
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, message.idList);
            size += ProtoAdapter.INT64.encodedSizeWithTag(3, message.redPointCount);
            size += ProtoAdapter.INT64.encodedSizeWithTag(4, message.timeStamp);
            size += ClearFlag.ADAPTER.encodedSizeWithTag(5, message.flag);
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, message.groupID);
            size += message.unknownFields().size();
            return size;
        }

        public void writeTo(ProtoWriter writer, DoClearRedPointReq message) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.busiId);
            // Each string in idList is written as its own tag-2 entry, in list order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.idList);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, message.redPointCount);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, message.timeStamp);
            ClearFlag.ADAPTER.encodeWithTag(writer, 5, message.flag);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, message.groupID);
            // Unknown fields go last, after the known ones, so data read under unrecognised tags
            // is passed through on re-encode.
            writer.writeBytes(message.unknownFields());
        }

        public DoClearRedPointReq readFrom(ProtoReader reader) throws IOException {
            DoClearRedPointReqBuilder builder = new DoClearRedPointReqBuilder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                if ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // A later occurrence of a singular tag overwrites an earlier one, so
                            // the last value on the wire wins.
                            builder.setBusiId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // Adds to the builder's list instead of replacing it, so repeated
                            // entries accumulate in wire order.
                            builder.idList.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setRedPointCount(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.setTimeStamp(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            // An enum number with no ClearFlag constant, such as 2, throws here;
                            // its raw value is kept as a varint unknown field under tag 5 so it
                            // still round-trips, and flag keeps whatever value it had before.
                            try {
                                builder.setFlag(ClearFlag.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 6:
                            builder.setGroupId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are decoded with the raw adapter for their wire
                            // encoding and stored with that encoding so writeTo can reproduce
                            // them.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }

                    continue;
                }

                reader.endMessage(token);
                return builder.buildMessage();
            }
        }

        public DoClearRedPointReq redactMessage(DoClearRedPointReq message) {
            DoClearRedPointReqBuilder builder = message.toBuilder();
            // Only unknown fields are dropped; every declared field is carried over as is by
            // toBuilder.
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Fields are public and mutable, so callers may set them directly or through the chained
     * setters; only setIdList checks anything before buildMessage.
     */
    public static final class DoClearRedPointReqBuilder extends Message.Builder {
        public String busiId;

        public List<String> idList = Internal.newMutableList();

        public Long redPointCount;

        public Long timeStamp;

        public ClearFlag flag;

        public String groupID;

        public DoClearRedPointReqBuilder() {
        }

        public DoClearRedPointReqBuilder setBusiId(String busiId) {
            this.busiId = busiId;
            return this;
        }

        public DoClearRedPointReqBuilder setIdList(List<String> idList) {
            // Rejects null elements up front but keeps the caller's list object itself, so changes
            // the caller makes before buildMessage still show up in the built message.
            Internal.checkElementsNotNull(idList);
            this.idList = idList;
            return this;
        }

        public DoClearRedPointReqBuilder setRedPointCount(Long redPointCount) {
            this.redPointCount = redPointCount;
            return this;
        }

        public DoClearRedPointReqBuilder setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public DoClearRedPointReqBuilder setFlag(ClearFlag flag) {
            this.flag = flag;
            return this;
        }

        public DoClearRedPointReqBuilder setGroupId(String groupID) {
            this.groupID = groupID;
            return this;
        }

        @Override
        public Message build() {
            return buildMessage();
        }

        public DoClearRedPointReq buildMessage() {
            // Each call builds a new message from the current builder state plus the unknown
            // fields gathered so far, so the builder can be changed and reused afterwards.
            return new DoClearRedPointReq(this.busiId, this.idList, this.redPointCount, this.timeStamp, this.flag, this.groupID, super.buildUnknownFields());
        }
    }
}
