/*
 * Defines an immutable Wire protobuf message that pairs a string id (tag 1), a status enum (tag 2)
 * and a nested ApplyData message (tag 3), along with the nested MyApplyStatus enum and its own
 * adapter. The adapter's decode fills a Builder and maps the tag-2 wire number through
 * MyApplyStatus.fromValue. A number with no matching constant is stored as an unknown varint
 * field, so the decode does not fail. Encoding writes the fields in tag order and then any unknown
 * fields. Redaction redacts the nested ApplyData and drops unknown fields.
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

public final class MyApplyData extends AndroidMessage<MyApplyData, MyApplyData.Builder> {
    public static final ProtoAdapter<MyApplyData> ADAPTER = new MyApplyDataAdapter();

    /**
     * Parcel support goes through ADAPTER, so the parcel carries the protobuf encoding, including
     * any status number kept as an unknown field.
     */
    public static final Parcelable.Creator<MyApplyData> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_APPLY_UID = "";

    /**
     * Not applied by the constructors or the Builder. An absent status stays null and does not
     * become StatusUnconfirmed.
     */
    public static final MyApplyData.MyApplyStatus DEFAULT_APPLY_STATUS = MyApplyData.MyApplyStatus.StatusUnconfirmed;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String applyUid;

    @WireField(
            tag = 2,
            adapter = "friends_relation.MyApplyData$MyApplyStatus#ADAPTER"
    )
    public final MyApplyData.MyApplyStatus applyStatus;

    @WireField(
            tag = 3,
            adapter = "friends_relation.ApplyData#ADAPTER"
    )
    public final ApplyData applyData;

    @Override
    public MyApplyData.Builder newBuilder() {
        return this.toBuilder();
    }

    public MyApplyData(String applyUid, MyApplyData.MyApplyStatus applyStatus, ApplyData applyData) {
        this(applyUid, applyStatus, applyData, ByteString.EMPTY);
    }

    /**
     * The three values are stored as given, including nulls. The unknown bytes may hold a tag-2
     * status number that decode could not map to a constant.
     */
    public MyApplyData(String applyUid, MyApplyData.MyApplyStatus applyStatus, ApplyData applyData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.applyUid = applyUid;
        this.applyStatus = applyStatus;
        this.applyData = applyData;
    }

    public MyApplyData.Builder toBuilder() {
        MyApplyData.Builder builder = new MyApplyData.Builder();
        builder.applyUid = this.applyUid;
        builder.applyStatus = this.applyStatus;
        builder.applyData = this.applyData;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof MyApplyData)) {
            return false;
        } else {
            MyApplyData o = (MyApplyData)other;
            // If a status number was kept only as an unknown field, it shows up here as a null
            // applyStatus and different unknownFields, not as a differing enum.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.applyUid, o.applyUid)?false:(!Internal.equals(this.applyStatus, o.applyStatus)?false:Internal.equals(this.applyData, o.applyData)));
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.applyUid != null?this.applyUid.hashCode():0);
            // An enum's hashCode is Object's identity hash, so this result can differ between runs
            // of the process. Only hash-based lookups within one process can rely on it.
            result = result * 37 + (this.applyStatus != null?this.applyStatus.hashCode():0);
            result = result * 37 + (this.applyData != null?this.applyData.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.applyUid != null) {
            builder.append(", applyUid=");
            builder.append(this.applyUid);
        }

        if(this.applyStatus != null) {
            builder.append(", applyStatus=");
            builder.append(this.applyStatus);
        }

        if(this.applyData != null) {
            builder.append(", applyData=");
            builder.append(this.applyData);
        }

        return builder.replace(0, 2, "MyApplyData{").append('}').toString();
    }

    private static final class MyApplyDataAdapter extends ProtoAdapter<MyApplyData> {
        public MyApplyDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MyApplyData.class);
        }

        @Override
        public int encodedSize(MyApplyData value) {
            // The enum costs its key plus the varint of getValue(). For example, StatusExpire
            // under tag 2 is 2 bytes: key 16, then value 2.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.applyUid) + MyApplyStatus.ADAPTER.encodedSizeWithTag(2, value.applyStatus) + ApplyData.ADAPTER.encodedSizeWithTag(3, value.applyData) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MyApplyData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.applyUid);
            // Writes the constant's getValue() number. A null status is skipped, just like the
            // other null fields.
            MyApplyStatus.ADAPTER.encodeWithTag(writer, 2, value.applyStatus);
            ApplyData.ADAPTER.encodeWithTag(writer, 3, value.applyData);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MyApplyData decode(ProtoReader reader) throws IOException {
            MyApplyData.Builder builder = new MyApplyData.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setApplyUid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // MyApplyStatus.ADAPTER throws EnumConstantNotFoundException when
                            // fromValue returns null. The raw number is then kept as a tag-2
                            // varint unknown field. For example, a status of 3 leaves applyStatus
                            // null but is written back unchanged on encode.
                            try {
                                builder.setApplyStatus(MyApplyStatus.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 3:
                            builder.setApplyData(ApplyData.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildMyApplyData();
            }
        }

        @Override
        public MyApplyData redact(MyApplyData value) {
            MyApplyData.Builder builder = value.toBuilder();
            // Only the nested ApplyData is redacted, by its own adapter. applyUid and applyStatus
            // pass through unchanged.
            if(builder.applyData != null) {
                builder.applyData = ApplyData.ADAPTER.redact(builder.applyData);
            }

            builder.clearUnknownFields();
            return builder.buildMyApplyData();
        }
    }

    /**
     * A builder can be reused, and each build makes a new message from its current fields and
     * unknown bytes.
     */
    public static final class Builder extends Message.Builder<MyApplyData, Builder> {
        public String applyUid;

        public MyApplyData.MyApplyStatus applyStatus;

        public ApplyData applyData;

        public Builder() {
        }

        public MyApplyData.Builder setApplyUid(String applyUid) {
            this.applyUid = applyUid;
            return this;
        }

        public MyApplyData.Builder setApplyStatus(MyApplyData.MyApplyStatus applyStatus) {
            this.applyStatus = applyStatus;
            return this;
        }

        public MyApplyData.Builder setApplyData(ApplyData applyData) {
            this.applyData = applyData;
            return this;
        }

        public MyApplyData buildMyApplyData() {
            return new MyApplyData(this.applyUid, this.applyStatus, this.applyData, super.buildUnknownFields());
        }

        @Override
        public MyApplyData build() {
            return this.buildMyApplyData();
        }
    }

    /**
     * Each constant carries the number written on the wire (0, 1 and 2). The constructor arguments
     * and the fromValue switch must agree on these numbers.
     */
    public static enum MyApplyStatus implements WireEnum {
        StatusUnconfirmed(0),
        StatusPass(1),
        StatusExpire(2);

        /**
         * The adapter through which MyApplyData reads and writes its tag-2 field.
         */
        public static final ProtoAdapter<MyApplyData.MyApplyStatus> ADAPTER = new MyApplyData.MyApplyStatus.MyApplyStatusAdapter();
        private final int value;

        /**
         * Its fromValue hands the number to constantOf, which calls the enum's static fromValue,
         * so the number-to-constant mapping lives in a single switch.
         */
        private static final class MyApplyStatusAdapter extends EnumAdapter<MyApplyData.MyApplyStatus> {
            MyApplyStatusAdapter() {
                super(MyApplyData.MyApplyStatus.class);
            }

            @Override
            protected MyApplyData.MyApplyStatus fromValue(int value) {
                return this.constantOf(value);
            }

            protected MyApplyData.MyApplyStatus constantOf(int value) {
                return MyApplyData.MyApplyStatus.fromValue(value);
            }
        }

        private MyApplyStatus(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2. The adapter treats that null as an
         * unknown constant, and MyApplyData.decode turns it into an unknown field.
         */
        public static MyApplyData.MyApplyStatus fromValue(int value) {
            switch(value) {
                case 0:
                    return StatusUnconfirmed;
                case 1:
                    return StatusPass;
                case 2:
                    return StatusExpire;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }
}
