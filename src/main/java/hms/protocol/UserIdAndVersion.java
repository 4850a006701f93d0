/*
 * Defines the UserIdAndVersion protobuf message for the Wire runtime, with two optional string
 * fields, id and attachInfo. IdAndVersionBuilder stages values: toBuilder fills it from an
 * instance, and buildMessage creates a new immutable one. IdAndVersionAdapter encodes both strings
 * followed by any unknown bytes, and decodes through a fresh builder. Unrecognised tags are kept
 * rather than rejected, so they survive a re-encode.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class UserIdAndVersion extends AndroidMessage {
    /**
     * Declared before CREATOR, which reads it while static fields initialise in order.
     */
    public static final ProtoAdapter<UserIdAndVersion> adapter = new IdAndVersionAdapter();
    public static final Parcelable.Creator<UserIdAndVersion> CREATOR = newCreator(adapter);

    /**
     * Published defaults only. Neither constructor nor decoder applies them, so an unset field
     * stays null.
     */
    public static final String defaultId = "";
    public static final String defaultAttachInfo = "";

    private static final long serialVersion = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String attachInfo;

    public Builder newBuilder() {
        return this.toBuilder();
    }

    public UserIdAndVersion(String id, String attachInfo) {
        this(id, attachInfo, ByteString.EMPTY);
    }

    public UserIdAndVersion(String id, String attachInfo, ByteString unknownFields) {
        super(adapter, unknownFields);
        this.id = id;
        this.attachInfo = attachInfo;
    }

    /**
     * Copies both strings and the unknown bytes, so toBuilder().build() equals this instance;
     * redact starts from this copy.
     */
    public IdAndVersionBuilder toBuilder() {
        IdAndVersionBuilder builder = new IdAndVersionBuilder();
        builder.id = this.id;
        builder.attachInfo = this.attachInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserIdAndVersion)) {
            return false;
        } else {
            UserIdAndVersion o = (UserIdAndVersion) other;
            // True only when the unknown bytes and both strings match. Internal.equals treats null
            // as equal to null.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.attachInfo, o.attachInfo) ? false : true;
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not computed. The value is the
        // unknown-bytes hash, times 37 plus the id hash, times 37 plus the attachInfo hash, with
        // null adding 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.attachInfo != null ? this.attachInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * With neither field set, the builder is empty, and the clamped replace yields
     * "IdAndVersion{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }

        if (this.attachInfo != null) {
            builder.append(", attachInfo=");
            builder.append(this.attachInfo);
        }

        // Replaces the leading ", " with the message name
        return builder.replace(0, 2, "IdAndVersion{").append('}').toString();
    }

    /**
     * Mutable staging object with public fields. Setters return this for chaining, and nothing is
     * checked before buildMessage.
     */
    public static final class IdAndVersionBuilder extends Builder {
        public String id;
        public String attachInfo;

        public IdAndVersionBuilder() {
        }

        public IdAndVersionBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public IdAndVersionBuilder setAttachInfo(String attachInfo) {
            this.attachInfo = attachInfo;
            return this;
        }

        public UserIdAndVersion build() {
            return this.buildMessage();
        }

        public UserIdAndVersion buildMessage() {
            return new UserIdAndVersion(this.id, this.attachInfo, super.buildUnknownFields());
        }
    }

    private static final class IdAndVersionAdapter extends ProtoAdapter<UserIdAndVersion> {
        IdAndVersionAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserIdAndVersion.class);
        }

        public int encodedSize(UserIdAndVersion value) {
            // STRING resolves to ProtoAdapter.STRING, inherited by this subclass. For example, id
            // "abc" costs 5 bytes: 1 key byte, 1 length byte and 3 UTF-8 bytes; a null id costs 0.
            return STRING.encodedSizeWithTag(1, value.id) + STRING.encodedSizeWithTag(2, value.attachInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserIdAndVersion value) throws IOException {
            // Writes tag 1 before tag 2, then the unknown bytes verbatim, so the byte count
            // matches encodedSize.
            STRING.encodeWithTag(writer, 1, value.id);
            STRING.encodeWithTag(writer, 2, value.attachInfo);
            writer.writeBytes(value.unknownFields());
        }

        public UserIdAndVersion decode(ProtoReader reader) throws IOException {
            IdAndVersionBuilder builder = new IdAndVersionBuilder();
            // The token from beginMessage bounds this message, and nextTag returns -1 once it is
            // reached.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setId(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setAttachInfo(STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read using the wire type from its key and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Both strings are kept as they are. Only the unknown bytes are dropped.
         */
        public UserIdAndVersion redact(UserIdAndVersion value) {
            IdAndVersionBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }
}
