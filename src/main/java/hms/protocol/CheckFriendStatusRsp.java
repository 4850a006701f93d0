/*
 * Defines an immutable protobuf response message, on Wire's AndroidMessage, with four fields:
 * friendType (tag 1), applyStatus (tag 2), placeholder as an int32 (tag 3) and blackStatus (tag
 * 4). The nested FriendType and ApplyStatus enums map named states to wire integers, and their
 * adapters turn an integer back into a constant through fromValue. Adapter decodes into Builder,
 * keeping any number that no constant matches as an unknown field. It encodes fields in tag order
 * followed by those unknown bytes, and CREATOR reuses ADAPTER for Android parcels.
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

public final class CheckFriendStatusRsp extends AndroidMessage<CheckFriendStatusRsp, CheckFriendStatusRsp.Builder> {
    public static final ProtoAdapter<CheckFriendStatusRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<CheckFriendStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * No shown code path substitutes any of these DEFAULT_ values, so fields that were never set
     * or decoded stay null.
     */
    public static final FriendType DEFAULT_FRIEND_TYPE = FriendType.IsBothStranger;
    public static final ApplyStatus DEFAULT_APPLY_STATUS = ApplyStatus.NotSend;
    public static final Integer DEFAULT_PLACEHOLDER = 0;
    public static final BlackStatus DEFAULT_BLACK_STATUS = BlackStatus.BothNotBlack;
    /**
     * Null when tag 1 was absent, or when it carried a number FriendType.fromValue does not know.
     * In the second case the number is held in the unknown fields instead.
     */
    @WireField(
            tag = 1,
            adapter = "friends_relation.CheckFriendStatusRsp$FriendType#ADAPTER"
    )
    public final FriendType friendType;
    @WireField(
            tag = 2,
            adapter = "friends_relation.CheckFriendStatusRsp$ApplyStatus#ADAPTER"
    )
    public final ApplyStatus applyStatus;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;
    /**
     * Decoded with BlackStatus.ADAPTER. As with tags 1 and 2, an unrecognised constant leaves this
     * null and keeps the raw number among the unknown fields.
     */
    @WireField(
            tag = 4,
            adapter = "friends_relation.BatchBlackStatus#ADAPTER"
    )
    public final BlackStatus blackStatus;

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * For responses with no unknown fields; it passes ByteString.EMPTY on.
     */
    public CheckFriendStatusRsp(FriendType friendType, ApplyStatus applyStatus, Integer placeholder, BlackStatus blackStatus) {
        this(friendType, applyStatus, placeholder, blackStatus, ByteString.EMPTY);
    }

    public CheckFriendStatusRsp(FriendType friendType, ApplyStatus applyStatus, Integer placeholder, BlackStatus blackStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.friendType = friendType;
        this.applyStatus = applyStatus;
        this.placeholder = placeholder;
        this.blackStatus = blackStatus;
    }

    /**
     * Copies the four field references and the unknown-field bytes, so a rebuilt message writes
     * the same unknown tags again.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.friendType = this.friendType;
        builder.applyStatus = this.applyStatus;
        builder.placeholder = this.placeholder;
        builder.blackStatus = this.blackStatus;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CheckFriendStatusRsp)) {
            return false;
        } else {
            CheckFriendStatusRsp o = (CheckFriendStatusRsp)other;
            // Equal only when the unknown-field bytes and all four fields match. Each field goes
            // through Internal.equals because any of them may be null.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.friendType, o.friendType) || !Internal.equals(this.applyStatus, o.applyStatus) || !Internal.equals(this.placeholder, o.placeholder) || !Internal.equals(this.blackStatus, o.blackStatus) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field, with 0 meaning not yet computed, so a
        // genuine hash of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null field contributes 0, so with only friendType set the result is
            // ((h*37+f)*37)*37*37, where h is the unknown-field hash and f is friendType's hash.
            result = result * 37 + (this.friendType != null ? this.friendType.hashCode() : 0);
            result = result * 37 + (this.applyStatus != null ? this.applyStatus.hashCode() : 0);
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            result = result * 37 + (this.blackStatus != null ? this.blackStatus.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.friendType != null) {
            builder.append(", friendType=").append(this.friendType);
        }

        if (this.applyStatus != null) {
            builder.append(", applyStatus=").append(this.applyStatus);
        }

        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }

        if (this.blackStatus != null) {
            builder.append(", blackStatusList=").append(this.blackStatus);
        }

        // The first ", " is swapped for the prefix, and enum constants print as their names.
        // friendType IsBothFriend with applyStatus HasSend gives
        // "CheckFriendStatusRsp{friendType=IsBothFriend, applyStatus=HasSend}".
        return builder.replace(0, 2, "CheckFriendStatusRsp{").append('}').toString();
    }

    private static final class Adapter extends ProtoAdapter<CheckFriendStatusRsp> {
        public Adapter() {
            // LENGTH_DELIMITED makes the message a length-prefixed block when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CheckFriendStatusRsp.class);
        }

        @Override
        public int encodedSize(CheckFriendStatusRsp value) {
            // Must equal what encode writes: the same four tagged fields plus the raw
            // unknown-field bytes.
            return FriendType.ADAPTER.encodedSizeWithTag(1, value.friendType) + ApplyStatus.ADAPTER.encodedSizeWithTag(2, value.applyStatus) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.placeholder) + BlackStatus.ADAPTER.encodedSizeWithTag(4, value.blackStatus) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckFriendStatusRsp value) throws IOException {
            FriendType.ADAPTER.encodeWithTag(writer, 1, value.friendType);
            ApplyStatus.ADAPTER.encodeWithTag(writer, 2, value.applyStatus);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.placeholder);
            BlackStatus.ADAPTER.encodeWithTag(writer, 4, value.blackStatus);
            // Unknown fields are written last, after the known tags 1 to 4.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckFriendStatusRsp decode(ProtoReader reader) throws IOException {
            CheckFriendStatusRsp.Builder builder = new CheckFriendStatusRsp.Builder();
            // The token bounds this message's bytes, so nextTag returns -1 at its end.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }

                switch(tag) {
                    case 1: {
                        try {
                            builder.setFriendType(FriendType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number that FriendType.fromValue maps to null makes the enum
                            // adapter throw EnumConstantNotFoundException. The raw number is then
                            // stored as an unknown varint under tag 1, so friendType stays unset
                            // but encode still writes the number back. For example, 150 falls
                            // between IsBothFriend (100) and IsMaterFriend (200), matches no case,
                            // and ends up among the unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.setApplyStatus(ApplyStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling for applyStatus. A wire value of 3 is past
                            // HasSendExpire (2), so it is kept as an unknown varint under tag 2.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 3: {
                        // A repeated tag 3 overwrites the previous value, so the last one wins.
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 4: {
                        try {
                            builder.setBlackStatus(BlackStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback for tag 4, so an unrecognised blackStatus number is
                            // preserved rather than failing the decode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read with the raw adapter for their encoding and kept as
                        // unknown fields, which moves the reader past them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        @Override
        public CheckFriendStatusRsp redact(CheckFriendStatusRsp value) {
            // Copy with the unknown fields dropped and all four known fields kept, so numbers that
            // were kept only because no enum constant matched are lost here.
            CheckFriendStatusRsp.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * All fields start null. decode calls the setters, so a later duplicate tag replaces an
     * earlier value.
     */
    public static final class Builder extends Message.Builder<CheckFriendStatusRsp, Builder> {
        public FriendType friendType;
        public ApplyStatus applyStatus;
        public Integer placeholder;
        public BlackStatus blackStatus;

        public Builder setFriendType(FriendType friendType) {
            this.friendType = friendType;
            return this;
        }

        public Builder setApplyStatus(ApplyStatus applyStatus) {
            this.applyStatus = applyStatus;
            return this;
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setBlackStatus(BlackStatus blackStatus) {
            this.blackStatus = blackStatus;
            return this;
        }

        @Override
        public CheckFriendStatusRsp build() {
            return this.buildMessage();
        }

        public CheckFriendStatusRsp buildMessage() {
            return new CheckFriendStatusRsp(this.friendType, this.applyStatus, this.placeholder, this.blackStatus, super.buildUnknownFields());
        }
    }

    /**
     * The wire numbers 0 to 2 happen to equal the declaration order. The adapter still encodes
     * through getValue, not ordinal, which matters for FriendType below.
     */
    public enum ApplyStatus implements WireEnum {
        NotSend(0),
        HasSend(1),
        HasSendExpire(2);

        public static final ProtoAdapter<ApplyStatus> ADAPTER = new ApplyStatusAdapter();
        private final int value;

        private ApplyStatus(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Inverse of getValue. Any number outside 0 to 2 returns null, which the enum adapter
         * turns into the unknown-constant error that decode catches.
         */
        public static ApplyStatus fromValue(int value) {
            switch(value) {
                case 0: {
                    return NotSend;
                }
                case 1: {
                    return HasSend;
                }
                case 2: {
                    return HasSendExpire;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Lets Wire's EnumAdapter read and write ApplyStatus as a varint, delegating the
         * number-to-constant lookup to fromValue.
         */
        private static final class ApplyStatusAdapter extends EnumAdapter<ApplyStatus> {
            ApplyStatusAdapter() {
                super(ApplyStatus.class);
            }

            @Override
            protected ApplyStatus fromValue(int value) {
                return ApplyStatus.fromValue(value);
            }
        }
    }

    /**
     * The wire numbers are spaced by 100, so ordinal and getValue differ; for example,
     * IsMaterFriend has ordinal 2 but value 200. Encoding goes through getValue.
     */
    public enum FriendType implements WireEnum {
        IsBothStranger(0),
        IsBothFriend(100),
        IsMaterFriend(200),
        IsSlaveFriend(300);

        public static final ProtoAdapter<FriendType> ADAPTER = new FriendTypeAdapter();
        private final int value;

        private FriendType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Only the four exact numbers match, so neighbouring values such as 1 or 299 return null.
         */
        public static FriendType fromValue(int value) {
            switch(value) {
                case 0: {
                    return IsBothStranger;
                }
                case 100: {
                    return IsBothFriend;
                }
                case 200: {
                    return IsMaterFriend;
                }
                case 300: {
                    return IsSlaveFriend;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Reads and writes FriendType as a varint through EnumAdapter, delegating the
         * number-to-constant lookup to fromValue.
         */
        private static final class FriendTypeAdapter extends EnumAdapter<FriendType> {
            FriendTypeAdapter() {
                super(FriendType.class);
            }

            @Override
            protected FriendType fromValue(int value) {
                return FriendType.fromValue(value);
            }
        }
    }
}
