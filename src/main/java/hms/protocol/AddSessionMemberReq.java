/*
 * Request that adds the users in uids to the session sessionID, with an HmsHeader. A reflective
 * Wire adapter encodes it from the @WireField tags, and the Builder is how it is filled.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Adds users to a group; the reply is a SessionMembersRsp of those who joined. */
public final class AddSessionMemberReq extends Message<AddSessionMemberReq, AddSessionMemberReq.Builder> {
    public static final ProtoAdapter<AddSessionMemberReq> ADAPTER = ProtoAdapter.newMessageAdapter(AddSessionMemberReq.class);

    @WireField(tag = 1, adapter = "hms.protocol.HmsHeader#ADAPTER")
    public final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    /**
     * Repeated string field 3: each uid is a separate entry on the wire, in list order.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> uids;

    /**
     * Takes the fields from the builder; uids becomes an immutable copy, so later edits to the
     * builder's list don't change the message.
     */
    public AddSessionMemberReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = builder.hmsHeader;
        this.sessionID = builder.sessionID;
        this.uids = Internal.immutableCopyOf("uids", builder.uids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hmsHeader = hmsHeader;
        builder.sessionID = sessionID;
        // Gives the new builder its own mutable copy, since the message's list can't be changed.
        builder.uids = Internal.copyOf("uids", uids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AddSessionMemberReq, Builder> {
        public HmsHeader hmsHeader;
        public String sessionID;
        /**
         * Starts as an empty list, so a request built without uids encodes no field 3.
         */
        public List<String> uids = Internal.newMutableList();

        public Builder hmsHeader(HmsHeader hmsHeader) {
            this.hmsHeader = hmsHeader;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder uids(List<String> uids) {
            this.uids = Internal.copyOf("uids", uids);
            return this;
        }

        @Override
        public AddSessionMemberReq build() {
            return new AddSessionMemberReq(this, buildUnknownFields());
        }
    }
}
