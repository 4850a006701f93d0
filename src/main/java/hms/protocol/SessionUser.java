/*
 * Immutable Wire protobuf message of one user's membership of one session, identified by uid and
 * sessionID, with eight optional fields that stay null when absent. Its reflective ADAPTER takes
 * the tags from the @WireField annotations. Builder, build() and newBuilder() work as in
 * SessionMessage and carry unknown fields across a rebuild. SessionMember reads uid as a fallback
 * id and role as the membership role.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** A user's membership of a session: remarks, role, business buffer, join and ban times. */
public final class SessionUser extends Message<SessionUser, SessionUser.Builder> {
    public static final ProtoAdapter<SessionUser> ADAPTER = ProtoAdapter.newMessageAdapter(SessionUser.class);

    /**
     * SessionMember falls back to this uid when the member's user record is null.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String remarks;
    /**
     * An immutable okio ByteString, so the message can hand it out without copying.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString businessBuffer;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long joinTimestamp;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long updateTimestamp;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long banExpireTime;
    /**
     * Raw role number. SessionMember turns it into a GroupRole, reading null as 0 and any number
     * that no GroupRole carries as NotMember.
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long role;

    /**
     * Takes the builder's values as they are, so any field may be null.
     */
    public SessionUser(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = builder.uid;
        this.sessionID = builder.sessionID;
        this.remarks = builder.remarks;
        this.businessBuffer = builder.businessBuffer;
        this.joinTimestamp = builder.joinTimestamp;
        this.updateTimestamp = builder.updateTimestamp;
        this.banExpireTime = builder.banExpireTime;
        this.role = builder.role;
    }

    /**
     * A message rebuilt from this builder keeps the unknown fields, so tags this class does not
     * declare still reach the encoding.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.sessionID = sessionID;
        builder.remarks = remarks;
        builder.businessBuffer = businessBuffer;
        builder.joinTimestamp = joinTimestamp;
        builder.updateTimestamp = updateTimestamp;
        builder.banExpireTime = banExpireTime;
        builder.role = role;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SessionUser, Builder> {
        public String uid;
        public String sessionID;
        public String remarks;
        public ByteString businessBuffer;
        public Long joinTimestamp;
        public Long updateTimestamp;
        public Long banExpireTime;
        public Long role;

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder remarks(String remarks) {
            this.remarks = remarks;
            return this;
        }

        public Builder businessBuffer(ByteString businessBuffer) {
            this.businessBuffer = businessBuffer;
            return this;
        }

        public Builder joinTimestamp(Long joinTimestamp) {
            this.joinTimestamp = joinTimestamp;
            return this;
        }

        public Builder updateTimestamp(Long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        public Builder banExpireTime(Long banExpireTime) {
            this.banExpireTime = banExpireTime;
            return this;
        }

        /**
         * Stores any Long as given; nothing here ties the number to a GroupRole value.
         */
        public Builder role(Long role) {
            this.role = role;
            return this;
        }

        @Override
        public SessionUser build() {
            return new SessionUser(this, buildUnknownFields());
        }
    }
}
