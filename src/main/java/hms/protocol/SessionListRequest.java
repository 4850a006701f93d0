/*
 * Immutable protobuf message holding an optional header (tag 1), a map from string ids to 64-bit
 * numbers (tag 2), and the raw bytes of any unrecognised fields, which are kept as unknownFields
 * so they can be written back out. Encoding and decoding go through the shared ADAPTER, which the
 * constructor hands to the Message superclass. Copies are made with copy or copy$default.
 * newBuilder wraps an unchanged copy in a Builder whose build returns that same copy. equals,
 * hashCode and the componentN accessors all work over the same three fields.
 */
package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.Map;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionListRequest extends Message<SessionListRequest, SessionListRequest.Builder> {
    public static final Companion Companion = new Companion();
    @JvmField
    @NotNull
    public static final ProtoAdapter<SessionListRequest> ADAPTER = new SessionListRequestAdapter(FieldEncoding.LENGTH_DELIMITED, SessionListRequest.class);
    @WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
    @Nullable
    private final HmsHeader hmsHeader;
    /**
     * The adapter name refers to the map adapter field of SessionListRequestAdapter, which pairs
     * STRING keys with INT64 values.
     */
    @WireField(tag = 2, adapter = "sidWithMaxSequenceAdapter")
    @NotNull
    private final Map<String, Long> sidWithMaxSequence;
    /**
     * Bytes of fields the decoder did not recognise, already carrying their own tags; encode
     * writes them out again unchanged.
     */
    @NotNull
    private final ByteString unknownFields;

    @Nullable
    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    @NotNull
    public final Map<String,Long> getSidWithMaxSequence() {
        return this.sidWithMaxSequence;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Only hmsHeader may be null, since a null map or byte string fails the parameter checks. The
     * map is stored by reference as passed.
     */
    public SessionListRequest(@Nullable HmsHeader hmsHeader, @NotNull Map<String,Long> sidWithMaxSequence, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(sidWithMaxSequence, "sidWithMaxSequence");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.hmsHeader = hmsHeader;
        this.sidWithMaxSequence = sidWithMaxSequence;
        this.unknownFields = unknownFields;
    }

    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    @Override
    @NotNull
    public SessionListRequest.Builder newBuilder() {
        // Mask 7 has bits 1, 2 and 4 all set, so every current field is kept and the builder wraps
        // an exact copy.
        return new SessionListRequest.Builder(copy$default(this, null, null, null, 7, null));
    }

    // Copies the message, keeping the current value for every argument whose bit is set in mask.
    @NotNull
    public static SessionListRequest copy$default(SessionListRequest request, HmsHeader hmsHeader, Map sidWithMaxSequence, ByteString unknownFields, int mask, Object marker) {
        if((mask & 1) != 0) {
            hmsHeader = request.hmsHeader;
        }

        if((mask & 2) != 0) {
            sidWithMaxSequence = request.sidWithMaxSequence;
        }

        if((mask & 4) != 0) {
            unknownFields = request.unknownFields;
        }

        return request.copy(hmsHeader, sidWithMaxSequence, unknownFields);
    }

    @NotNull
    public final SessionListRequest copy(@Nullable HmsHeader hmsHeader, @NotNull Map<String,Long> sidWithMaxSequence, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(sidWithMaxSequence, "sidWithMaxSequence");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new SessionListRequest(hmsHeader, sidWithMaxSequence, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A call on the same reference returns true at once. Otherwise all three fields must match
        // through areEqual, which treats two null headers as equal.
        if(this != other) {
            if(other instanceof SessionListRequest) {
                SessionListRequest request = (SessionListRequest)other;
                if(Intrinsics.areEqual(this.hmsHeader, request.hmsHeader) && Intrinsics.areEqual(this.sidWithMaxSequence, request.sidWithMaxSequence) && Intrinsics.areEqual(this.unknownFields, request.unknownFields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    @NotNull
    public final Map<String, Long> component2() {
        return this.sidWithMaxSequence;
    }

    @NotNull
    public final ByteString component3() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        HmsHeader header = this.hmsHeader;
        // Uses the usual 31-multiplier chain. With a null header, map hash m and byte hash f, the
        // result is (0 * 31 + m) * 31 + f.
        int result = (header != null?header.hashCode():0) * 31;
        Map<String, Long> map = this.sidWithMaxSequence;
        result = (result + (map != null?map.hashCode():0)) * 31;
        ByteString fields = this.unknownFields;
        return result + (fields != null?fields.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetSessionListReq(hmsHeader=" + this.hmsHeader + ", sidWithMaxSequence=" + this.sidWithMaxSequence + ", unknownFields=" + this.unknownFields + ")";
    }

    public static final class Builder extends Message.Builder<SessionListRequest, SessionListRequest.Builder> {
        private final SessionListRequest message;

        @Override
        @NotNull
        public SessionListRequest build() {
            // Returns the message given to the constructor; Builder has no setters, so build gives
            // back the copy made by newBuilder.
            return message;
        }

        public Builder(@NotNull SessionListRequest message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
