/*
 * Wire message that asks the server to revoke one sent message, naming it by a session id string
 * and a signed 64-bit sequence, with a common HmsHeader message nested at tag 1. The Builder
 * collects the three values and build() freezes them with any unknown tags, and newBuilder()
 * copies them back so a request can be changed and re-sent without losing unknown data.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Revokes a sent message; the server tells the session's members with a control message. */
public final class RevokeMessageReq extends Message<RevokeMessageReq, RevokeMessageReq.Builder> {
    public static final ProtoAdapter<RevokeMessageReq> ADAPTER = ProtoAdapter.newMessageAdapter(RevokeMessageReq.class);

    /**
     * Encoded as a length-delimited nested message through HmsHeader's own adapter.
     */
    @WireField(tag = 1, adapter = "hms.protocol.HmsHeader#ADAPTER")
    public final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    /**
     * A signed varint; negative values take ten bytes on the wire.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sequence;

    public RevokeMessageReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = builder.hmsHeader;
        this.sessionID = builder.sessionID;
        this.sequence = builder.sequence;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hmsHeader = hmsHeader;
        builder.sessionID = sessionID;
        builder.sequence = sequence;
        // Keeps unknown tags so they are written again on the next encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RevokeMessageReq, Builder> {
        public HmsHeader hmsHeader;
        public String sessionID;
        public Long sequence;

        public Builder hmsHeader(HmsHeader hmsHeader) {
            this.hmsHeader = hmsHeader;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder sequence(Long sequence) {
            this.sequence = sequence;
            return this;
        }

        @Override
        public RevokeMessageReq build() {
            // No field is required here; unset ones stay null in the built request.
            return new RevokeMessageReq(this, buildUnknownFields());
        }
    }
}
