/*
 * Immutable Wire protobuf message carrying an HmsHeader at tag 1, a session ID at tag 2 and a
 * repeated list of uid strings at tag 3, with unknown fields kept so they are not lost on
 * re-encoding. The anonymous ADAPTER sizes and writes these fields. It decodes by giving mutable
 * holders to MessageDecoder through reader.forEachTag, then builds a new message from what was
 * collected. The mask constructor and copy$default fill unset arguments from defaults or from an
 * existing message, and newBuilder wraps a full copy in a Builder. equals, hashCode and toString
 * cover all four fields.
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
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import kotlin.jvm.internal.Ref;
import com.squareup.wire.WireField;

public final class DeleteSessionMemberReq extends Message {
    @JvmField
    public static final ProtoAdapter<DeleteSessionMemberReq> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, DeleteSessionMemberReq.class) {
        @Override
        public int encodedSize(Object value) {
            // A value that is not a DeleteSessionMemberReq fails the cast with ClassCastException.
            return encodedSize((DeleteSessionMemberReq) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (DeleteSessionMemberReq) value);
        }

        public int encodedSize(DeleteSessionMemberReq value) {
            // Tags 1, 2 and 3 here must match the @WireField annotations and encode below. The total
            // must equal the bytes encode writes, unknown fields included.
            return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.getHmsHeader()) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.getSessionID()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.getUids()) + value.getUnknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteSessionMemberReq value) throws IOException {
            HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.getHmsHeader());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getSessionID());
            // The uids are written with ProtoAdapter.STRING.asRepeated() at tag 3. MessageDecoder adds one element per
            // tag-3 entry, so the list order is kept.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.getUids());
            // Unknown fields are appended raw after the known tags.
            writer.writeBytes(value.getUnknownFields());
        }

        public DeleteSessionMemberReq decode(ProtoReader reader) {
            try {
                // Header and sessionID stay null if their tags are absent, and uids stays an empty
                // list if no tag 3 arrives.
                Ref.ObjectRef hmsHeader = new Ref.ObjectRef<>();
                hmsHeader.element = null;
                Ref.ObjectRef sessionID = new Ref.ObjectRef<>();
                sessionID.element = null;
                List uids = new ArrayList<>();
                // A new MessageDecoder per call, so holders are never shared between decodes; the
                // return value holds the unread tags.
                ByteString unknownFields = reader.forEachTag(new MessageDecoder(hmsHeader, reader, sessionID, uids));
                HmsHeader header = (HmsHeader) hmsHeader.element;
                String id = (String) sessionID.element;
                return new DeleteSessionMemberReq(header, id, uids, unknownFields);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions from the reader without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Empty holder whose constructors only exist so the object can be created.
     */
    public static final Companion Companion = new Companion(null);
    @WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
    private final HmsHeader hmsHeader;
    @WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    private final String sessionID;
    @WireField(tag = 3, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING")
    private final List<String> uids;
    /**
     * Kept here as well as passed to super, so the getter, equals and hashCode can read it.
     */
    private final ByteString unknownFields;

    /**
     * Each set bit in mask takes a default instead of the argument: 1 for header, 2 for sessionID, 4
     * for uids, 8 for unknownFields. For example, mask = 15 defaults all four.
     */
    public DeleteSessionMemberReq(HmsHeader hmsHeader, String sessionID, List uids, ByteString unknownFields, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : hmsHeader, (mask & 2) != 0 ? null : sessionID, (mask & 4) != 0 ? CollectionsKt.emptyList() : uids, (mask & 8) != 0 ? ByteString.EMPTY : unknownFields);
    }

    public final HmsHeader getHmsHeader() {
        return this.hmsHeader;
    }

    public final String getSessionID() {
        return this.sessionID;
    }

    public final List<String> getUids() {
        return this.uids;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    public DeleteSessionMemberReq(HmsHeader hmsHeader, String sessionID, List<String> uids, ByteString unknownFields) {
        // The base class gets the shared ADAPTER and the same unknown fields.
        super(ADAPTER, unknownFields);
        this.hmsHeader = hmsHeader;
        this.sessionID = sessionID;
        this.uids = uids;
        this.unknownFields = unknownFields;
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public Builder newBuilder() {
        // Mask 15 makes copy$default take all four fields from this, so the Builder holds an equal
        // new instance.
        return new Builder(copy$default(this, null, null, null, null, 15, null));
    }

    public DeleteSessionMemberReq() {
        // Mask 15 gives null header and sessionID, CollectionsKt.emptyList() uids and ByteString.EMPTY unknown fields.
        this(null, null, null, null, 15, null);
    }

    /**
     * A set bit in mask takes that field from the source message instead of the argument. unused is
     * ignored.
     */
    public static DeleteSessionMemberReq copy$default(DeleteSessionMemberReq deleteSessionMemberReq, HmsHeader hmsHeader, String sessionID, List uids, ByteString unknownFields, int mask, Object unused) {
        // Example: mask 13 (1+4+8) with sessionID "s2" keeps header, uids and unknown fields from
        // the source and sets only the session ID.
        if ((mask & 1) != 0) {
            hmsHeader = deleteSessionMemberReq.hmsHeader;
        }
        if ((mask & 2) != 0) {
            sessionID = deleteSessionMemberReq.sessionID;
        }
        if ((mask & 4) != 0) {
            uids = deleteSessionMemberReq.uids;
        }
        if ((mask & 8) != 0) {
            unknownFields = deleteSessionMemberReq.unknownFields;
        }
        return deleteSessionMemberReq.copy(hmsHeader, sessionID, uids, unknownFields);
    }

    /**
     * Makes a new instance without copying the list, so the copy and the source can share the same
     * uids list.
     */
    public final DeleteSessionMemberReq copy(HmsHeader hmsHeader, String sessionID, List<String> uids, ByteString unknownFields) {
        return new DeleteSessionMemberReq(hmsHeader, sessionID, uids, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSessionMemberReq)) {
            return false;
        }
        DeleteSessionMemberReq deleteSessionMemberReq = (DeleteSessionMemberReq) other;
        // Intrinsics.areEqual treats two nulls as equal; unknown fields count too, so messages
        // that differ only in unknown tags are not equal.
        return Intrinsics.areEqual(this.hmsHeader, deleteSessionMemberReq.hmsHeader) && Intrinsics.areEqual(this.sessionID, deleteSessionMemberReq.sessionID) && Intrinsics.areEqual(this.uids, deleteSessionMemberReq.uids) && Intrinsics.areEqual(this.unknownFields, deleteSessionMemberReq.unknownFields);
    }

    /**
     * Returns the fields in constructor order, matching component2 to component4.
     */
    public final HmsHeader component1() {
        return this.hmsHeader;
    }

    public final String component2() {
        return this.sessionID;
    }

    @Override
    public int hashCode() {
        HmsHeader hmsHeader = this.hmsHeader;
        // Folds the fields with multiplier 31 and counts a null as 0; with all four fields null
        // the result is 0.
        int result = (hmsHeader != null ? hmsHeader.hashCode() : 0) * 31;
        String sessionID = this.sessionID;
        result = (result + (sessionID != null ? sessionID.hashCode() : 0)) * 31;
        List<String> uids = this.uids;
        result = (result + (uids != null ? uids.hashCode() : 0)) * 31;
        ByteString unknownFields = this.unknownFields;
        return result + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    public final List<String> component3() {
        return this.uids;
    }

    public final ByteString component4() {
        return this.unknownFields;
    }

    @Override
    public String toString() {
        // Prints every field, unknown fields included.
        return "DeleteSessionMemberReq(hmsHeader=" + this.hmsHeader + ", sessionID=" + this.sessionID + ", uids=" + this.uids + ", unknownFields=" + this.unknownFields + ")";
    }

    /**
     * Wraps a message that is already complete and has no setters.
     */
    public static final class Builder extends Message.Builder {
        private final DeleteSessionMemberReq message;

        public Builder(DeleteSessionMemberReq message) {
            super();
            this.message = message;
        }

        public DeleteSessionMemberReq build() {
            // Returns the wrapped instance itself, so every call yields the same object.
            return this.message;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only calls the private constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
