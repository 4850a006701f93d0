/*
 * Holds one nested profile message for a push payload and converts it to and from protobuf bytes
 * and Android parcels. Instances come from the constructors or Builder. The private adapter sizes,
 * encodes, decodes and redacts them, and CREATOR reuses that same adapter for parcels. Tags other
 * than 1 found while decoding are kept as unknown fields and written back after the profile, so a
 * decode followed by an encode keeps them. The hashCode result is cached in the inherited hashCode
 * field.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

public final class FakeFaceMatchSuccPushContent extends AndroidMessage {
    /**
     * ADAPTER must be declared before CREATOR because static fields initialize in textual order
     * and newCreator receives ADAPTER as its argument; swapping them would hand null to the
     * creator.
     */
    public static final ProtoAdapter<FakeFaceMatchSuccPushContent> ADAPTER = new FakeFaceMatchSuccPushContentAdapter();
    public static final Parcelable.Creator<FakeFaceMatchSuccPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER")
    public final ProfileInfo2 profileInfo;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Starts with no unknown fields; a null profileInfo is allowed and means tag 1 is absent on
     * the wire.
     */
    public FakeFaceMatchSuccPushContent(ProfileInfo2 profileInfo) {
        this(profileInfo, ByteString.EMPTY);
    }

    public FakeFaceMatchSuccPushContent(ProfileInfo2 profileInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.profileInfo = profileInfo;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.profileInfo = this.profileInfo;
        // Unknown fields are copied so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FakeFaceMatchSuccPushContent)) {
            return false;
        }
        FakeFaceMatchSuccPushContent fakeFaceMatchSuccPushContent = (FakeFaceMatchSuccPushContent) obj;
        return unknownFields().equals(fakeFaceMatchSuccPushContent.unknownFields()) && Internal.equals(this.profileInfo, fakeFaceMatchSuccPushContent.profileInfo);
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a message whose real hash is zero recomputes
        // it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        ProfileInfo2 profileInfo = this.profileInfo;
        // With unknown-field hash u and profile hash p the result is u * 37 + p; a null profile
        // adds 0.
        int hashCode = (unknownFields().hashCode() * 37) + (profileInfo != null ? profileInfo.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.profileInfo != null) {
            stringBuilder.append(", profileInfo=");
            stringBuilder.append(this.profileInfo);
        }
        // Each present field is appended with a leading comma and space, and replacing the first
        // two characters turns that prefix into the class name and brace. With no profile the
        // buffer is empty, replace clamps its end index, and the result is
        // FakeFaceMatchSuccPushContent{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "FakeFaceMatchSuccPushContent{");
        replace.append('}');
        return replace.toString();
    }

    private static final class FakeFaceMatchSuccPushContentAdapter extends ProtoAdapter<FakeFaceMatchSuccPushContent> {
        public FakeFaceMatchSuccPushContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFaceMatchSuccPushContent.class);
        }

        @Override
        public int encodedSize(FakeFaceMatchSuccPushContent fakeFaceMatchSuccPushContent) {
            // Wire counts a null field as zero bytes, so a message without a profile costs only
            // its unknown-field bytes.
            return ProfileInfo2.ADAPTER.encodedSizeWithTag(1, fakeFaceMatchSuccPushContent.profileInfo) + fakeFaceMatchSuccPushContent.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, FakeFaceMatchSuccPushContent fakeFaceMatchSuccPushContent) throws IOException {
            ProfileInfo2.ADAPTER.encodeWithTag(protoWriter, 1, fakeFaceMatchSuccPushContent.profileInfo);
            protoWriter.writeBytes(fakeFaceMatchSuccPushContent.unknownFields());
        }

        @Override
        public FakeFaceMatchSuccPushContent decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader returns to
            // the enclosing message's bounds.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any other tag is read with the raw adapter for its wire type and stored so
                    // it survives re-encoding.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 replaces the earlier profile instead of merging with it.
                    builder.setProfileInfo(ProfileInfo2.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.create();
        }

        @Override
        public FakeFaceMatchSuccPushContent redact(FakeFaceMatchSuccPushContent fakeFaceMatchSuccPushContent) {
            Builder toBuilder = fakeFaceMatchSuccPushContent.toBuilder();
            if (toBuilder.profileInfo != null) {
                // The nested profile is redacted through its own adapter before unknown fields are
                // dropped.
                toBuilder.profileInfo = (ProfileInfo2) ProfileInfo2.ADAPTER.redact(toBuilder.profileInfo);
            }
            toBuilder.clearUnknownFields();
            return toBuilder.create();
        }
    }

    public static final class Builder extends Message.Builder {
        public ProfileInfo2 profileInfo;

        public Builder setProfileInfo(ProfileInfo2 profileInfo) {
            this.profileInfo = profileInfo;
            return this;
        }

        @Override
        public Message build() {
            return create();
        }

        public FakeFaceMatchSuccPushContent create() {
            // build only satisfies the Message.Builder signature; create returns the concrete type
            // and copies the accumulated unknown fields.
            return new FakeFaceMatchSuccPushContent(this.profileInfo, super.buildUnknownFields());
        }
    }
}
