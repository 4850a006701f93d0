/*
 * Wire request message naming a session member by session id and uid, with optional role, ban
 * expiry, remarks and business buffer. The reflective ADAPTER encodes whichever fields are
 * non-null, by tag. Builder collects the values, build freezes them into the final fields, and
 * newBuilder reverses that so a decoded request can be edited and sent again with its unknown
 * fields kept.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Changes a member of a group: the role, the ban, or the remarks and business buffer (the fields that are set). */
public final class UpdateSessionMemberReq extends Message<UpdateSessionMemberReq, UpdateSessionMemberReq.Builder> {
    public static final ProtoAdapter<UpdateSessionMemberReq> ADAPTER = ProtoAdapter.newMessageAdapter(UpdateSessionMemberReq.class);

    @WireField(tag = 1, adapter = "hms.protocol.HmsHeader#ADAPTER")
    public final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;
    /**
     * role and banExpireTime are boxed INT64 values; a null one is left out of the encoded bytes,
     * while any non-null number, 0 included, is a value set by the caller.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long role;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long banExpireTime;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String remarks;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString businessBuffer;

    /**
     * No field is required or validated; a builder with nothing set gives a message with every
     * field null.
     */
    public UpdateSessionMemberReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = builder.hmsHeader;
        this.sessionID = builder.sessionID;
        this.uid = builder.uid;
        this.role = builder.role;
        this.banExpireTime = builder.banExpireTime;
        this.remarks = builder.remarks;
        this.businessBuffer = builder.businessBuffer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hmsHeader = hmsHeader;
        builder.sessionID = sessionID;
        builder.uid = uid;
        builder.role = role;
        builder.banExpireTime = banExpireTime;
        builder.remarks = remarks;
        builder.businessBuffer = businessBuffer;
        // Keeps tags this class does not declare, so they survive a decode, edit and encode round
        // trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UpdateSessionMemberReq, Builder> {
        public HmsHeader hmsHeader;
        public String sessionID;
        public String uid;
        public Long role;
        public Long banExpireTime;
        public String remarks;
        public ByteString businessBuffer;

        public Builder hmsHeader(HmsHeader hmsHeader) {
            this.hmsHeader = hmsHeader;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * A Long rather than a long, so that null can mean the role is not set.
         */
        public Builder role(Long role) {
            this.role = role;
            return this;
        }

        public Builder banExpireTime(Long banExpireTime) {
            this.banExpireTime = banExpireTime;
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

        @Override
        public UpdateSessionMemberReq build() {
            // Captures the builder's current values; calling the setters again afterwards does not
            // change this message.
            return new UpdateSessionMemberReq(this, buildUnknownFields());
        }
    }
}
