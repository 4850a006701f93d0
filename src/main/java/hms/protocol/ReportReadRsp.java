/*
 * Wire message for the server's answer about a session's read position: a session id string at tag
 * 1 and a signed 64-bit sequence at tag 2. The Builder gathers the values and build() freezes them
 * together with any unknown tags, while newBuilder() goes the other way, so decoding, editing and
 * re-encoding keeps tags this class does not know.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** Reply to ReportReadReq: the read sequence the server now holds for the session. */
public final class ReportReadRsp extends Message<ReportReadRsp, ReportReadRsp.Builder> {
    public static final ProtoAdapter<ReportReadRsp> ADAPTER = ProtoAdapter.newMessageAdapter(ReportReadRsp.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    /**
     * INT64 is written as a varint, so a negative sequence always takes ten bytes.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long readMaxSequence;

    public ReportReadRsp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionID = builder.sessionID;
        this.readMaxSequence = builder.readMaxSequence;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sessionID = sessionID;
        builder.readMaxSequence = readMaxSequence;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReportReadRsp, Builder> {
        public String sessionID;
        public Long readMaxSequence;

        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder readMaxSequence(Long readMaxSequence) {
            this.readMaxSequence = readMaxSequence;
            return this;
        }

        @Override
        public ReportReadRsp build() {
            // Nothing checks presence; a field that was never set stays null.
            return new ReportReadRsp(this, buildUnknownFields());
        }
    }
}
