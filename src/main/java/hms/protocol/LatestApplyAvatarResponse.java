/*
 * Defines an immutable protobuf response with an int32 placeholder (tag 1) and a repeated string
 * avatarList (tag 2), plus any unknown fields. Messages are built through the Builder. The nested
 * adapter encodes them and decodes them by filling a fresh Builder one tag at a time. The same
 * adapter backs Parcel support through CREATOR, and toBuilder and buildResponse round-trip a
 * message while keeping unknown bytes.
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

public final class LatestApplyAvatarResponse extends AndroidMessage<LatestApplyAvatarResponse, LatestApplyAvatarResponse.Builder> {
    /**
     * ADAPTER is declared before CREATOR because static fields initialise in order and newCreator
     * needs a non-null adapter.
     */
    public static final ProtoAdapter<LatestApplyAvatarResponse> ADAPTER = new ProtoAdapter_LatestApplyAvatarResponse();

    public static final Parcelable.Creator<LatestApplyAvatarResponse> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This default is not applied by the constructors, so an unset placeholder remains null.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> avatarList;

    public LatestApplyAvatarResponse(Integer placeholder, List<String> avatarList) {
        this(placeholder, avatarList, ByteString.EMPTY);
    }

    public LatestApplyAvatarResponse(Integer placeholder, List<String> avatarList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // The constructor stores an unmodifiable copy, so avatarList is never null afterwards and
        // later edits to the source list do not reach this message.
        this.avatarList = Internal.immutableCopyOf("avatarList", avatarList);
    }

    @Override
    public Builder newBuilder() {
        return toBuilder();
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.placeholder = this.placeholder;
        // The builder receives a separate mutable copy, so appending to it cannot alter this
        // message.
        builder.avatarList = Internal.copyOf("avatarList", this.avatarList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LatestApplyAvatarResponse)) {
            return false;
        } else {
            LatestApplyAvatarResponse o = (LatestApplyAvatarResponse)other;
            // Unknown bytes take part in equality; placeholder is compared null-tolerantly, while
            // avatarList is always set by the constructor.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.placeholder, o.placeholder) && this.avatarList.equals(o.avatarList);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. The result
        // is the unknown-field hash times 37 plus the placeholder hash (0 if null), then times 37
        // plus the list hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
            result = result * 37 + this.avatarList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.placeholder != null) {
            builder.append(", placeholder=").append(this.placeholder);
        }

        if (!this.avatarList.isEmpty()) {
            builder.append(", avatarList=").append(this.avatarList);
        }

        // replace(0, 2, ...) removes the first ", " separator. Example: placeholder 0 and
        // avatarList [a, b] give "GetLatestApplyUserAvatarRsp{placeholder=0, avatarList=[a, b]}".
        // With neither field set, the result is "GetLatestApplyUserAvatarRsp{}".
        return builder.replace(0, 2, "GetLatestApplyUserAvatarRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LatestApplyAvatarResponse, Builder> {
        public Integer placeholder;
        public List<String> avatarList = Internal.newMutableList();

        public Builder() {
        }

        @Override
        public LatestApplyAvatarResponse build() {
            return buildResponse();
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder avatarList(List<String> avatarList) {
            // A list containing a null element is rejected. The list is otherwise stored by
            // reference and only copied when buildResponse runs.
            Internal.checkElementsNotNull(avatarList);
            this.avatarList = avatarList;
            return this;
        }

        public LatestApplyAvatarResponse buildResponse() {
            return new LatestApplyAvatarResponse(this.placeholder, this.avatarList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LatestApplyAvatarResponse extends ProtoAdapter<LatestApplyAvatarResponse> {
        public ProtoAdapter_LatestApplyAvatarResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, LatestApplyAvatarResponse.class);
        }

        @Override
        public int encodedSize(LatestApplyAvatarResponse value) {
            // This size must equal the bytes encode writes. A null placeholder adds nothing, and
            // each avatar string adds its own tagged entry.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.avatarList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LatestApplyAvatarResponse value) throws IOException {
            // Fields are written in tag order and the unknown bytes are appended last, matching
            // the size computed above.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.avatarList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LatestApplyAvatarResponse decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        public LatestApplyAvatarResponse readFrom(ProtoReader reader) throws IOException {
            LatestApplyAvatarResponse.Builder builder = new LatestApplyAvatarResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A value of -1 signals the end of the message; endMessage must run before
                // building so the reader leaves this nesting level.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildResponse();
                }

                switch(tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value read wins.
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence appends one string, so the order and duplicates on
                        // the wire are preserved.
                        builder.avatarList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept as raw unknown fields of their peeked wire
                        // type, so they are written back on encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public LatestApplyAvatarResponse redact(LatestApplyAvatarResponse value) {
            LatestApplyAvatarResponse.Builder builder = value.toBuilder();
            // Neither field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.buildResponse();
        }
    }
}
