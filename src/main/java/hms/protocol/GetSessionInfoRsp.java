package hms.protocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetSessionInfoRsp extends aqi {
    public static final Companion Companion = new Companion(null);
    @fao
    @gds
    public static final aql<GetSessionInfoRsp> ADAPTER = new aql(aqh.LENGTH_DELIMITED, GetSessionInfoRsp.class) {
        @Override
        public int a(Object value) {
            return encodedSize((GetSessionInfoRsp) value);
        }

        @Override
        public void a(aqn writer, Object value) throws IOException {
            encode(writer, (GetSessionInfoRsp) value);
        }

        @Override
        public Object b(aqm reader) {
            return decode(reader);
        }

        public int encodedSize(@gds GetSessionInfoRsp value) {
            fdk.f(value, "value");
            // This must cover exactly the fields encode writes, with the same tag (1), or the size
            // given here will not match the bytes written.
            return SessionAndMessage.ADAPTER.b().a(1, value.getSessionAndMessageList()) + value.getUnknownFields().n();
        }

        public void encode(@gds aqn writer, @gds GetSessionInfoRsp value) throws IOException {
            fdk.f(writer, "writer");
            fdk.f(value, "value");
            // Known fields go first and unknown fields last. Keep encodedSize in step with any
            // change here.
            SessionAndMessage.ADAPTER.b().a(writer, 1, value.getSessionAndMessageList());
            writer.a(value.getUnknownFields());
        }

        @gds
        public GetSessionInfoRsp decode(@gds aqm reader) {
            try {
                fdk.f(reader, "reader");
                // SessionAndMessageListDecoder fills this as tag-1 fields arrive. Order follows
                // the input, repeated entries are all kept, and a message without tag 1 yields an
                // empty list.
                List list = new ArrayList<>();
                gag unknownFields = reader.a(new SessionAndMessageListDecoder(list, reader));
                fdk.b(unknownFields, "unknownFields");
                return new GetSessionInfoRsp(list, unknownFields);
            } catch (Throwable undeclared) {
                // Every throwable from decoding, including the reader's IOException, leaves decode
                // unchanged. Nothing is wrapped or swallowed.
                throw rethrow(undeclared);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Tag 1 here must match the tag used in encodedSize, encode and SessionAndMessageListDecoder.
     */
    @aqt(a = 1, c = "SessionAndMessage.ADAPTER")
    @gds
    private final List<SessionAndMessage> sessionAndMessageList;
    @gds
    private final gag unknownFields;

    /**
     * This wraps one message as given, and b() returns that same instance rather than building a
     * new one.
     */
    public static final class Builder extends aqi.a {
        private final GetSessionInfoRsp message;

        @Override
        public aqi b() {
            return getMessage();
        }

        public Builder(@gds GetSessionInfoRsp message) {
            super();
            this.message = message;
        }

        @gds
        public GetSessionInfoRsp getMessage() {
            return this.message;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(fcx marker) {
            this();
        }
    }

    public static final class SessionAndMessage extends aqi {
        public static final Companion Companion = new Companion(null);
        @fao
        @gds
        public static final aql<SessionAndMessage> ADAPTER = new aql(aqh.LENGTH_DELIMITED, SessionAndMessage.class) {
            @Override
            public int a(Object value) {
                return encodedSize((SessionAndMessage) value);
            }

            @Override
            public void a(aqn writer, Object value) throws IOException {
                encode(writer, (SessionAndMessage) value);
            }

            @Override
            public Object b(aqm reader) {
                return decode(reader);
            }

            public int encodedSize(@gds SessionAndMessage value) {
                fdk.f(value, "value");
                // This must list the same fields and tags as encode below: session under 1 and
                // latest messages under 2.
                return SessionMessage.ADAPTER.a(1, value.getSession()) + HmsMessage.ADAPTER.b().a(2, value.getLatestMessages()) + value.getUnknownFields().n();
            }

            public void encode(@gds aqn writer, @gds SessionAndMessage value) throws IOException {
                fdk.f(writer, "writer");
                fdk.f(value, "value");
                SessionMessage.ADAPTER.a(writer, 1, value.getSession());
                HmsMessage.ADAPTER.b().a(writer, 2, value.getLatestMessages());
                writer.a(value.getUnknownFields());
            }

            @gds
            public SessionAndMessage decode(@gds aqm reader) {
                try {
                    fdk.f(reader, "reader");
                    // The holder lets the field decoder set the session from inside its callback.
                    // It starts null, so a message without tag 1 gives a null session.
                    fei.h sessionRef = new fei.h<>();
                    sessionRef.a = null;
                    List list = new ArrayList<>();
                    gag unknownFields = reader.a(new SessionAndMessageFieldDecoder(sessionRef, reader, list));
                    // If tag 1 appeared more than once, this holds the last value decoded.
                    SessionMessage session = (SessionMessage) sessionRef.a;
                    fdk.b(unknownFields, "unknownFields");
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
        /**
         * This field is declared before session, but encode writes session (tag 1) first and the
         * latest messages (tag 2) after.
         */
        @aqt(a = 2, c = "Message.ADAPTER")
        @gds
        private final List<HmsMessage> latestMessages;
        @aqt(a = 1, c = "Session.ADAPTER")
        @gdt
        private final SessionMessage session;
        @gds
        private final gag unknownFields;

        public static final class Builder extends aqi.a {
            private final SessionAndMessage message;

            @Override
            public aqi b() {
                return getMessage();
            }

            public Builder(@gds SessionAndMessage message) {
                super();
                this.message = message;
            }

            @gds
            public SessionAndMessage getMessage() {
                return this.message;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(fcx marker) {
                this();
            }
        }

        public SessionAndMessage() {
            // Mask 7 is binary 111, so all three arguments take their defaults: no session,
            // etm.a() for the list and gag.a for unknown fields.
            this(null, null, null, 7, null);
        }

        // Each set bit in mask selects the default value for that argument.
        public SessionAndMessage(SessionMessage session, List list, gag unknownFields, int mask, fcx marker) {
            // Bit 1 is the session (default null), bit 2 the list (default etm.a()) and bit 4 the
            // unknown fields (default gag.a).
            this((mask & 1) != 0 ? null : session, (mask & 2) != 0 ? etm.a() : list, (mask & 4) != 0 ? gag.a : unknownFields);
        }

        public SessionAndMessage(@gdt SessionMessage session, @gds List<HmsMessage> latestMessages, @gds gag unknownFields) {
            super(ADAPTER, unknownFields);
            this.session = session;
            // The passed list reference itself is stored, so later changes to that list show
            // through this message.
            this.latestMessages = latestMessages;
            this.unknownFields = unknownFields;
        }

        @Override
        public aqi.a b() {
            return newBuilder();
        }

        @gdt
        public final SessionMessage component1() {
            return this.session;
        }

        @gds
        public final List<HmsMessage> component2() {
            return this.latestMessages;
        }

        @gds
        public final gag component3() {
            return this.unknownFields;
        }

        @gds
        public final SessionAndMessage copy(@gdt SessionMessage session, @gds List<HmsMessage> latestMessages, @gds gag unknownFields) {
            fdk.f(latestMessages, "latestMessages");
            fdk.f(unknownFields, "unknownFields");
            return new SessionAndMessage(session, latestMessages, unknownFields);
        }

        @gds
        public static SessionAndMessage copy$default(SessionAndMessage sessionAndMessage, SessionMessage session, List latestMessages, gag unknownFields, int i, Object obj) {
            // Here a set bit keeps this instance's value instead of the argument. Mask 7 keeps all
            // three.
            if ((i & 1) != 0) {
                session = sessionAndMessage.session;
            }
            if ((i & 2) != 0) {
                latestMessages = sessionAndMessage.latestMessages;
            }
            if ((i & 4) != 0) {
                unknownFields = sessionAndMessage.unknownFields;
            }
            return sessionAndMessage.copy(session, latestMessages, unknownFields);
        }

        @Override
        public boolean equals(@gdt Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionAndMessage)) {
                return false;
            }
            SessionAndMessage sessionAndMessage = (SessionAndMessage) other;
            return fdk.a(this.session, sessionAndMessage.session) && fdk.a(this.latestMessages, sessionAndMessage.latestMessages) && fdk.a(this.unknownFields, sessionAndMessage.unknownFields);
        }

        @gdt
        public final SessionMessage getSession() {
            return this.session;
        }

        @gds
        public final List<HmsMessage> getLatestMessages() {
            return this.latestMessages;
        }

        @gds
        public final gag getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            SessionMessage session = this.session;
            // A null field counts as 0. For example, a null session, list hash h and
            // unknown-fields hash u give (0*31 + h)*31 + u.
            int i = (session != null ? session.hashCode() : 0) * 31;
            List<HmsMessage> latestMessages = this.latestMessages;
            int i1 = (i + (latestMessages != null ? latestMessages.hashCode() : 0)) * 31;
            gag unknownFields = this.unknownFields;
            return i1 + (unknownFields != null ? unknownFields.hashCode() : 0);
        }

        @Override
        @gds
        public String toString() {
            return "SessionAndMessage(session=" + session + ", latestMessages=" + latestMessages + ", unknownFields=" + unknownFields + ")";
        }

        @epl(a = "Shouldn't be used in Kotlin", c = epm.HIDDEN)
        @gds
        public Builder newBuilder() {
            // Mask 7 copies every field, so the builder holds an equal message sharing this one's
            // list and unknown fields.
            return new Builder(copy$default(this, null, null, null, 7, null));
        }
    }

    public GetSessionInfoRsp() {
        // Mask 3 is binary 11, so both arguments default: etm.a() for the list and gag.a for
        // unknown fields.
        this(null, null, 3, null);
    }

    // Each set bit in mask selects the default value for that argument.
    public GetSessionInfoRsp(List list, gag unknownFields, int mask, fcx marker) {
        // Bit 1 selects etm.a() for the list and bit 2 selects gag.a for unknown fields.
        this((mask & 1) != 0 ? etm.a() : list, (mask & 2) != 0 ? gag.a : unknownFields);
    }

    public GetSessionInfoRsp(@gds List<SessionAndMessage> sessionAndMessageList, @gds gag unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionAndMessageList = sessionAndMessageList;
        this.unknownFields = unknownFields;
    }

    @Override
    public aqi.a b() {
        return newBuilder();
    }

    @gds
    public final List<SessionAndMessage> component1() {
        return this.sessionAndMessageList;
    }

    @gds
    public final gag component2() {
        return this.unknownFields;
    }

    @gds
    public final GetSessionInfoRsp copy(@gds List<SessionAndMessage> sessionAndMessageList, @gds gag unknownFields) {
        fdk.f(sessionAndMessageList, "sessionAndMessageList");
        fdk.f(unknownFields, "unknownFields");
        return new GetSessionInfoRsp(sessionAndMessageList, unknownFields);
    }

    @gds
    public static GetSessionInfoRsp copy$default(GetSessionInfoRsp getSessionInfoRsp, List sessionAndMessageList, gag unknownFields, int i, Object obj) {
        // A set bit keeps this instance's value. newBuilder passes 3 to keep both fields.
        if ((i & 1) != 0) {
            sessionAndMessageList = getSessionInfoRsp.sessionAndMessageList;
        }
        if ((i & 2) != 0) {
            unknownFields = getSessionInfoRsp.unknownFields;
        }
        return getSessionInfoRsp.copy(sessionAndMessageList, unknownFields);
    }

    @Override
    public boolean equals(@gdt Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetSessionInfoRsp)) {
            return false;
        }
        GetSessionInfoRsp getSessionInfoRsp = (GetSessionInfoRsp) other;
        return fdk.a(this.sessionAndMessageList, getSessionInfoRsp.sessionAndMessageList) && fdk.a(this.unknownFields, getSessionInfoRsp.unknownFields);
    }

    @gds
    public final List<SessionAndMessage> getSessionAndMessageList() {
        return this.sessionAndMessageList;
    }

    @gds
    public final gag getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        List<SessionAndMessage> sessionAndMessageList = this.sessionAndMessageList;
        // With list hash h and unknown-fields hash u the result is h*31 + u. A null field counts
        // as 0.
        int i = (sessionAndMessageList != null ? sessionAndMessageList.hashCode() : 0) * 31;
        gag unknownFields = this.unknownFields;
        return i + (unknownFields != null ? unknownFields.hashCode() : 0);
    }

    @Override
    @gds
    public String toString() {
        return "GetSessionInfoRsp(sessionAndMessageList=" + sessionAndMessageList + ", unknownFields=" + unknownFields + ")";
    }

    @epl(a = "Shouldn't be used in Kotlin", c = epm.HIDDEN)
    @gds
    public Builder newBuilder() {
        // Mask 3 keeps both fields, so the builder holds an equal message sharing this one's list.
        return new Builder(copy$default(this, null, null, 3, null));
    }
}
