/*
 * Carries a list of user id strings as protobuf field 1, built in Wire's generated-message style.
 * The nested adapter converts the message to and from bytes, the builder collects values and
 * produces an immutable instance, and toBuilder goes back the other way. decode fills a fresh
 * builder tag by tag and finishes with buildResult, so decoded instances pass through the same
 * constructor as hand-built ones. Fields the adapter does not recognise are kept as raw bytes and
 * written back after the known field, so a decode/encode round trip keeps them.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class BatchGetUserConnReq extends AndroidMessage<BatchGetUserConnReq, BatchGetUserConnReq.BatchGetUserConnReqBuilder> {
    private static final long serialVersionUID = 0;
    /**
     * ADAPTER must be initialised before CREATOR on the next line, because static fields
     * initialise in order and newCreator receives the adapter; swapping the two lines would hand
     * it null.
     */
    public static final ProtoAdapter<BatchGetUserConnReq> ADAPTER = new BatchGetUserConnReqAdapter();
    public static final Parcelable.Creator<BatchGetUserConnReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> uids;

    private static final class BatchGetUserConnReqAdapter extends ProtoAdapter<BatchGetUserConnReq> {
        BatchGetUserConnReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetUserConnReq.class);
        }

        @Override
        public int encodedSize(BatchGetUserConnReq value) {
            // Must count exactly the bytes encode writes, because Wire uses this size as the
            // length prefix when the message is nested; for uids ["ab"] that is 1 tag byte + 1
            // length byte + 2 data bytes = 4, plus any unknown-field bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetUserConnReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
            // Unknown fields go out after field 1, so re-encoding a decoded message reproduces
            // fields this adapter never understood.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetUserConnReq decode(ProtoReader reader) throws IOException {
            BatchGetUserConnReqBuilder builder = new BatchGetUserConnReqBuilder();
            // beginMessage and endMessage bracket the read with a token; endMessage must run after
            // the loop so the reader returns to the enclosing message's limit.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1: {
                            // Each occurrence of tag 1 appends one element, so order and
                            // duplicates survive: two records "a" and "a" decode to a two-element
                            // list.
                            builder.uids.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read raw in its own wire encoding and stored,
                            // rather than skipped, so it is re-emitted by encode.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            reader.endMessage(token);
            return builder.buildResult();
        }

        @Override
        public BatchGetUserConnReq redact(BatchGetUserConnReq value) {
            BatchGetUserConnReqBuilder builder = value.toBuilder();
            // No field is marked as redacted, so redaction only drops the unknown fields; uids is
            // kept as is.
            builder.clearUnknownFields();
            return builder.buildResult();
        }
    }

    public BatchGetUserConnReq(List<String> uids) {
        this(uids, ByteString.EMPTY);
    }

    public BatchGetUserConnReq(List<String> uids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable list, so later edits to the caller's or a builder's list do
        // not reach this message.
        this.uids = Internal.immutableCopyOf("uids", uids);
    }

    @Override
    public BatchGetUserConnReqBuilder newBuilder() {
        return toBuilder();
    }

    public BatchGetUserConnReqBuilder toBuilder() {
        BatchGetUserConnReqBuilder builder = new BatchGetUserConnReqBuilder();
        // A mutable copy, so edits made through the builder leave this message unchanged.
        builder.uids = Internal.copyOf("uids", uids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetUserConnReq)) return false;
        BatchGetUserConnReq o = (BatchGetUserConnReq) other;
        return unknownFields().equals(o.unknownFields())
                && uids.equals(o.uids);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, so a
        // combination that happens to equal 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uids.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!uids.isEmpty()) builder.append(", uids=").append(uids);
        // The first two characters are the leading ", " of the first appended field: with uids [a]
        // the text becomes "BatchGetUserConnReq{uids=[a]}", and with no uids it becomes
        // "BatchGetUserConnReq{}".
        return builder.replace(0, 2, "BatchGetUserConnReq{").append('}').toString();
    }

    public static final class BatchGetUserConnReqBuilder extends
            Message.Builder<BatchGetUserConnReq, BatchGetUserConnReqBuilder> {
        public List<String> uids;

        public BatchGetUserConnReqBuilder() {
            uids = Internal.newMutableList();
        }

        public BatchGetUserConnReqBuilder setUids(List<String> uids) {
            // Rejects a list with a null element but then keeps the caller's list object itself,
            // so changes made to it before build are seen; the copy happens in the constructor.
            Internal.checkElementsNotNull(uids);
            this.uids = uids;
            return this;
        }

        public BatchGetUserConnReq buildResult() {
            return new BatchGetUserConnReq(uids, super.buildUnknownFields());
        }

        @Override
        public BatchGetUserConnReq build() {
            return buildResult();
        }
    }
}
