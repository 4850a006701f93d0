/*
 * Defines a protobuf response message that holds a repeated list of result items, each pairing a
 * string uid (tag 1) with a result-code enum (tag 2), together with the Wire adapters that size,
 * encode, decode and redact them. The outer adapter decodes the message and hands each tag-1
 * payload to the item adapter as a nested message. Both adapters collect fields in a builder and
 * call buildResult once the reader reports tag -1. Built messages are immutable, so changes go
 * through toBuilder, the builder and buildResult. Tags the code does not know are kept as unknown
 * fields and written back out on encode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

/**
 * Parcelable through CREATOR, which serializes with ADAPTER; equality and hashing include the
 * unknown-field bytes as well as the results list.
 */
public final class CheckFaceIdValidRsp extends AndroidMessage {
    public static final ProtoAdapter<CheckFaceIdValidRsp> ADAPTER;
    public static final Parcelable.Creator<CheckFaceIdValidRsp> CREATOR;
    private static final long serialVersionUID = 0;
    /**
     * Repeated field: each element goes on the wire as its own tag-1 entry, and decode appends one
     * element per entry in the order they arrive.
     */
    @WireField(tag = 1, adapter = "voice_chat_user_info_svr.CheckFaceIdValidRsp$CheckFaceIdValidResultItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CheckFaceIdValidResultItem> results;

    /**
     * One result entry; either field may be null, because the decoder leaves a field unset when
     * its tag is absent, and it also leaves the result code unset when the wire number is not one
     * of the four known values.
     */
    public static final class CheckFaceIdValidResultItem extends AndroidMessage {
        public static final ProtoAdapter<CheckFaceIdValidResultItem> ADAPTER = new CheckFaceIdValidResultItemAdapter();
        public static final Parcelable.Creator<CheckFaceIdValidResultItem> CREATOR = AndroidMessage.newCreator(ADAPTER);
        public static final String DEFAULT_UID = "";
        public static final CheckFaceIdValidResultCode DEFAULT_RESULT_CODE = CheckFaceIdValidResultCode.Valid;
        private static final long serialVersionUID = 0;
        /**
         * Tag 2 although declared first; encode and encodedSize work in tag order, uid then
         * resultCode.
         */
        @WireField(tag = 2, adapter = "voice_chat_user_info_svr.CheckFaceIdValidRsp$CheckFaceIdValidResultCode#ADAPTER")
        public final CheckFaceIdValidResultCode resultCode;
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        public final String uid;

        private static final class CheckFaceIdValidResultItemAdapter extends ProtoAdapter<CheckFaceIdValidResultItem> {
            public CheckFaceIdValidResultItemAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, CheckFaceIdValidResultItem.class);
            }

            /**
             * Must add up to exactly the bytes encode writes, since the enclosing message's length
             * prefix comes from it; null fields add 0 and write nothing. Example: uid "ab" with
             * resultCode Invalid is 1 key + 1 length + 2 chars for tag 1, plus 1 key + 1 value for
             * tag 2, which is 6 bytes with no unknown fields.
             */
            public int encodedSize(CheckFaceIdValidResultItem value) {
                return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + CheckFaceIdValidResultCode.ADAPTER.encodedSizeWithTag(2, value.resultCode)) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, CheckFaceIdValidResultItem value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
                CheckFaceIdValidResultCode.ADAPTER.encodeWithTag(writer, 2, value.resultCode);
                // Unknown fields go last as raw bytes that already carry their own tags.
                writer.writeBytes(value.unknownFields());
            }

