/*
 * Models a friend application as a Wire protobuf message that carries a status enum, a uid and a
 * 64-bit timestamp under tags 1 to 3. The builder collects fields and unknown fields, and
 * buildMessage passes them to the four-argument constructor; toBuilder goes the other way for
 * edits. ApplyFriendModelAdapter encodes and decodes the message. The nested ApplyStatus enum,
 * with its own EnumAdapter, maps the status between its integer wire value and a constant. A
 * status number the enum does not know is kept as an unknown field rather than failing the decode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

/**
 * 好友申请
 */
public final class ApplyFriendModel extends AndroidMessage<ApplyFriendModel, ApplyFriendModel.ApplyFriendModelBuilder> {
    public static final ProtoAdapter<ApplyFriendModel> ADAPTER = new ApplyFriendModelAdapter();

    public static final Parcelable.Creator<ApplyFriendModel> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only declared: an unset status or timestamp stays null rather than
     * becoming StatusUnconfirmed or 0.
     */
    public static final ApplyStatus DEFAULT_APPLYSTATUS = ApplyStatus.StatusUnconfirmed;

    public static final String DEFAULT_UID = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    /** 好友申请状态：0-未处理，1-已通过，2-忽略，3-已过期 */
    @WireField(
            tag = 1,
            adapter = "friends_relation.ApplyFriendModel$ApplyStatus#ADAPTER"
    )
    public final ApplyStatus applyStatus;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * INT64 is written as a plain varint, so any negative timestamp takes ten bytes on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long timestamp;

    public ApplyFriendModel(ApplyStatus applyStatus, String uid, Long timestamp) {
        this(applyStatus, uid, timestamp, ByteString.EMPTY);
    }

    public ApplyFriendModel(ApplyStatus applyStatus, String uid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.applyStatus=applyStatus;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    @Override
    public ApplyFriendModelBuilder newBuilder() {
        return toBuilder();
    }

    public ApplyFriendModelBuilder toBuilder() {
        ApplyFriendModelBuilder builder = new ApplyFriendModelBuilder();
        builder.applyStatus = this.applyStatus;
        builder.uid = this.uid;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof ApplyFriendModel)) return false;
        ApplyFriendModel o = (ApplyFriendModel) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(applyStatus, o.applyStatus)
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // Same cached scheme as the other messages: 0 marks "not computed", and each field's hash,
        // or 0 for null, is folded in with a factor of 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(applyStatus!=null) {
            builder.append(", applyStatus=").append(applyStatus);
        }
        if (uid != null) builder.append(", uid=").append(uid);
        if(timestamp!=null) builder.append(", timestamp=").append(timestamp);
        // Removes the leading ", "; with no field set the result is "ApplyFriendModel{}".
        return builder.replace(0, 2, "ApplyFriendModel{").append('}').toString();
    }

    public static final class ApplyFriendModelBuilder extends Message.Builder<ApplyFriendModel, ApplyFriendModelBuilder> {
        public ApplyStatus applyStatus;

        public String uid;

        public Long timestamp;

        public ApplyFriendModelBuilder() {
        }


        public ApplyFriendModelBuilder setApplyStatus(ApplyStatus value) {
            applyStatus = value;
            return this;
        }

        public ApplyFriendModelBuilder setUid(String value) {
            uid = value;
            return this;
        }

        public ApplyFriendModelBuilder setTimestamp(Long value) {
            timestamp = value;
            return this;
        }

        @Override
        public ApplyFriendModel build() {
            return buildMessage();
        }

        public ApplyFriendModel buildMessage() {
            return new ApplyFriendModel(applyStatus, uid, timestamp, super.buildUnknownFields());
        }
    }

    private static final class ApplyFriendModelAdapter extends ProtoAdapter<ApplyFriendModel> {
        public ApplyFriendModelAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyFriendModel.class);
        }

        @Override
        public int encodedSize(ApplyFriendModel message) {
            // The sum must equal what encode writes, since an enclosing writer uses it as this
            // message's length prefix; null fields add nothing.
            return ApplyStatus.ADAPTER.encodedSizeWithTag(1, message.applyStatus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, message.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, message.timestamp)
                    + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyFriendModel message) throws IOException {
            ApplyStatus.ADAPTER.encodeWithTag(writer,1, message.applyStatus);
            ProtoAdapter.STRING.encodeWithTag(writer,2,message.uid);
            ProtoAdapter.INT64.encodeWithTag(writer,3,message.timestamp);
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public ApplyFriendModel decode(ProtoReader reader) throws IOException {
            ApplyFriendModel.ApplyFriendModelBuilder builder = new ApplyFriendModel.ApplyFriendModelBuilder();
            long token = reader.beginMessage();
            int nextTag;
            while(true) {
                nextTag = reader.nextTag();
                if (nextTag == -1) break;
                // Fields are matched by tag, not position, and a repeated scalar tag keeps only
                // its last value.
                switch (nextTag) {
                    case 3:
                        builder.setTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 1:
                        // EnumAdapter throws EnumConstantNotFoundException when lookup gives null
                        // for the number it read. The catch stores that number as an unknown
                        // varint under tag 1, so applyStatus stays null but encode writes the
                        // number back. Example: wire value 7 leaves applyStatus null and
                        // re-encodes tag 1 with 7.
                        try {
                            builder.setApplyStatus(ApplyStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT,(long)e.value);
                        }
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire type and kept, so they
                        // survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ApplyFriendModel redact(ApplyFriendModel message) {
            // Only unknown fields are removed, which also drops a status number preserved by the
            // catch in decode; status, uid and timestamp are kept.
            ApplyFriendModel.ApplyFriendModelBuilder builder = message.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Wire values run 0 to 3 here; ApplyStatusAll numbers the same states differently, so the two
     * enums must not be converted by number.
     */
    public enum ApplyStatus implements WireEnum {
        /** 未确认 */
        StatusUnconfirmed(0),
        /** 通过 */
        StatusPass(1),
        /** 忽略 */
        StatusIngore(2),
        /** 过期 */
        StatusExpire(3);

        public static final ProtoAdapter<ApplyStatus> ADAPTER = new ApplyStatusAdapter();

        private final int value;

        ApplyStatus(int value) {
            this.value = value;
        }

        /**
         * Any number outside 0 to 3 gives null, which decoding through ADAPTER turns into
         * EnumConstantNotFoundException.
         */
        public static ApplyStatus lookup(int source) {
            switch (source) {
                case 0:
                    return StatusUnconfirmed;
                case 1:
                    return StatusPass;
                case 2:
                    return StatusIngore;
                case 3:
                    return StatusExpire;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            // EnumAdapter writes this number on encode, so the value given in each constant, not
            // its position, is the wire value.
            return value;
        }

        private static final class ApplyStatusAdapter extends EnumAdapter {
            ApplyStatusAdapter() {
                super(ApplyStatus.class);
            }

            @Override
            protected WireEnum fromValue(int value) {
                // The unqualified call resolves to the adapter's own lookup below, which forwards
                // to ApplyStatus.lookup.
                return lookup(value);
            }

            protected ApplyStatus lookup(int source) {
                return ApplyStatus.lookup(source);
            }
        }
    }
}
