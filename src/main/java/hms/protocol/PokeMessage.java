/*
 * A Wire protobuf message for a poke: tag 1 is the poke kind and tag 2 the poker's profile, and
 * either may be null. PokeMessageAdapter encodes and decodes it, the Builder assembles it, and
 * CREATOR parcels it through the same adapter. Unknown tags and unknown enum numbers are kept as
 * unknown fields, so they survive a decode and re-encode.
 */
package hms.protocol;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The poke push: who poked (their live card) and the kind of poke.
 */
public final class PokeMessage extends AndroidMessage<PokeMessage, PokeMessage.Builder> {
    public static final ProtoAdapter<PokeMessage> ADAPTER = new PokeMessageAdapter();
    /**
     * CREATOR is built from ADAPTER, so ADAPTER must be declared first, since static fields
     * initialise in textual order.
     */
    public static final Parcelable.Creator<PokeMessage> CREATOR = newCreator(ADAPTER);

    @WireField(tag = 1, adapter = "hms.protocol.PokeMessage$PokeType#ADAPTER")
    public final PokeType type;

    @WireField(tag = 2, adapter = "hms.protocol.ProfileInfo2#ADAPTER")
    public final ProfileInfo2 profile;

    public PokeMessage(PokeType type, ProfileInfo2 profile) {
        this(type, profile, ByteString.EMPTY);
    }

    public PokeMessage(PokeType type, ProfileInfo2 profile, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.profile = profile;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.profile = profile;
        // Copying the unknown fields means that building an unchanged builder gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PokeMessage)) return false;
        PokeMessage o = (PokeMessage) other;
        // Unknown fields are part of equality, so the same type and profile with different unknown
        // bytes are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(type, o.type)
                && Internal.equals(profile, o.profile);
    }

    @Override
    public int hashCode() {
        int result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (profile != null ? profile.hashCode() : 0);
        return result;
    }

    public enum PokeType implements WireEnum {
        PokeReserve(0),
        PokeStranger(1),
        PokeFriend(2);

        public static final ProtoAdapter<PokeType> ADAPTER = new EnumAdapter<PokeType>(PokeType.class) {
            @Override
            protected PokeType fromValue(int value) {
                // Values 0, 1 and 2 map to constants, and anything else returns null. EnumAdapter
                // turns that null into EnumConstantNotFoundException, which decode catches.
                for (PokeType type : values()) {
                    if (type.value == value) {
                        return type;
                    }
                }
                return null;
            }
        };
        private final int value;

        PokeType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public static final class Builder extends Message.Builder<PokeMessage, Builder> {
        public PokeType type;
        public ProfileInfo2 profile;

        public Builder type(PokeType type) {
            this.type = type;
            return this;
        }

        public Builder profile(ProfileInfo2 profile) {
            this.profile = profile;
            return this;
        }

        @Override
        public PokeMessage build() {
            return new PokeMessage(type, profile, buildUnknownFields());
        }
    }

    private static final class PokeMessageAdapter extends ProtoAdapter<PokeMessage> {
        PokeMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PokeMessage.class);
        }

        @Override
        public int encodedSize(PokeMessage value) {
            // Must equal exactly what encode writes. A null field contributes 0 bytes, because
            // encodeWithTag skips nulls.
            return PokeType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProfileInfo2.ADAPTER.encodedSizeWithTag(2, value.profile)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PokeMessage value) throws IOException {
            PokeType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProfileInfo2.ADAPTER.encodeWithTag(writer, 2, value.profile);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PokeMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop runs until nextTag returns -1 at this message's end, and endMessage then
            // closes that nested scope.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            builder.type(PokeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unlisted number, such as 5, is kept as unknown varint field 1
                            // rather than failing the whole message, and this occurrence leaves
                            // type unset.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // A second tag 2 replaces the profile instead of merging into it.
                        builder.profile(ProfileInfo2.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PokeMessage redact(PokeMessage value) {
            // Only unknown fields are dropped; type and profile are kept, and the profile is not
            // passed through its own redact.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