            public CheckFaceIdValidResultItem decode(ProtoReader reader) throws IOException {
                CheckFaceIdValidResultItemBuilder builder = new CheckFaceIdValidResultItemBuilder();
                // The value taken here is handed back to reader.endMessage(token) when the loop ends at tag
                // -1. Keep the two calls paired if the loop changes.
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.buildResult();
                    }
                    switch (tag) {
                        case 1:
                            builder.setUid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // An enum number outside 0..3 makes the adapter throw, and the catch
                            // keeps the raw number as a varint unknown field under tag 2, so it is
                            // written back on encode while resultCode is not set. Example: wire
                            // value 7 leaves resultCode null and records unknown field (2, VARINT,
                            // 7).
                            try {
                                builder.setResultCode(CheckFaceIdValidResultCode.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        default:
                            // Any other tag is read with the encoding it declares and kept
                            // verbatim, so fields this code does not know survive a decode and
                            // encode round trip.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }

            /**
             * No item field is marked redacted, so redaction only drops unknown fields.
             */
            public CheckFaceIdValidResultItem redact(CheckFaceIdValidResultItem value) {
                CheckFaceIdValidResultItemBuilder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildResult();
            }
        }

        /**
         * Mutable counterpart used by decode and toBuilder; setters return this for chaining, and
         * nothing is checked until buildResult.
         */
        public static final class CheckFaceIdValidResultItemBuilder extends Message.Builder {
            public CheckFaceIdValidResultCode resultCode;
            public String uid;

            public CheckFaceIdValidResultItemBuilder setUid(String uid) {
                this.uid = uid;
                return this;
            }

            public CheckFaceIdValidResultItemBuilder setResultCode(CheckFaceIdValidResultCode resultCode) {
                this.resultCode = resultCode;
                return this;
            }

            public CheckFaceIdValidResultItem buildResult() {
                // Unknown fields gathered through addUnknownField and addUnknownFields are packed
                // into one ByteString here.
                return new CheckFaceIdValidResultItem(this.uid, this.resultCode, super.buildUnknownFields());
            }

            /**
             * Untyped override required by Message.Builder; gives the same result as buildResult.
             */
            public Message build() {
                return buildResult();
            }
        }

        public Message.Builder newBuilder() {
            return toBuilder();
        }

        /**
         * Convenience form for a message that has no unknown fields.
         */
        public CheckFaceIdValidResultItem(String uid, CheckFaceIdValidResultCode resultCode) {
            this(uid, resultCode, ByteString.EMPTY);
        }

        public CheckFaceIdValidResultItem(String uid, CheckFaceIdValidResultCode resultCode, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uid = uid;
            this.resultCode = resultCode;
        }

        public CheckFaceIdValidResultItemBuilder toBuilder() {
            CheckFaceIdValidResultItemBuilder builder = new CheckFaceIdValidResultItemBuilder();
            builder.uid = this.uid;
            builder.resultCode = this.resultCode;
            // Unknown fields are carried over, so a modified copy still re-encodes them.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof CheckFaceIdValidResultItem)) {
                return false;
            }
            CheckFaceIdValidResultItem o = (CheckFaceIdValidResultItem) other;
            // Unknown fields take part in the comparison, so two items with the same uid and code
            // are unequal if one was decoded with extra tags; redacting both first compares only
            // the known fields.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.resultCode, o.resultCode)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The hash is cached in a field where 0 means not yet computed; a true hash of 0 is
            // simply recomputed on each call, and it gives the same value because the message is
            // immutable.
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int codeHash;
            // Folds unknownFields, uid and resultCode in that order with multiplier 37, counting
            // null as 0: (U*37 + uidHash)*37 + codeHash, wrapping on int overflow.
            int hashCode = ((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37;
            if (this.resultCode != null) {
                codeHash = this.resultCode.hashCode();
            } else {
                codeHash = 0;
            }
            hashCode += codeHash;
            this.hashCode = hashCode;
            return hashCode;
        }

        public String toString() {
            // Each present field is appended with a leading ", ", and replace(0, 2, ...) then
            // swaps the first separator for the class name. uid "a" alone gives
            // CheckFaceIdValidResultItem{uid=a}, and an item with no fields gives
            // CheckFaceIdValidResultItem{}.
            StringBuilder builder = new StringBuilder();
            if (this.uid != null) {
                builder.append(", uid=");
                builder.append(this.uid);
            }
            if (this.resultCode != null) {
                builder.append(", resultCode=");
                builder.append(this.resultCode);
            }
            return builder.replace(0, 2, "CheckFaceIdValidResultItem{").append('}').toString();
        }
    }

    /**
     * Adapter for the outer message; its only known field is the repeated item list under tag 1.
     */
    private static final class CheckFaceIdValidRspAdapter extends ProtoAdapter<CheckFaceIdValidRsp> {
        public CheckFaceIdValidRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFaceIdValidRsp.class);
        }

        public int encodedSize(CheckFaceIdValidRsp value) {
            // asRepeated sizes each element with its own tag and length prefix, using the item
            // adapter's encodedSize; an empty list adds 0.
            return CheckFaceIdValidResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckFaceIdValidRsp value) throws IOException {
            CheckFaceIdValidResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results);
            writer.writeBytes(value.unknownFields());
        }

