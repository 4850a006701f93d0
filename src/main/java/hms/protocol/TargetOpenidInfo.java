/*
 * A protobuf message with no declared fields. Its adapter reads every tag into the unknown fields
 * and writes those bytes back, so the content passes through unchanged. Equality, hash and
 * redaction all work on those unknown fields alone, and CREATOR parcels the message through the
 * same adapter.
 */
package hms.protocol;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The open id of one user for another app, a value of TransOpenidResponse.openidInfos (account_svr.TargetOpenidInfo).
 */
public final class TargetOpenidInfo extends AndroidMessage<TargetOpenidInfo, TargetOpenidInfo.Builder> {
    public static final ProtoAdapter<TargetOpenidInfo> ADAPTER = new TargetOpenidInfoAdapter();

    /**
     * Android parcels the message by encoding it with ADAPTER and restores it by decoding the same
     * bytes.
     */
    public static final Parcelable.Creator<TargetOpenidInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * An empty message, which encodes to zero bytes.
     */
    public TargetOpenidInfo() {
        this(ByteString.EMPTY);
    }

    public TargetOpenidInfo(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TargetOpenidInfo)) return false;
        TargetOpenidInfo o = (TargetOpenidInfo) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // Caches the hash in Message's hashCode field, where 0 means not computed yet; unknown
        // fields whose hash is 0 are therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // On an empty StringBuilder, replace clamps the end index 2 to length 0 and so only
        // inserts; the result is always "TargetOpenidInfo{}".
        return builder.replace(0, 2, "TargetOpenidInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TargetOpenidInfo, Builder> {

        @Override
        public TargetOpenidInfo build() {
            return new TargetOpenidInfo(super.buildUnknownFields());
        }
    }

    private static final class TargetOpenidInfoAdapter extends ProtoAdapter<TargetOpenidInfo> {
        TargetOpenidInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TargetOpenidInfo.class);
        }

        @Override
        public int encodedSize(TargetOpenidInfo value) {
            // The unknown fields are already stored in encoded form, tags and lengths included, so
            // their byte count is the whole size.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TargetOpenidInfo value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TargetOpenidInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message that beginMessage bounded.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        // The field's wire encoding selects a raw adapter that reads the value in
                        // that form, so each field is kept as it came.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Must pair with the token from beginMessage, which returns the reader to the
            // enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TargetOpenidInfo redact(TargetOpenidInfo value) {
            // Clearing the unknown fields leaves an empty message, equal to new
            // TargetOpenidInfo().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
