/*
 * Defines an immutable Wire protobuf message that carries a repeated list of SessionAndMessage
 * entries as field 1 and a repeated list of session ID strings as field 2, and keeps any fields it
 * does not recognise as raw bytes. The static ADAPTER turns instances into bytes and back.
 * Decoding collects the repeated values in arrival order through ProtoReader.forEachTag, and the
 * bytes of unrecognised fields that forEachTag returns become the unknownFields that encode writes
 * back out after the known fields. The nested SessionAndMessage pairs an optional SessionMessage
 * with a repeated list of HmsMessage and follows the same pattern. Changes are made through copy,
 * which builds a new instance, and Builder only wraps an already built message.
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
import com.squareup.wire.TagHandler;
import kotlin.Unit;
import com.squareup.wire.WireField;

/**
 * Top-level message; its constructor hands ADAPTER and unknownFields to Message, so the superclass
 * serialises through the same adapter declared below.
 */
public final class SessionListResponse extends Message {

    /**
     * Single adapter shared by all instances; it is declared LENGTH_DELIMITED so that, like any
     * message, it can be nested inside another message as a length-prefixed field.
     */
    @JvmField
    @NotNull
    public static final ProtoAdapter<SessionListResponse> ADAPTER = new ProtoAdapter<SessionListResponse>(FieldEncoding.LENGTH_DELIMITED, SessionListResponse.class) {
        // The size must match exactly what encode writes, because a parent message uses it to
        // write the length prefix before these bytes.
        public int encodedSize(@NotNull SessionListResponse value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            // Each list element is sized as its own tagged field, so empty lists add 0; for
            // example session IDs "a" and "bc" take one key byte, one length byte and their
            // characters each, 3 + 4 = 7 bytes, plus the unknown-field bytes.
            return SessionAndMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.getSessionAndMessageList()) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.getSessionIDs()) + value.getUnknownFields().size();
        }

        // Writes field 1, then field 2, then the preserved unknown bytes, in the same order that
        // encodedSize counts them.
        public void encode(@NotNull ProtoWriter writer,
                           @NotNull SessionListResponse value) throws IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SessionAndMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.getSessionAndMessageList());
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.getSessionIDs());
            // Unknown fields are written back unchanged, so a message decoded and then re-encoded
            // keeps fields this class has no slot for.
            writer.writeBytes(value.getUnknownFields());
        }

        @NotNull
        public SessionListResponse decode(@NotNull ProtoReader reader) {
            try {
                Intrinsics.checkParameterIsNotNull(reader, "reader");
                // Both lists start empty, so a message without field 1 or field 2 decodes to empty
                // lists rather than null, which the non-null checks in the constructor require.
                List<SessionAndMessage> sessionAndMessageList = new ArrayList<SessionAndMessage>();
                List<String> sessionIDs = new ArrayList<String>();
                // forEachTag calls the handler once for each field read, in the order the fields
                // appear, so repeated entries keep their wire order; the ByteString it returns
                // holds the fields the handler rejected.
                ByteString unknownFields = reader.forEachTag(new TagHandler() {
                    @Override
                    public final Object decodeMessage(int tag) {
                        try {
                        Object result;
                        // The value returned for a known tag is only the Boolean from add and has
                        // no further use; returning UNKNOWN_TAG is what makes the reader keep the
                        // field's raw bytes.
                        switch(tag) {
                            case 1:
                                result = sessionAndMessageList.add(
                                SessionAndMessage.ADAPTER.decode(reader)
                                );
                                break;
                            case 2:
                                result = sessionIDs.add(
                                ProtoAdapter.STRING.decode(reader)
                                );
                                break;
                            default:
                                result = UNKNOWN_TAG;
                                break;
                        }
                        return result;

                    } catch (IOException e) {
                        // The handler method does not declare IOException, so a read failure is
                        // passed to Rethrow.unchecked and thrown from there.
                        throw Rethrow.unchecked(e);
                    }
                    }
                });
                // The lists filled by the handler go into the message as they are, with no
                // defensive copy made here.
                return new SessionListResponse(sessionAndMessageList, sessionIDs, unknownFields);
            } catch (Throwable thrown) {
                // Catches every Throwable and throws the same object again through rethrow, so
                // callers see the original exception type, including a checked IOException.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception from reading without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type parameter is unchecked, so the original Throwable is thrown as
            // it is without being wrapped.
            throw (T) thrown;
        }

    };
    public static final Companion companion = new Companion(null);

    /**
     * Nested message for one session together with its latest messages; it is encoded as field 1
     * of the outer message, once for each list element.
     */
    public static final class SessionAndMessage extends Message {

        @JvmField
        @NotNull
        public static final ProtoAdapter<SessionAndMessage> ADAPTER = new ProtoAdapter<SessionAndMessage>(FieldEncoding.LENGTH_DELIMITED, SessionAndMessage.class) {
            // Field 1 is a single optional message, so a null session adds 0 bytes; the message
            // list is sized element by element as in the outer adapter.
            public int encodedSize(@NotNull SessionAndMessage value) {
                Intrinsics.checkParameterIsNotNull(value, "value");
                return SessionMessage.ADAPTER.encodedSizeWithTag(1,
                        value.getSession()) + HmsMessage.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.getLatestMessages()) + value.getUnknownFields().size();
            }

            public void encode(@NotNull ProtoWriter writer,
                               @NotNull SessionAndMessage value) throws IOException {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                Intrinsics.checkParameterIsNotNull(value, "value");
                // A null session writes nothing for tag 1, so it decodes back to null.
                SessionMessage.ADAPTER.encodeWithTag(writer, 1, value.getSession());
                HmsMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.getLatestMessages());
                writer.writeBytes(value.getUnknownFields());
            }

            // Follows the same flow as the outer decode, with one singular field in place of a
            // list.
            @NotNull
            public SessionAndMessage decode(@NotNull ProtoReader reader) {
                try {
                    Intrinsics.checkParameterIsNotNull(reader, "reader");
                    // Captured locals must be effectively final, so the session is held in a final
                    // ObjectRef whose element the handler can set; it starts as null for messages
                    // without field 1.
                    Ref.ObjectRef<SessionMessage> session = new Ref.ObjectRef<>();
                    session.element = null;
                    List<HmsMessage> latestMessages = new ArrayList<HmsMessage>();
                    ByteString unknownFields = reader.forEachTag(new TagHandler() {
                        @Override
                        public final Object decodeMessage(int tag) {
                            try {
                            Object result;
                            switch(tag) {
                                case 1:
                                    // Each tag-1 field overwrites the element, so if the field
                                    // appears more than once the last value read is kept.
                                    session.element = SessionMessage.ADAPTER.decode(reader);
                                    result = Unit.INSTANCE;
                                    break;
                                case 2:
                                    result = latestMessages.add(
                                    HmsMessage.ADAPTER.decode(reader)
                                    );
                                    break;
                                default:
                                    result = TagHandler.UNKNOWN_TAG;
                                    break;
                            }
                            return result;

                        } catch (IOException e) {
                            throw Rethrow.unchecked(e);
                        }
                        }
                    });
                    // The session may still be null here, which matches the nullable constructor
                    // parameter.
                    return new SessionAndMessage(session.element, latestMessages, unknownFields);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows a checked exception from reading without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        public static final Companion companion = new Companion(null);

        /**
         * Delegates to copyToBuilder, so the builder wraps a new instance equal to this one.
         */
        @Override
        public Message.Builder newBuilder() {
            return copyToBuilder();
        }

        // Constructor for Kotlin default arguments: each set bit in mask selects the default value.
        public SessionAndMessage(SessionMessage session, List latestMessages, ByteString unknownFields, int mask,
                                 DefaultConstructorMarker marker) {
            // For example mask 7 (bits 1, 2 and 4) ignores all three arguments and yields a null
            // session, an empty list and ByteString.EMPTY; mask 2 replaces only latestMessages.
            this((mask & 1) != 0 ? null : session,
                    (mask & 2) != 0 ? CollectionsKt.emptyList() : latestMessages,
                    (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
        }

        /**
         * The field is optional and nullable, unlike the list and unknownFields, which are never
         * null after construction.
         */
        @WireField(adapter = "Session.ADAPTER", tag = 1)
        @Nullable
        private final SessionMessage session;
        @WireField(adapter = "Message.ADAPTER", tag = 2)
        @NotNull
        private final List<HmsMessage> latestMessages;
        @NotNull
        private final ByteString unknownFields;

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

        /**
         * Main constructor; the list and the bytes are checked for null but the session may be
         * null.
         */
        public SessionAndMessage(@Nullable SessionMessage session,
                                 @NotNull List<HmsMessage> latestMessages, @NotNull ByteString unknownFields) {
            // The superclass receives the adapter and unknown bytes before the fields below are
            // assigned.
            super(ADAPTER, unknownFields);
            Intrinsics.checkParameterIsNotNull(latestMessages, "latestMessages");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            this.session = session;
            this.latestMessages = latestMessages;
            this.unknownFields = unknownFields;
        }

        /**
         * HIDDEN makes the method invisible to Kotlin callers, while Java code still reaches it
         * through newBuilder.
         */
        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        @NotNull
        public Builder copyToBuilder() {
            // Mask 7 keeps all three current values, so the builder gets a fresh copy equal to
            // this message.
            return new Builder(copy$default(this, null, null, null, 7, null));
        }

        /**
         * Passing mask 7 turns the null arguments into defaults: a null session, an empty list and
         * empty unknown fields.
         */
        public SessionAndMessage() {
            this(null, null, null, 7, null);
        }

        // Copy with Kotlin default arguments: each set bit in mask keeps the current value.
        @NotNull
        public static SessionAndMessage copy$default(SessionAndMessage source, SessionMessage session, List latestMessages,
                                                     ByteString unknownFields, int mask, Object marker) {
            // For example mask 5 keeps session and unknownFields from source and takes
            // latestMessages from the argument, which copy then checks for null.
            return source.copy((mask & 1) != 0 ? source.session : session,
                    (mask & 2) != 0 ? source.latestMessages : latestMessages,
                    (mask & 4) != 0 ? source.unknownFields : unknownFields);
        }

        /**
         * Builds a new message from the given values; the source instance is not changed.
         */
        @NotNull
        public final SessionAndMessage copy(@Nullable SessionMessage session,
                                            @NotNull List<HmsMessage> latestMessages, @NotNull ByteString unknownFields) {
            Intrinsics.checkParameterIsNotNull(latestMessages, "latestMessages");
            Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
            return new SessionAndMessage(session, latestMessages, unknownFields);
        }

        /**
         * Returns the same field as getSession; the Property getters below likewise mirror their
         * plain getters.
         */
        @Nullable
        public final SessionMessage getSessionProperty() {
            return this.session;
        }

        @NotNull
        public final List<HmsMessage> getLatestMessagesProperty() {
            return this.latestMessages;
        }

        @NotNull
        public final ByteString getUnknownFieldsProperty() {
            return this.unknownFields;
        }

        /**
         * Returns true at once for the same reference; otherwise session, latestMessages and
         * unknownFields must all be equal, checked in that order with null-safe comparison.
         */
        public boolean equals(@Nullable Object other) {
            if (this !=
                    other) {
                if (!(other instanceof SessionAndMessage)) {
                    return false;
                } else {
                    SessionAndMessage entry = (SessionAndMessage) other;
                    if (!Intrinsics.areEqual(this.session, entry.session)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.latestMessages, entry.latestMessages)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.unknownFields, entry.unknownFields);
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Mixes the three fields with multiplier 31 from the same values that equals compares, so
         * equal messages hash alike; a null session adds 0.
         */
        public int hashCode() {
            SessionMessage session = this.session;
            int result = session != null ? session.hashCode() : 0;
            result = result * 31 + (this.latestMessages != null ? this.latestMessages.hashCode() :
                    0);
            result = result * 31 + (this.unknownFields != null ? this.unknownFields.hashCode() :
                    0);
            return result;
        }

        @NotNull
        public String toString() {
            return "SessionAndMessage(" + "session=" + this.session + ", " + "latestMessages=" + this.latestMessages + ", " + "unknownFields=" + this.unknownFields + ")";
        }

        /**
         * Builds nothing of its own: build returns the message handed to the constructor, the same
         * instance each time.
         */
        public static final class Builder extends Message.Builder {
            private final SessionAndMessage message;

            @Override
            public Message build() {
                return getMessage();
            }

            @NotNull
            public SessionAndMessage getMessage() {
                return this.message;
            }

            public Builder(@NotNull SessionAndMessage message) {
                super();
                Intrinsics.checkParameterIsNotNull(message, "message");
                this.message = message;
            }
        }

        /**
         * Has no members beyond its constructors; its single instance is created in the static
         * field of the enclosing class.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Repeated field 1; decoding appends one entry for each tag-1 field read.
     */
    @WireField(
        tag = 1,
        adapter = "SessionAndMessage.ADAPTER"
    )
    @NotNull
    private final List<SessionAndMessage> sessionAndMessageList;
    /**
     * Repeated field 2; each tag-2 field becomes one String in read order.
     */
    @WireField(
        tag = 2,
        adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.STRING"
    )
    @NotNull
    private final List<String> sessionIDs;
    /**
     * Raw bytes of fields with tags other than 1 and 2, kept for re-encoding and included in
     * equals and hashCode.
     */
    @NotNull
    private final ByteString unknownFields;

    /**
     * Same path as in the nested class: copyToBuilder makes a copy and wraps it in a Builder.
     */
    @Override
    public Message.Builder newBuilder() {
        return copyToBuilder();
    }

    @NotNull
    public final List<SessionAndMessage> getSessionAndMessageList() {
        return this.sessionAndMessageList;
    }

    // Constructor for Kotlin default arguments: each set bit in mask selects the default value.
    public SessionListResponse(List sessionAndMessageList, List sessionIDs, ByteString unknownFields, int mask,
                               DefaultConstructorMarker marker) {
        // For example mask 3 (bits 1 and 2) puts empty lists in both list fields and keeps the
        // given unknown bytes; mask 7, used by the no-argument constructor, applies all three
        // defaults.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : sessionAndMessageList,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : sessionIDs,
                (mask & 4) != 0 ? ByteString.EMPTY : unknownFields);
    }

    @NotNull
    public final List<String> getSessionIDs() {
        return this.sessionIDs;
    }

    @NotNull
    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Main constructor; all three arguments must be non-null, so callers pass empty collections or
     * ByteString.EMPTY for absent data.
     */
    public SessionListResponse(@NotNull List<SessionAndMessage> sessionAndMessageList, @NotNull List<String> sessionIDs, @NotNull ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkParameterIsNotNull(sessionAndMessageList, "sessionAndMessageList");
        Intrinsics.checkParameterIsNotNull(sessionIDs, "sessionIDs");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        this.sessionAndMessageList = sessionAndMessageList;
        this.sessionIDs = sessionIDs;
        this.unknownFields = unknownFields;
    }

    /**
     * Hidden from Kotlin but open to Java; newBuilder calls it.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    @NotNull
    public Builder copyToBuilder() {
        // Mask 7 keeps every current value, so the Builder wraps a new message equal to this one.
        return new Builder(copy$default(this, null, null, null, 7, null));
    }

    /**
     * Mask 7 makes the null arguments unused, leaving two empty lists and empty unknown fields.
     */
    public SessionListResponse() {
        this(null, null, null, 7, null);
    }

    // Copy with Kotlin default arguments: each set bit in mask keeps the current value.
    @NotNull
    public static SessionListResponse copy$default(SessionListResponse source, List sessionAndMessageList, List sessionIDs,
                                                   ByteString unknownFields, int mask, Object marker) {
        // For example mask 6 keeps sessionIDs and unknownFields from source and takes the entry
        // list from the argument.
        return source.copy((mask & 1) != 0 ? source.sessionAndMessageList : sessionAndMessageList,
                (mask & 2) != 0 ? source.sessionIDs : sessionIDs,
                (mask & 4) != 0 ? source.unknownFields : unknownFields);
    }

    /**
     * Every argument is checked for null before the new instance is created, so a list left out of
     * the mask cannot be null.
     */
    @NotNull
    public final SessionListResponse copy(@NotNull List<SessionAndMessage> sessionAndMessageList, @NotNull List<String> sessionIDs, @NotNull ByteString unknownFields) {
        Intrinsics.checkParameterIsNotNull(sessionAndMessageList, "sessionAndMessageList");
        Intrinsics.checkParameterIsNotNull(sessionIDs, "sessionIDs");
        Intrinsics.checkParameterIsNotNull(unknownFields, "unknownFields");
        return new SessionListResponse(sessionAndMessageList, sessionIDs, unknownFields);
    }

    /**
     * Returns the same reference as getSessionAndMessageList; the other Property getters mirror
     * their plain getters in the same way.
     */
    @NotNull
    public final List<SessionAndMessage> getSessionAndMessageListProperty() {
        return this.sessionAndMessageList;
    }

    @NotNull
    public final List<String> getSessionIDsProperty() {
        return this.sessionIDs;
    }

    @NotNull
    public final ByteString getUnknownFieldsProperty() {
        return this.unknownFields;
    }

    /**
     * The identity check comes first; the fields are then compared in declaration order, and the
     * first difference returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this !=
                other) {
            if (!(other instanceof SessionListResponse)) {
                return false;
            } else {
                SessionListResponse response = (SessionListResponse) other;
                if (!Intrinsics.areEqual(this.sessionAndMessageList,
                        response.sessionAndMessageList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sessionIDs, response.sessionIDs)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.unknownFields, response.unknownFields);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Combines the three field hashes with multiplier 31, in the order equals compares them, so
     * equal messages hash alike.
     */
    public int hashCode() {
        int result = this.sessionAndMessageList != null ? this.sessionAndMessageList.hashCode() : 0;
        result = result * 31 + (this.sessionIDs != null ? this.sessionIDs.hashCode() : 0);
        result = result * 31 + (this.unknownFields != null ? this.unknownFields.hashCode() : 0);
        return result;
    }

    /**
     * The string shows all three fields; list elements appear through their own toString.
     */
    @NotNull
    public String toString() {
        return "GetSessionListRsp(" + "sessionAndMessageList=" + this.sessionAndMessageList + ", " + "sessionIDs=" + this.sessionIDs + ", " + "unknownFields=" + this.unknownFields + ")";
    }

    /**
     * Holds one finished message and returns it from build without change.
     */
    public static final class Builder extends Message.Builder {
        private final SessionListResponse message;

        @Override
        public Message build() {
            return getMessage();
        }

        @NotNull
        public SessionListResponse getMessage() {
            return this.message;
        }

        public Builder(@NotNull SessionListResponse message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
        }
    }

    /**
     * Carries no members beyond its constructors; the marker constructor only calls the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
