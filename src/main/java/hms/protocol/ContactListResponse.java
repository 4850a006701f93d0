/*
 * Holds a four-field protobuf message as an immutable Android message read and written with Wire:
 * a sequence string, a has-update flag, a repeated list of user strings and an int32. The nested
 * Builder collects values, and buildMessage passes them to the full constructor, which freezes the
 * list. toBuilder goes the other way, using a mutable copy of the list. The private adapter
 * measures, writes and reads the wire form in tag order 1 to 4, and keeps unrecognized tags as raw
 * bytes in unknownFields so they survive a decode and re-encode. CREATOR reuses that adapter to
 * move instances through an Android Parcel.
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

public final class ContactListResponse extends AndroidMessage<ContactListResponse, ContactListResponse.Builder> {

    /**
     * Single shared codec instance used by the constructors, CREATOR and serialization. It is
     * declared before CREATOR because CREATOR is built from it during static initialisation.
     */
    public static final ProtoAdapter<ContactListResponse> ADAPTER = new ProtoAdapter_ContactListResponse();

    /**
     * Lets Android parcel the message by encoding it with ADAPTER on one side and decoding it on
     * the other.
     */
    public static final Parcelable.Creator<ContactListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are for callers only: decode and the constructors never substitute them, so
     * an absent field stays null rather than taking these values.
     */
    public static final String DEFAULT_SEQUENCE = "";

    public static final Boolean DEFAULT_HAS_UPDATE = false;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sequence;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasUpdate;

    /**
     * Repeated tag 3: each occurrence on the wire adds one element, in arrival order. After
     * construction the list is never null.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> userList;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Convenience form for messages made directly in code, with no unknown fields.
     */
    public ContactListResponse(String sequence, Boolean hasUpdate, List<String> userList, Integer placeholder) {
        this(sequence, hasUpdate, userList, placeholder, ByteString.EMPTY);
    }

    /**
     * The list is copied into an immutable one here, so the caller's list can change later without
     * touching this message. The scalars are stored as given, null included.
     */
    public ContactListResponse(String sequence, Boolean hasUpdate, List<String> userList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
        this.hasUpdate = hasUpdate;
        this.userList = Internal.immutableCopyOf("userList", userList);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Copies every field plus unknownFields into a fresh Builder. The list goes in as a mutable
     * copy, so edits through the builder leave this message unchanged.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sequence = sequence;
        builder.hasUpdate = hasUpdate;
        builder.userList = Internal.copyOf("userList", userList);
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContactListResponse)) return false;
        ContactListResponse o = (ContactListResponse) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sequence, o.sequence)
                && Internal.equals(hasUpdate, o.hasUpdate)
                && userList.equals(o.userList)
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose true hash is 0 is recomputed on every call and gives the same result each
        // time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
            result = result * 37 + userList.hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading comma-space, and the first two characters
        // are then replaced by the type prefix. Example: with only sequence 7 set, the builder
        // holds ", sequence=7", which becomes the prefix, then sequence=7, then a closing brace.
        // If nothing is set, replace on the empty builder just inserts the prefix.
        StringBuilder builder = new StringBuilder();
        if (sequence != null) builder.append(", sequence=").append(sequence);
        if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
        if (!userList.isEmpty()) builder.append(", userList=").append(userList);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        return builder.replace(0, 2, "GetFriendBlackListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ContactListResponse, Builder> {
        public String sequence;

        public Boolean hasUpdate;

        public List<String> userList;

        public Integer placeholder;

        /**
         * Starts with an empty mutable list so decode can add to userList directly without a null
         * check.
         */
        public Builder() {
            userList = Internal.newMutableList();
        }

        public Builder setSequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setHasUpdate(Boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
            return this;
        }

        /**
         * Rejects null elements but keeps the caller's list by reference. It is copied only when
         * the message is built.
         */
        public Builder setUserList(List<String> userList) {
            Internal.checkElementsNotNull(userList);
            this.userList = userList;
            return this;
        }

        public Builder setPlaceholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public ContactListResponse build() {
            return buildMessage();
        }

        /**
         * Public counterpart of build, which decode and redact call directly.
         * super.buildUnknownFields turns the bytes gathered by addUnknownField(s) into the
         * message's unknownFields.
         */
        public ContactListResponse buildMessage() {
            return new ContactListResponse(sequence, hasUpdate, userList, placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ContactListResponse extends ProtoAdapter<ContactListResponse> {
        public ProtoAdapter_ContactListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ContactListResponse.class);
        }

        @Override
        public int encodedSize(ContactListResponse value) {
            // Must match encode field for field: null scalars add 0 bytes, each list string adds
            // its own key, length prefix and bytes, and unknown bytes are counted as they are.
            // Example: sequence "ab" costs 1 key byte + 1 length byte + 2 = 4. hasUpdate true
            // costs 2. placeholder -1 costs 1 + 10, because a negative int32 is written as a
            // ten-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasUpdate)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.userList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContactListResponse value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasUpdate);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.userList);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
            // Re-emits unrecognized tags after the known ones, so unknown data is kept through a
            // parse and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContactListResponse decode(ProtoReader reader) throws IOException {
            ContactListResponse.Builder builder = new ContactListResponse.Builder();
            // beginMessage and endMessage bracket the length-delimited body, and nextTag returns
            // -1 at its end.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Scalar setters overwrite, so if a tag repeats the last value wins.
                        builder.setSequence(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setHasUpdate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        // Appends straight to the builder's list instead of going through
                        // setUserList, so repeated records accumulate.
                        builder.userList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setPlaceholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // For an unknown tag, its wire type is read so the value can be consumed
                        // and kept as raw bytes instead of failing.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildMessage();
        }

        @Override
        public ContactListResponse redact(ContactListResponse value) {
            // No field here is marked redacted, so only the unknown fields are dropped and the
            // known fields pass through unchanged.
            ContactListResponse.Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
