/*
 * Wire protobuf request carrying a header, a session type, the member uids, a name, an avatar URL
 * and an opaque business buffer. Instances are immutable. The Builder collects the fields and
 * build() copies them in. newBuilder() copies them back out, so a request can be changed and
 * rebuilt without touching the original. ADAPTER does all encoding and decoding from the WireField
 * annotations.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Creates a session with the given members; the reply is a GetSessionInfoRsp holding it. */
public final class CreateSessionReq extends Message<CreateSessionReq, CreateSessionReq.Builder> {
    /**
     * newMessageAdapter reads the WireField annotations of this class by reflection, so the tag
     * numbers below are the wire contract with the server, and changing one breaks compatibility.
     */
    public static final ProtoAdapter<CreateSessionReq> ADAPTER = ProtoAdapter.newMessageAdapter(CreateSessionReq.class);

    @WireField(tag = 1, adapter = "hms.protocol.HmsHeader#ADAPTER")
    public final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long type;
    /**
     * REPEATED makes each uid its own field 3 entry on the wire, in list order.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> uids;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatarUrl;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString businessBuffer;

    public CreateSessionReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = builder.hmsHeader;
        this.type = builder.type;
        // The message keeps an unmodifiable copy, so later edits to the builder's list cannot
        // reach a built message.
        this.uids = Internal.immutableCopyOf("uids", builder.uids);
        this.name = builder.name;
        this.avatarUrl = builder.avatarUrl;
        this.businessBuffer = builder.businessBuffer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hmsHeader = hmsHeader;
        builder.type = type;
        // The builder gets a mutable copy, so adding uids to it leaves this message's list as it
        // is.
        builder.uids = Internal.copyOf("uids", uids);
        builder.name = name;
        builder.avatarUrl = avatarUrl;
        builder.businessBuffer = businessBuffer;
        // Fields this class does not know are carried over, so re-encoding the rebuilt message
        // keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CreateSessionReq, Builder> {
        public HmsHeader hmsHeader;
        public Long type;
        /**
         * Starts as an empty mutable list, so a builder whose uids are never set still builds with
         * an empty list.
         */
        public List<String> uids = Internal.newMutableList();
        public String name;
        public String avatarUrl;
        public ByteString businessBuffer;

        public Builder hmsHeader(HmsHeader hmsHeader) {
            this.hmsHeader = hmsHeader;
            return this;
        }

        public Builder type(Long type) {
            this.type = type;
            return this;
        }

        /**
         * Stores a copy, so the caller's list and the builder's list stay independent.
         */
        public Builder uids(List<String> uids) {
            this.uids = Internal.copyOf("uids", uids);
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

        @Override
        public CreateSessionReq build() {
            // buildUnknownFields gathers any unknown fields added to this builder, for example by
            // newBuilder.
            return new CreateSessionReq(this, buildUnknownFields());
        }
    }
}
