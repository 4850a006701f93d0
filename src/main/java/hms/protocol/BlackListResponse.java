/*
 * Immutable Wire message holding a list of user ID strings as repeated field 1, plus any bytes the
 * reader did not recognise. The nested ADAPTER encodes the list and then appends those bytes, and
 * it decodes by letting StringListDecoder append each field-1 string to a fresh list while the
 * reader collects everything else. Default arguments are chosen by bit masks in copy$default and
 * the marker constructor. newBuilder wraps an equal copy of the message in a Builder whose build
 * returns that copy, and equality and hashing cover both fields.
 */
package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;
import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import com.squareup.wire.FieldEncoding;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class BlackListResponse extends Message {
    @JvmField
    @NotNull
    public static final ProtoAdapter<BlackListResponse> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, BlackListResponse.class) {
        @Override
        public int encodedSize(Object value) {
            return encodedSize((BlackListResponse) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (BlackListResponse) value);
        }

        public int encodedSize(@NotNull BlackListResponse value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            // Each element costs a tag, a length prefix and its UTF-8 bytes: e.g. ["ab"] takes 1 +
            // 1 + 2 = 4 bytes, and then the unknown bytes are added.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.getUserIDList()) + value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull BlackListResponse value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.getUserIDList());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public BlackListResponse decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                // Filled in wire order during forEachTag and kept with duplicates; if field 1 is
                // absent, the message gets an empty list.
                List userIDList = new ArrayList();
                // The returned bytes are every field the handler reported as unknown, kept so that
                // re-encoding preserves them.
                ByteString unknownFields = reader.forEachTag(new StringListDecoder(userIDList, reader));
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new BlackListResponse(userIDList, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public static final Companion Companion = new Companion(null);
    @WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    @NotNull
    private final List<String> userIDList;
    @NotNull
    private final ByteString unknownFields;

    @NotNull
    public final List<String> component1() {
        return this.userIDList;
    }

    @NotNull
    public final ByteString component2() {
        return this.unknownFields;
    }

    @NotNull
    public static BlackListResponse copy$default(BlackListResponse blackListResponse, List userIDList, ByteString unknownFields, int mask, Object unused) {
        // Bit 1 keeps the current list and bit 2 keeps the current unknown bytes: e.g. mask 2 with
        // a new list replaces only the list.
        if ((mask & 1) != 0) {
            userIDList = blackListResponse.userIDList;
        }
        if ((mask & 2) != 0) {
            unknownFields = blackListResponse.unknownFields;
        }
        return blackListResponse.copy(userIDList, unknownFields);
    }

    public Message.Builder newBuilder() {
        return newBuilderInternal();
    }

    @NotNull
    public final BlackListResponse copy(@NotNull List<String> userIDList, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(userIDList, "userIDList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new BlackListResponse(userIDList, unknownFields);
    }

    public BlackListResponse() {
        // Mask 3 takes both defaults: CollectionsKt.emptyList() for the list and ByteString.EMPTY for the
        // unknown fields.
        this(null, null, 3, null);
    }

    // Bits of the mask select which arguments take their default values.
    public BlackListResponse(List userIDList, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        // Defaulted slots are replaced before the main constructor's null checks run, so passing
        // nulls together with mask 3 is accepted.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : userIDList, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @NotNull
    public final List<String> getUserIDList() {
        return this.userIDList;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public BlackListResponse(@NotNull List<String> userIDList, @NotNull ByteString unknownFields) {
        // Java requires the super call first, so unknownFields reaches the base class before it is
        // checked for null here.
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(userIDList, "userIDList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        // The list is stored as given, not copied, so later changes to the caller's list also show
        // through this message.
        this.userIDList = userIDList;
        this.unknownFields = unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilderInternal() {
        // Mask 3 makes copy$default reuse both fields, so the builder holds a new message equal to
        // this one.
        return new Builder(copy$default(this, null, null, 3, null));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identical references are equal at once; otherwise both the list and the unknown bytes
        // must match.
        if (this != other) {
            if (other instanceof BlackListResponse) {
                BlackListResponse that = (BlackListResponse) other;
                if (Intrinsics.areEqual(this.userIDList, that.userIDList) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int unknownFieldsHash = 0;
        List list = this.userIDList;
        if (list != null) {
            result = list.hashCode();
        } else {
            result = 0;
        }
        // Result is 31 × list hash + bytes hash: e.g. a list hash of 2 and a bytes hash of 5 give
        // 67.
        result *= 31;
        ByteString byteString = this.unknownFields;
        if (byteString != null) {
            unknownFieldsHash = byteString.hashCode();
        }
        return result + unknownFieldsHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The text names GetBlackListRsp rather than the class name.
        return "GetBlackListRsp(userIDList=" + this.userIDList + ", unknownFields=" + this.unknownFields + ")";
    }

    /**
     * Wraps an already finished message; build creates nothing new, so every build call on one
     * builder returns the same instance.
     */
    public static final class Builder extends Message.Builder {
        private final BlackListResponse message;

        public Builder(@NotNull BlackListResponse message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }

        @NotNull
        public BlackListResponse build() {
            return message;
        }
    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