        public CheckFaceIdValidRsp decode(ProtoReader reader) throws IOException {
            CheckFaceIdValidRspBuilder builder = new CheckFaceIdValidRspBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.results.add(CheckFaceIdValidResultItem.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildResult();
        }

        public CheckFaceIdValidRsp redact(CheckFaceIdValidRsp value) {
            CheckFaceIdValidRspBuilder builder = value.toBuilder();
            // Each element is replaced by its redacted form, which strips the item's unknown
            // fields; the outer unknown fields are then dropped as well.
            Internal.redactElements(builder.results, CheckFaceIdValidResultItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildResult();
        }
    }

    /**
     * Result-code enum: getValue is the number written on the wire, and fromValue maps that number
     * back to a constant.
     */
    public static enum CheckFaceIdValidResultCode implements WireEnum {
        Valid(0),
        NoExist(1),
        Invalid(2),
        UnknowError(3);
        
        public static final ProtoAdapter<CheckFaceIdValidResultCode> ADAPTER;
        private final int value;

        private static final class CheckFaceIdValidResultCodeAdapter extends EnumAdapter {
            CheckFaceIdValidResultCodeAdapter() {
                super(CheckFaceIdValidResultCode.class);
            }

            /**
             * Bridges the library's untyped hook to fromInt; a null return makes EnumAdapter throw
             * EnumConstantNotFoundException, which the item decoder catches.
             */
            protected WireEnum fromValue(int i) {
                return fromInt(i);
            }

            protected CheckFaceIdValidResultCode fromInt(int value) {
                return CheckFaceIdValidResultCode.fromValue(value);
            }
        }

        static {
            // The enum constants already exist when this static block runs, so the adapter can be
            // built here.
            ADAPTER = new CheckFaceIdValidResultCodeAdapter();
        }

        /**
         * Numbers 0..3 map to the four constants in declaration order; any other number, negative
         * included, gives null instead of throwing.
         */
        public static CheckFaceIdValidResultCode fromValue(int value) {
            switch (value) {
                case 0:
                    return Valid;
                case 1:
                    return NoExist;
                case 2:
                    return Invalid;
                case 3:
                    return UnknowError;
                default:
                    return null;
            }
        }

        private CheckFaceIdValidResultCode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public static final class CheckFaceIdValidRspBuilder extends Message.Builder {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<CheckFaceIdValidResultItem> results = Internal.newMutableList();

        /**
         * Rejects a list that holds a null element; the list itself is kept by reference, so
         * changing it before buildResult changes what gets built.
         */
        public CheckFaceIdValidRspBuilder setResults(List<CheckFaceIdValidResultItem> results) {
            Internal.checkElementsNotNull(results);
            this.results = results;
            return this;
        }

        public CheckFaceIdValidRsp buildResult() {
            return new CheckFaceIdValidRsp(this.results, super.buildUnknownFields());
        }

        public Message build() {
            return buildResult();
        }
    }

    public Message.Builder newBuilder() {
        return toBuilder();
    }

    static {
        // ADAPTER is assigned before CREATOR because the creator is built from it.
        ADAPTER = new CheckFaceIdValidRspAdapter();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    public CheckFaceIdValidRsp(List<CheckFaceIdValidResultItem> results) {
        this(results, ByteString.EMPTY);
    }

    public CheckFaceIdValidRsp(List<CheckFaceIdValidResultItem> results, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own immutable copy, so the builder's list can keep changing after
        // buildResult without affecting this message.
        this.results = Internal.immutableCopyOf("results", results);
    }

    public CheckFaceIdValidRspBuilder toBuilder() {
        CheckFaceIdValidRspBuilder builder = new CheckFaceIdValidRspBuilder();
        // Mutable copy, so editing the builder never touches this message's list.
        builder.results = Internal.copyOf("results", this.results);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CheckFaceIdValidRsp)) {
            return false;
        }
        CheckFaceIdValidRsp o = (CheckFaceIdValidRsp) other;
        // List equality is element-wise and order-sensitive, and it uses each item's equals, which
        // includes the item's unknown fields.
        if (unknownFields().equals(o.unknownFields()) && this.results.equals(o.results)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With U the unknown-field hash and L the list hash, the result is U*37 + L, cached in the
        // same way as the item's hash.
        result = (unknownFields().hashCode() * 37) + this.results.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no results prints CheckFaceIdValidRsp{}.
        if (!this.results.isEmpty()) {
            builder.append(", results=");
            builder.append(this.results);
        }
        return builder.replace(0, 2, "CheckFaceIdValidRsp{").append('}').toString();
    }
}
