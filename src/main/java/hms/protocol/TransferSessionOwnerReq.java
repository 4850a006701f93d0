/*
 * Wire message carrying the common header, a session id and a user id. The reflective ADAPTER
 * encodes and decodes the three fields by their tags, and Builder together with newBuilder lets a
 * copy be edited without losing unknown fields.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Hands a group to another of its members. */
public final class TransferSessionOwnerReq extends Message<TransferSessionOwnerReq, TransferSessionOwnerReq.Builder> {
    public static final ProtoAdapter<TransferSessionOwnerReq> ADAPTER = ProtoAdapter.newMessageAdapter(TransferSessionOwnerReq.class);

    @WireField(tag = 1, adapter = "hms.protocol.HmsHeader#ADAPTER")
    public final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    /**
     * No field is checked here: any field the builder left unset stays null and is left out when
     * the message is encoded.
     */
    public TransferSessionOwnerReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hmsHeader = builder.hmsHeader;
        this.sessionID = builder.sessionID;
        this.uid = builder.uid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hmsHeader = hmsHeader;
        builder.sessionID = sessionID;
        builder.uid = uid;
        // Carries over tags this class does not declare, so decoding, editing and re-encoding
        // keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<TransferSessionOwnerReq, Builder> {
        public HmsHeader hmsHeader;
        public String sessionID;
        public String uid;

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

        @Override
        public TransferSessionOwnerReq build() {
            return new TransferSessionOwnerReq(this, buildUnknownFields());
        }
    }
}
