/*
 * Wire request message for a session's profile: the header and session id, then the optional name,
 * avatar URL and business buffer. The reflective ADAPTER reads the @WireField tags to encode and
 * decode it. newBuilder copies every field plus the unknown ones, so a decoded request can be
 * changed and encoded again intact.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Changes a session's name, avatar or business buffer (the fields that are set). */
public final class UpdateSessionInfoReq extends Message<UpdateSessionInfoReq, UpdateSessionInfoReq.Builder> {
    /**
     * Built by reflection from the annotations below, so a changed tag or adapter name changes the
     * wire format.
     */
    public static final ProtoAdapter<UpdateSessionInfoReq> ADAPTER = ProtoAdapter.newMessageAdapter(UpdateSessionInfoReq.class);

    @WireField(tag = 1, adapter = "hms.protocol.HmsHeader#ADAPTER")
    public final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatarUrl;
    /**
     * BYTES maps to an okio ByteString, which is immutable, so the message and its builder can
     * share the same instance.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString businessBuffer;

    /**
     * Takes the builder's values as they are: fields that were never set stay null and are left
     * out of the encoded form.
     */
    public UpdateSessionInfoReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = builder.hmsHeader;
        this.sessionID = builder.sessionID;
        this.name = builder.name;
        this.avatarUrl = builder.avatarUrl;
        this.businessBuffer = builder.businessBuffer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hmsHeader = hmsHeader;
        builder.sessionID = sessionID;
        builder.name = name;
        builder.avatarUrl = avatarUrl;
        builder.businessBuffer = businessBuffer;
        // Without this step, the unknown tags of a decoded message would be dropped when it is
        // rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UpdateSessionInfoReq, Builder> {
        public HmsHeader hmsHeader;
        public String sessionID;
        public String name;
        public String avatarUrl;
        public ByteString businessBuffer;

        public Builder hmsHeader(HmsHeader hmsHeader) {
            this.hmsHeader = hmsHeader;
            return this;
        }

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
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

        /**
         * Each setter only assigns and returns the builder; a second call overwrites the first,
         * and passing null clears the field.
         */
        public Builder businessBuffer(ByteString businessBuffer) {
            this.businessBuffer = businessBuffer;
            return this;
        }

        @Override
        public UpdateSessionInfoReq build() {
            // buildUnknownFields collects what addUnknownFields gathered; build itself checks none
            // of the fields.
            return new UpdateSessionInfoReq(this, buildUnknownFields());
        }
    }
}
