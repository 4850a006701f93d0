/*
 * Wire message for a user: uid, name, avatar URL, business buffer and update timestamp, each
 * optional. The reflective ADAPTER encodes the non-null fields by tag. Builder and newBuilder
 * convert back and forth, so a decoded user can be copied with some fields changed while its
 * unknown tags are kept.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** A user of the messaging core as the server knows them. */
public final class User extends Message<User, User.Builder> {
    public static final ProtoAdapter<User> ADAPTER = ProtoAdapter.newMessageAdapter(User.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatarUrl;
    /**
     * The buffer is kept as an immutable ByteString, so the message and its builder can share one
     * instance.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString businessBuffer;
    /**
     * An INT64 held in a boxed Long: when unset it stays null, which the encoder leaves out,
     * rather than 0.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long updateTimestamp;

    /**
     * Copies the builder's values unchecked; any field may be null.
     */
    public User(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = builder.uid;
        this.name = builder.name;
        this.avatarUrl = builder.avatarUrl;
        this.businessBuffer = builder.businessBuffer;
        this.updateTimestamp = builder.updateTimestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.name = name;
        builder.avatarUrl = avatarUrl;
        builder.businessBuffer = businessBuffer;
        builder.updateTimestamp = updateTimestamp;
        // Without this, tags unknown to this class would be lost when the copy is built.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<User, Builder> {
        public String uid;
        public String name;
        public String avatarUrl;
        public ByteString businessBuffer;
        public Long updateTimestamp;

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder businessBuffer(ByteString businessBuffer) {
            this.businessBuffer = businessBuffer;
            return this;
        }

        public Builder updateTimestamp(Long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        @Override
        public User build() {
            // buildUnknownFields returns the bytes gathered by addUnknownFields, and they travel
            // with the new message.
            return new User(this, buildUnknownFields());
        }
    }
}
