/*
 * Defines an immutable protobuf message with a string sequence (tag 1), a boolean hasUpdate (tag
 * 2), a repeated string userList (tag 3) and an int32 placeholder (tag 4), plus any unknown fields
 * read from the wire. Messages are built through the Builder. The nested adapter encodes them and
 * decodes them by filling a fresh Builder one tag at a time. CREATOR reuses that adapter for
 * Android Parcel support, and toBuilder followed by buildResponse round-trips a message.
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

public final class FriendListResponse extends AndroidMessage<FriendListResponse, FriendListResponse.Builder> {
    /**
     * Static fields initialise in textual order, so ADAPTER must come before CREATOR;
     * newCreator(ADAPTER) would otherwise receive null.
     */
    public static final ProtoAdapter<FriendListResponse> ADAPTER = new ProtoAdapter_FriendListResponse();

    public static final Parcelable.Creator<FriendListResponse> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not substitute these defaults, so a field that is never set stays null
     * rather than taking these values.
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

    public FriendListResponse(String sequence, Boolean hasUpdate, List<String> userList, Integer placeholder) {
        this(sequence, hasUpdate, userList, placeholder, ByteString.EMPTY);
    }

    public FriendListResponse(String sequence, Boolean hasUpdate, List<String> userList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
        this.hasUpdate = hasUpdate;
        // The constructor stores an unmodifiable copy of the list, so later edits to the caller's
        // or the builder's list cannot change this message.
        this.userList = Internal.immutableCopyOf("userList", userList);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.sequence = this.sequence;
        builder.hasUpdate = this.hasUpdate;
        // The builder gets its own mutable copy, so adding to builder.userList leaves this
        // message's list untouched.
        builder.userList = Internal.copyOf("userList", this.userList);
        builder.placeholder = this.placeholder;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FriendListResponse)) {
            return false;
        } else {
            FriendListResponse o = (FriendListResponse)other;
            // Unknown field bytes count toward equality, so messages with the same four fields but
            // different unrecognised data are unequal. Internal.equals tolerates null on either
            // side; userList needs no guard because the constructor always assigns it the copied
            // list.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.sequence, o.sequence) && Internal.equals(this.hasUpdate, o.hasUpdate) && this.userList.equals(o.userList) && Internal.equals(this.placeholder, o.placeholder);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that really works out to 0 is recomputed on every call, which is harmless because
        // the fields are final. Each step multiplies by 37 and adds the next field's hash,
        // counting null as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.sequence != null ? this.sequence.hashCode() : 0);
            result = result * 37 + (this.hasUpdate != null ? this.hasUpdate.hashCode() : 0);
            result = result * 37 + this.userList.hashCode();
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sequence != null) {
            builder.append(", sequence=").append(this.sequence);
        }

        if (this.hasUpdate != null) {
            builder.append(", hasUpdate=").append(this.hasUpdate);
        }

        if (!this.userList.isEmpty()) {
            builder.append(", userList=").append(this.userList);
        }

        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }

        // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first one for the prefix. Example: sequence "s1" and hasUpdate true give
        // "GetFriendListRsp{sequence=s1, hasUpdate=true}". With nothing set, replace clamps to the
        // empty length and the result is "GetFriendListRsp{}".
        return builder.replace(0, 2, "GetFriendListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FriendListResponse, Builder> {
        public String sequence;
        public Boolean hasUpdate;
        public List<String> userList = Internal.newMutableList();
        public Integer placeholder;

        public Builder() {
        }

        @Override
        public FriendListResponse build() {
            return buildResponse();
        }

        public Builder sequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder hasUpdate(Boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
            return this;
        }

        public Builder userList(List<String> userList) {
            // A list containing a null element is rejected here. The list is kept by reference
            // until buildResponse copies it, so the caller's edits made before building are
            // included.
            Internal.checkElementsNotNull(userList);
            this.userList = userList;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public FriendListResponse buildResponse() {
            return new FriendListResponse(this.sequence, this.hasUpdate, this.userList, this.placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FriendListResponse extends ProtoAdapter<FriendListResponse> {
        public ProtoAdapter_FriendListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, FriendListResponse.class);
        }

        @Override
        public int encodedSize(FriendListResponse value) {
            // This size must match what encode writes. A null scalar contributes no bytes, and the
            // repeated adapter counts one tag-3 entry per list element.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasUpdate) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.userList) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FriendListResponse value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasUpdate);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.userList);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FriendListResponse decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        public FriendListResponse readFrom(ProtoReader reader) throws IOException {
            FriendListResponse.Builder builder = new FriendListResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 once this message's bytes are used up. endMessage(token) then
                // closes the nesting that beginMessage opened, and only after that is the builder
                // built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }

                switch(tag) {
                    case 1:
                        // A scalar tag seen twice keeps the later value because the setter
                        // overwrites. For example, tag-1 entries "a" then "b" leave sequence "b".
                        builder.sequence(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.hasUpdate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        // Repeated entries are appended in wire order and duplicates are kept, so
                        // tag-3 entries "x", "y", "x" yield [x, y, x].
                        builder.userList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read as a raw value of its peeked wire type and
                        // kept as an unknown field, so it survives a decode-then-encode round
                        // trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public FriendListResponse redact(FriendListResponse value) {
            FriendListResponse.Builder builder = value.toBuilder();
            // No field here is marked for redaction, so redact only drops the unknown fields and
            // keeps all four known values.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
