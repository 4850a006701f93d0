/*
 * Holds a protobuf response made of a repeated list of session entries, where each entry pairs an
 * optional SessionMessage with a list of HmsMessage values, and converts it to and from the Wire
 * format. Encoding goes through each class's static ADAPTER. Each adapter writes the known fields
 * by tag and then appends the raw unknown-field bytes kept from decoding. Decoding walks the
 * reader's tags with SessionAndMessageListDecoder, which calls SessionAndMessage.ADAPTER for each
 * entry. That adapter's SessionAndMessageFieldDecoder fills a session holder and a message list.
 * All fields are final, and copy, copy$default and newBuilder each produce a new instance from
 * field values.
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
import kotlin.jvm.internal.Ref;
import com.squareup.wire.WireField;

public final class GetSessionInfoRsp extends Message {
    public static final Companion Companion = new Companion(null);
    @JvmField
    @NotNull
    public static final ProtoAdapter<GetSessionInfoRsp> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, GetSessionInfoRsp.class) {
        // The Object overrides only cast and forward to the typed overloads below, so a value of
        // any other type fails with ClassCastException.
        @Override
        public int encodedSize(Object value) {
            return encodedSize((GetSessionInfoRsp) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encode(writer, (GetSessionInfoRsp) value);
        }

        public int encodedSize(@NotNull GetSessionInfoRsp value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            // The size is the tag-1 repeated field plus the raw unknown bytes. An empty list adds
            // nothing, so a no-argument instance sizes to 0.
            return SessionAndMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getSessionAndMessageList()) + value.getUnknownFields().size();
        }

        public void encode(@NotNull ProtoWriter writer, @NotNull GetSessionInfoRsp value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            // Each list element is written as its own tag-1 field in list order, followed by the
            // retained unknown bytes. On re-encode, unknown fields therefore end up after all
            // known ones.
            SessionAndMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getSessionAndMessageList());
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public GetSessionInfoRsp decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                // This is the mutable accumulator the tag handler appends to, and it becomes the
                // message's list directly, without a copy.
                List list = new ArrayList<>();
                // forEachTag calls the handler once per field and returns the bytes of every field
                // the handler answers with UNKNOWN_TAG. Repeated tag-1 fields keep their wire
                // order.
                ByteString unknownFields = reader.forEachTag(new SessionAndMessageListDecoder(list, reader));
                Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                return new GetSessionInfoRsp(list, unknownFields);
            } catch (Throwable undeclared) {
                // Any failure during decoding, checked or not, leaves through rethrow as the same
                // throwable.
                throw rethrow(undeclared);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown rather than
            // wrapped. The RuntimeException return type only exists so callers can write throw
            // rethrow(...).
            throw (T) thrown;
        }
    };
    /**
     * Tag 1, repeated. Decoding leaves this empty, not null, when no tag-1 field is present.
     */
    @WireField(tag = 1, adapter = "SessionAndMessage.ADAPTER")
    @NotNull
    private final List<SessionAndMessage> sessionAndMessageList;
    /**
     * Bytes of fields this class does not know, kept so that re-encoding does not drop them.
     */
    @NotNull
    private final ByteString unknownFields;

    /**
     * This wraps one message as given, and build() returns that same instance rather than building
     * a new one.
     */
    public static final class Builder extends Message.Builder {
        private final GetSessionInfoRsp message;

        public Message build() {
            return getMessage();
        }

        public Builder(@NotNull GetSessionInfoRsp message) {
            super();
            this.message = message;
        }

        @NotNull
        public GetSessionInfoRsp getMessage() {
            return this.message;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor a signature distinct from
         * the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class SessionAndMessage extends Message {
        public static final Companion Companion = new Companion(null);
        @JvmField
        @NotNull
        public static final ProtoAdapter<SessionAndMessage> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, SessionAndMessage.class) {
            @Override
            public int encodedSize(Object value) {
                return encodedSize((SessionAndMessage) value);
            }

            @Override
            public void encode(ProtoWriter writer, Object value) throws IOException {
                encode(writer, (SessionAndMessage) value);
            }

            public int encodedSize(@NotNull SessionAndMessage value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                // The size sums the tag-1 session, each tag-2 message and the unknown bytes. The
                // session is nullable and is handed to its adapter as it is.
                return SessionMessage.ADAPTER.encodedSizeWithTag(1, value.getSession()) + HmsMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.getLatestMessages()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer, @NotNull SessionAndMessage value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                SessionMessage.ADAPTER.encodeWithTag(writer, 1, value.getSession());
                // The session is written before the messages, so the output is tag 1, then tag 2,
                // then the unknown bytes, whatever order the fields arrived in.
                HmsMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.getLatestMessages());
                writer.writeBytes(value.getUnknownFields());
            }

            @NotNull
            public SessionAndMessage decode(@NotNull ProtoReader reader) {
                try {
                    Intrinsics.checkParameterIsNotNull(reader, "reader");
                    // The handler is a separate object and cannot assign this method's local
                    // variable, so the decoded session passes through this holder. It stays null
                    // if tag 1 never appears.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef<>();
                    sessionRef.element = null;
                    List list = new ArrayList<>();
                    // The handler writes sessionRef and list during this call, and both are read
                    // only after forEachTag returns.
                    ByteString unknownFields = reader.forEachTag(new SessionAndMessageFieldDecoder(sessionRef, reader, list));
                    // If tag 1 occurred more than once, this holds the last decoded value, because
                    // each one overwrites the holder.
                    SessionMessage session = (SessionMessage) sessionRef.element;
                    Intrinsics.checkExpressionValueIsNotNull(unknownFields, "unknownFields");
                    return new SessionAndMessage(session, list, unknownFields);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        @WireField(tag = 2, adapter = "Message.ADAPTER")
        @NotNull
        private final List<HmsMessage> latestMessages;
        /**
         * Tag 1, optional. Null means no session was decoded or given.
         */
        @WireField(tag = 1, adapter = "Session.ADAPTER")
        @Nullable
        private final SessionMessage session;
        @NotNull
        private final ByteString unknownFields;

        public static final class Builder extends Message.Builder {
            private final SessionAndMessage message;

            public Message build() {
                return getMessage();
            }

            public Builder(@NotNull SessionAndMessage message) {
                super();
                this.message = message;
            }

            @NotNull
            public SessionAndMessage getMessage() {
                return this.message;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public SessionAndMessage() {
            // Mask 7 is binary 111, so all three arguments take their defaults: no session,
            // CollectionsKt.emptyList() for the list and ByteString.EMPTY for unknown fields.
            this(null, null, null, 7, null);
        }

        // Each set bit in mask selects the default value for that argument.
        public SessionAndMessage(SessionMessage session, List latestMessages, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is the session (default null), bit 2 the list (default CollectionsKt.emptyList()) and bit 4 the
            // unknown fields (default ByteString.EMPTY).
            this((mask & 1) != 0 ? null : session, (mask & 2) != 0 ? CollectionsKt.emptyList() : latestMessages, (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
        }

        /**
         * Every other constructor ends here. The list and unknown bytes are stored as given, and
         * unknownFields is also passed to the Message superclass along with ADAPTER.
         */
        public SessionAndMessage(@Nullable SessionMessage session, @NotNull List<HmsMessage> latestMessages, @NotNull ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.session = session;
            this.latestMessages = latestMessages;
            this.unknownFields = unknownFields;
        }

        /**
         * component1 to component3 return the fields in constructor order, which supports Kotlin
         * destructuring.
         */
        @Nullable
        public final SessionMessage component1() {
            return this.session;
        }

        @NotNull
        public final List<HmsMessage> component2() {
            return this.latestMessages;
        }

        @NotNull
        public final ByteString component3() {
            return this.unknownFields;
        }

        @NotNull
        public final SessionAndMessage copy(@Nullable SessionMessage session, @NotNull List<HmsMessage> latestMessages, @NotNull ByteString unknownFields) {
            // Only the list and the unknown bytes are null-checked, because the session may be
            // null.
            Intrinsics.checkParameterIsNotNull(latestMessages, "latestMessages");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new SessionAndMessage(session, latestMessages, unknownFields);
        }

        @NotNull
        public static SessionAndMessage copy$default(SessionAndMessage sessionAndMessage, SessionMessage session, List latestMessages, ByteString unknownFields, int mask, Object marker) {
            if ((mask & 1) != 0) {
                session = sessionAndMessage.session;
            }
            if ((mask & 2) != 0) {
                latestMessages = sessionAndMessage.latestMessages;
            }
            if ((mask & 4) != 0) {
                unknownFields = sessionAndMessage.unknownFields;
            }
            return sessionAndMessage.copy(session, latestMessages, unknownFields);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionAndMessage)) {
                return false;
            }
            SessionAndMessage sessionAndMessage = (SessionAndMessage) other;
            // All three fields count, so two entries that differ only in their unknown bytes are
            // not equal.
            return Intrinsics.areEqual(this.session, sessionAndMessage.session) && Intrinsics.areEqual(this.latestMessages, sessionAndMessage.latestMessages) && Intrinsics.areEqual(this.unknownFields, sessionAndMessage.unknownFields);
        }

        @Nullable
        public final SessionMessage getSession() {
            return this.session;
        }

        @NotNull
        public final List<HmsMessage> getLatestMessages() {
            return this.latestMessages;
        }

        @NotNull
        public final ByteString getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            SessionMessage session = this.session;
            // Computes (session * 31 + list) * 31 + unknown, with null counting as 0. For example,
            // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            int afterSession = (session != null ? session.hashCode() : 0) * 31;
            List<HmsMessage> latestMessages = this.latestMessages;
            int afterList = (afterSession + (latestMessages != null ? latestMessages.hashCode() : 0)) * 31;
            ByteString unknownFields = this.unknownFields;
            return afterList + (unknownFields != null ? unknownFields.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            // The unknown bytes are shown through ByteString's own toString.
            return "SessionAndMessage(session=" + session + ", latestMessages=" + latestMessages + ", unknownFields=" + unknownFields + ")";
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder newBuilder() {
            // Mask 7 copies all three current fields into a new instance, so the builder wraps an
            // equal but separate message, and build() returns that copy.
            return new Builder(copy$default(this, null, null, null, 7, null));
        }
    }

    public GetSessionInfoRsp() {
        // Mask 3 is binary 11, so both arguments default: CollectionsKt.emptyList() for the list and ByteString.EMPTY for
        // unknown fields.
        this(null, null, 3, null);
    }

    // Each set bit in mask selects the default value for that argument.
    public GetSessionInfoRsp(List sessionAndMessageList, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects CollectionsKt.emptyList() for the list and bit 2 selects ByteString.EMPTY for unknown fields.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : sessionAndMessageList, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
    }

    /**
     * Every other constructor ends here. The list is stored without a copy, so later changes to a
     * mutable list passed in show through the getter.
     */
    public GetSessionInfoRsp(@NotNull List<SessionAndMessage> sessionAndMessageList, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionAndMessageList = sessionAndMessageList;
        this.unknownFields = unknownFields;
    }

    @NotNull
    public final List<SessionAndMessage> component1() {
        return this.sessionAndMessageList;
    }

    @NotNull
    public final ByteString component2() {
        return this.unknownFields;
    }

    @NotNull
    public final GetSessionInfoRsp copy(@NotNull List<SessionAndMessage> sessionAndMessageList, @NotNull ByteString unknownFields) {
        // Both fields are required here, unlike the nested entry's nullable session.
        Intrinsics.checkParameterIsNotNull(sessionAndMessageList, "sessionAndMessageList");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new GetSessionInfoRsp(sessionAndMessageList, unknownFields);
    }

    @NotNull
    public static GetSessionInfoRsp copy$default(GetSessionInfoRsp getSessionInfoRsp, List sessionAndMessageList, ByteString unknownFields, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sessionAndMessageList = getSessionInfoRsp.sessionAndMessageList;
        }
        if ((mask & 2) != 0) {
            unknownFields = getSessionInfoRsp.unknownFields;
        }
        return getSessionInfoRsp.copy(sessionAndMessageList, unknownFields);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetSessionInfoRsp)) {
            return false;
        }
        GetSessionInfoRsp getSessionInfoRsp = (GetSessionInfoRsp) other;
        // The unknown bytes take part in equality along with the list.
        return Intrinsics.areEqual(this.sessionAndMessageList, getSessionInfoRsp.sessionAndMessageList) && Intrinsics.areEqual(this.unknownFields, getSessionInfoRsp.unknownFields);
    }

    @NotNull
    public final List<SessionAndMessage> getSessionAndMessageList() {
        return this.sessionAndMessageList;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        List<SessionAndMessage> sessionAndMessageList = this.sessionAndMessageList;
        // Computes the list hash times 31 plus the unknown-bytes hash, with null counting as 0.
        // For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        int afterList = (sessionAndMessageList != null ? sessionAndMessageList.hashCode() : 0) * 31;
        ByteString unknownFields = this.unknownFields;
        return afterList + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "GetSessionInfoRsp(sessionAndMessageList=" + sessionAndMessageList + ", unknownFields=" + unknownFields + ")";
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder newBuilder() {
        // Passes mask 3, so the builder wraps a new instance equal to this one.
        return new Builder(copy$default(this, null, null, 3, null));
    }
}
