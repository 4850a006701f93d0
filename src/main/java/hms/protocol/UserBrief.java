/*
 * Wire message that declares no fields of its own. Every tag read is kept as an unknown field, so
 * encode writes those bytes back unchanged, and equality and the hash depend on them alone. It is
 * also Parcelable through CREATOR, which reuses ADAPTER.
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
 * Sender or receiver of a MessageInfo (message_svr.UserBrief).
 */
public final class UserBrief extends AndroidMessage<UserBrief, UserBrief.Builder> {
    public static final ProtoAdapter<UserBrief> ADAPTER = new UserBriefAdapter();

    /**
     * The Parcel form is the ADAPTER encoding, so it holds exactly the unknown field bytes.
     */
    public static final Parcelable.Creator<UserBrief> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public UserBrief() {
        // An empty ByteString gives a brief that encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public UserBrief(ByteString unknownFields) {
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
        if (!(other instanceof UserBrief)) return false;
        UserBrief o = (UserBrief) other;
        // Two briefs are equal only when their raw unknown bytes match, so the same fields written
        // in another order compare as unequal.
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; if
        // the bytes themselves hash to 0, the value is worked out again on every call.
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
        // On the empty builder, replace clamps its end index to length 0 and simply inserts, so
        // the result is always UserBrief{}.
        return builder.replace(0, 2, "UserBrief{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserBrief, Builder> {

        @Override
        public UserBrief build() {
            return new UserBrief(super.buildUnknownFields());
        }
    }

    private static final class UserBriefAdapter extends ProtoAdapter<UserBrief> {
        UserBriefAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserBrief.class);
        }

        @Override
        public int encodedSize(UserBrief value) {
            // The size equals the unknown bytes because encode writes nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserBrief value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserBrief decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; every other tag falls through to
            // default.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the field's encoding reads the value, and
                        // addUnknownField stores it under the same tag, so it is written again on
                        // a later encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserBrief redact(UserBrief value) {
            Builder builder = value.newBuilder();
            // With the unknown fields cleared nothing is left, so redact always returns an empty
            // brief.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
