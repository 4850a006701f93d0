/*
 * Wire protobuf message classes for control content: ControlElement holds a revoke, an update or a
 * system alert, and SystemAlertElement holds one of eight session alerts built from MemberInfo and
 * SessionMessage parts. Each message has final fields and a nested Builder; its ADAPTER is made by
 * reflection from the @WireField tags and the Builder's public fields, so names must match between
 * the two. Decoding runs through ADAPTER into a Builder and build(), and newBuilder copies a
 * message back for edits. ControlConverter reads SystemAlertElement to make the app's control
 * elements.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** The control messages of the messaging core: the content of a message whose isControl is set. */
public final class ControlProtocol {
    /**
     * Private and empty, so the class is never instantiated and serves only to group the nested
     * message types under one name.
     */
    private ControlProtocol() {
    }

    /** A member of a session: the user and their membership. */
    public static final class MemberInfo extends Message<MemberInfo, MemberInfo.Builder> {
        public static final ProtoAdapter<MemberInfo> ADAPTER = ProtoAdapter.newMessageAdapter(MemberInfo.class);

        /**
         * Tags 1 and 2 are what appear on the wire; renumbering either breaks decoding of data
         * written earlier, while a rename works only if the Builder field is renamed with it. The
         * adapter strings name another class's static ADAPTER, found by reflection.
         */
        @WireField(tag = 1, adapter = "hms.protocol.User#ADAPTER")
        public final User user;
        @WireField(tag = 2, adapter = "hms.protocol.SessionUser#ADAPTER")
        public final SessionUser userInSession;

        /**
         * Takes the two references out of the builder without copying the nested messages, so this
         * MemberInfo shares its User and SessionUser with the builder and any other holder.
         */
        public MemberInfo(Builder builder, ByteString unknownFields) {
            // The base class keeps unknownFields, the raw bytes of any tags this class does not
            // declare, so an encode after a decode writes them back unchanged.
            super(ADAPTER, unknownFields);
            this.user = builder.user;
            this.userInSession = builder.userInSession;
        }

        /**
         * Returns a fresh builder holding the same field values and unknown fields, so a modified
         * copy can be built while this message stays as it is; e.g.
         * msg.newBuilder().user(other).build() changes only the user.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user = user;
            builder.userInSession = userInSession;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Builder fields are public and start null; build() fills in no defaults, so any field not
         * set stays null on the message and readers must check it before use.
         */
        public static final class Builder extends Message.Builder<MemberInfo, Builder> {
            public User user;
            public SessionUser userInSession;

            public Builder user(User user) {
                this.user = user;
                return this;
            }

            public Builder userInSession(SessionUser userInSession) {
                this.userInSession = userInSession;
                return this;
            }

            @Override
            public MemberInfo build() {
                // buildUnknownFields returns the bytes added through addUnknownFields, or an empty
                // ByteString when none were added.
                return new MemberInfo(this, buildUnknownFields());
            }
        }
    }

    /** A control: one of a revoke, an update or a system alert. */
    public static final class ControlElement extends Message<ControlElement, ControlElement.Builder> {
        /**
         * Adapter for the top-level control message; decode yields a message with whichever of
         * tags 1 to 3 the bytes carried, and encode writes only the non-null fields.
         */
        public static final ProtoAdapter<ControlElement> ADAPTER = ProtoAdapter.newMessageAdapter(ControlElement.class);

        /**
         * The three alternatives are plain optional fields, not a protobuf oneof, so nothing here
         * stops a sender from setting more than one or none; a reader tests each for null and must
         * decide which to act on.
         */
        @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$ControlRevokeElement#ADAPTER")
        public final ControlProtocol.ControlRevokeElement revoke;
        @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$ControlUpdateElement#ADAPTER")
        public final ControlProtocol.ControlUpdateElement update;
        @WireField(tag = 3, adapter = "hms.protocol.ControlProtocol$SystemAlertElement#ADAPTER")
        public final ControlProtocol.SystemAlertElement systemAlert;

        public ControlElement(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.revoke = builder.revoke;
            this.update = builder.update;
            this.systemAlert = builder.systemAlert;
        }

        /**
         * Carries over all three alternatives, so dropping one means setting it to null on the
         * builder before build().
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.revoke = revoke;
            builder.update = update;
            builder.systemAlert = systemAlert;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Each setter returns the builder for chaining; for example new
         * Builder().systemAlert(alert).build() gives a ControlElement with revoke and update null
         * and only tag 3 encoded.
         */
        public static final class Builder extends Message.Builder<ControlElement, Builder> {
            public ControlProtocol.ControlRevokeElement revoke;
            public ControlProtocol.ControlUpdateElement update;
            public ControlProtocol.SystemAlertElement systemAlert;

            public Builder revoke(ControlProtocol.ControlRevokeElement revoke) {
                this.revoke = revoke;
                return this;
            }

            public Builder update(ControlProtocol.ControlUpdateElement update) {
                this.update = update;
                return this;
            }

            public Builder systemAlert(ControlProtocol.SystemAlertElement systemAlert) {
                this.systemAlert = systemAlert;
                return this;
            }

            @Override
            public ControlElement build() {
                return new ControlElement(this, buildUnknownFields());
            }
        }
    }

    /** Revokes the message with this sequence. */
    public static final class ControlRevokeElement extends Message<ControlRevokeElement, ControlRevokeElement.Builder> {
        /**
         * Adapter for revokes, built by reflection like the others; the message holds only two
         * scalar fields, so decoding needs no nested adapter.
         */
        public static final ProtoAdapter<ControlRevokeElement> ADAPTER = ProtoAdapter.newMessageAdapter(ControlRevokeElement.class);

        /**
         * type uses the INT32 adapter and a boxed Integer, so an absent tag 1 reads as null;
         * unboxing it without a check throws NullPointerException.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        public final Integer type;
        /**
         * sequence is INT64 on the wire and a boxed Long here; a sequence of 0 and a missing one
         * are distinct, since only the second is null.
         */
        @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        public final Long sequence;

        public ControlRevokeElement(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = builder.type;
            this.sequence = builder.sequence;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = type;
            builder.sequence = sequence;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public static final class Builder extends Message.Builder<ControlRevokeElement, Builder> {
            public Integer type;
            public Long sequence;

            /**
             * Setters accept null, which clears a field; build() then leaves that tag out of the
             * encoding.
             */
            public Builder type(Integer type) {
                this.type = type;
                return this;
            }

            public Builder sequence(Long sequence) {
                this.sequence = sequence;
                return this;
            }

            @Override
            public ControlRevokeElement build() {
                return new ControlRevokeElement(this, buildUnknownFields());
            }
        }
    }

    /** Changes the message with this sequence. */
    public static final class ControlUpdateElement extends Message<ControlUpdateElement, ControlUpdateElement.Builder> {
        public static final ProtoAdapter<ControlUpdateElement> ADAPTER = ProtoAdapter.newMessageAdapter(ControlUpdateElement.class);

        /**
         * Tag 1 is an INT64 and tag 2 a nested message; either may be null after decoding, so
         * check both before applying an update.
         */
        @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        public final Long sequence;
        /**
         * The adapter string uses $ between nested class names, the binary name that reflection
         * needs to find ElementDetails.ADAPTER; a dot there would not resolve.
         */
        @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$ControlUpdateElement$ElementDetails#ADAPTER")
        public final ControlProtocol.ControlUpdateElement.ElementDetails details;

        public ControlUpdateElement(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.sequence = builder.sequence;
            this.details = builder.details;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.sequence = sequence;
            builder.details = details;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * details(...) takes an already built ElementDetails, so build the inner message first,
         * e.g. update.details(new ElementDetails.Builder().text(t).build()).
         */
        public static final class Builder extends Message.Builder<ControlUpdateElement, Builder> {
            public Long sequence;
            public ControlProtocol.ControlUpdateElement.ElementDetails details;

            public Builder sequence(Long sequence) {
                this.sequence = sequence;
                return this;
            }

            public Builder details(ControlProtocol.ControlUpdateElement.ElementDetails details) {
                this.details = details;
                return this;
            }

            @Override
            public ControlUpdateElement build() {
                return new ControlUpdateElement(this, buildUnknownFields());
            }
        }

        /** The new type, text and data of the message. */
        public static final class ElementDetails extends Message<ElementDetails, ElementDetails.Builder> {
            /**
             * Adapter for the nested message, referenced by name from ControlUpdateElement's tag 2
             * and also usable on its own to decode details bytes.
             */
            public static final ProtoAdapter<ElementDetails> ADAPTER = ProtoAdapter.newMessageAdapter(ElementDetails.class);

            /**
             * All three fields are optional: each is a boxed or reference type that stays null
             * when its tag is absent.
             */
            @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
            public final Integer type;
            @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            public final String text;
            /**
             * data is an okio ByteString, an immutable byte sequence; toByteArray returns a
             * separate array, as ControlConverter does for the session business buffer.
             */
            @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
            public final ByteString data;

            public ElementDetails(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.type = builder.type;
                this.text = builder.text;
                this.data = builder.data;
            }

            /**
             * Copies the type, text and data references; ByteString is immutable, so sharing data
             * between the message and the builder cannot let one change the other.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.type = type;
                builder.text = text;
                builder.data = data;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<ElementDetails, Builder> {
                public Integer type;
                public String text;
                public ByteString data;

                public Builder type(Integer type) {
                    this.type = type;
                    return this;
                }

                public Builder text(String text) {
                    this.text = text;
                    return this;
                }

                public Builder data(ByteString data) {
                    this.data = data;
                    return this;
                }

                @Override
                public ElementDetails build() {
                    return new ElementDetails(this, buildUnknownFields());
                }
            }
        }
    }

    /** A change of a session that its members are told of: one of the alerts. */
    public static final class SystemAlertElement extends Message<SystemAlertElement, SystemAlertElement.Builder> {
        /**
         * Adapter for system alerts, the message type ControlConverter.fromControl receives.
         */
        public static final ProtoAdapter<SystemAlertElement> ADAPTER = ProtoAdapter.newMessageAdapter(SystemAlertElement.class);

        /**
         * Eight optional alert fields under tags 1 to 8. ControlConverter tests them in this same
         * tag order and converts only the first non-null one, so if a message set both join and
         * exit only the join would be seen, and with none set it returns null.
         */
        @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$JoinSessionAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.JoinSessionAlert join;
        @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$ExitSessionAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.ExitSessionAlert exit;
        @WireField(tag = 3, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$DeleteFromSessionAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.DeleteFromSessionAlert deleteFromSession;
        @WireField(tag = 4, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$TransferGroupOwnerAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.TransferGroupOwnerAlert transferGroupOwner;
        @WireField(tag = 5, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$PermissionChangeAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.PermissionChangeAlert permissionChange;
        @WireField(tag = 6, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$SessionInfoChangeAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.SessionInfoChangeAlert sessionInfoChange;
        @WireField(tag = 7, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$BannedChangeAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.BannedChangeAlert bannedChange;
        @WireField(tag = 8, adapter = "hms.protocol.ControlProtocol$SystemAlertElement$DestroySessionAlert#ADAPTER")
        public final ControlProtocol.SystemAlertElement.DestroySessionAlert destroySession;

        /**
         * Stores each of the eight alert references from the builder as they are; any alert never
         * set stays null.
         */
        public SystemAlertElement(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.join = builder.join;
            this.exit = builder.exit;
            this.deleteFromSession = builder.deleteFromSession;
            this.transferGroupOwner = builder.transferGroupOwner;
            this.permissionChange = builder.permissionChange;
            this.sessionInfoChange = builder.sessionInfoChange;
            this.bannedChange = builder.bannedChange;
            this.destroySession = builder.destroySession;
        }

        /**
         * Copies all eight alerts plus the unknown fields, so building the result unchanged gives
         * a message with the same content as this one.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.join = join;
            builder.exit = exit;
            builder.deleteFromSession = deleteFromSession;
            builder.transferGroupOwner = transferGroupOwner;
            builder.permissionChange = permissionChange;
            builder.sessionInfoChange = sessionInfoChange;
            builder.bannedChange = bannedChange;
            builder.destroySession = destroySession;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Each setter replaces the stored alert, so calling one twice keeps the last value;
         * setting a second, different alert does not clear the first.
         */
        public static final class Builder extends Message.Builder<SystemAlertElement, Builder> {
            public ControlProtocol.SystemAlertElement.JoinSessionAlert join;
            public ControlProtocol.SystemAlertElement.ExitSessionAlert exit;
            public ControlProtocol.SystemAlertElement.DeleteFromSessionAlert deleteFromSession;
            public ControlProtocol.SystemAlertElement.TransferGroupOwnerAlert transferGroupOwner;
            public ControlProtocol.SystemAlertElement.PermissionChangeAlert permissionChange;
            public ControlProtocol.SystemAlertElement.SessionInfoChangeAlert sessionInfoChange;
            public ControlProtocol.SystemAlertElement.BannedChangeAlert bannedChange;
            public ControlProtocol.SystemAlertElement.DestroySessionAlert destroySession;

            public Builder join(ControlProtocol.SystemAlertElement.JoinSessionAlert join) {
                this.join = join;
                return this;
            }

            public Builder exit(ControlProtocol.SystemAlertElement.ExitSessionAlert exit) {
                this.exit = exit;
                return this;
            }

            public Builder deleteFromSession(ControlProtocol.SystemAlertElement.DeleteFromSessionAlert deleteFromSession) {
                this.deleteFromSession = deleteFromSession;
                return this;
            }

            public Builder transferGroupOwner(ControlProtocol.SystemAlertElement.TransferGroupOwnerAlert transferGroupOwner) {
                this.transferGroupOwner = transferGroupOwner;
                return this;
            }

            public Builder permissionChange(ControlProtocol.SystemAlertElement.PermissionChangeAlert permissionChange) {
                this.permissionChange = permissionChange;
                return this;
            }

            public Builder sessionInfoChange(ControlProtocol.SystemAlertElement.SessionInfoChangeAlert sessionInfoChange) {
                this.sessionInfoChange = sessionInfoChange;
                return this;
            }

            public Builder bannedChange(ControlProtocol.SystemAlertElement.BannedChangeAlert bannedChange) {
                this.bannedChange = bannedChange;
                return this;
            }

            public Builder destroySession(ControlProtocol.SystemAlertElement.DestroySessionAlert destroySession) {
                this.destroySession = destroySession;
                return this;
            }

            @Override
            public SystemAlertElement build() {
                return new SystemAlertElement(this, buildUnknownFields());
            }
        }

        /** Users joined, invited by inviter. */
        public static final class JoinSessionAlert extends Message<JoinSessionAlert, JoinSessionAlert.Builder> {
            /**
             * Adapter for join alerts; encode writes one tag-2 entry per element of users and
             * skips any null single field.
             */
            public static final ProtoAdapter<JoinSessionAlert> ADAPTER = ProtoAdapter.newMessageAdapter(JoinSessionAlert.class);

            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo inviter;
            /**
             * REPEATED label: the list takes zero or more tag-2 entries; after construction it is
             * never null, only possibly empty.
             */
            @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER", label = WireField.Label.REPEATED)
            public final List<ControlProtocol.MemberInfo> users;
            /**
             * Tag 5 follows tag 2 with 3 and 4 not declared, so bytes under those numbers are kept
             * in unknownFields rather than dropped. ControlConverter reads session.type here to
             * choose between a friend-add element and a plain join element.
             */
            @WireField(tag = 5, adapter = "hms.protocol.SessionMessage#ADAPTER")
            public final SessionMessage session;

            public JoinSessionAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.inviter = builder.inviter;
                // immutableCopyOf makes an unmodifiable copy of the builder's list, so later
                // changes to the builder do not reach this message; it throws if the list is null
                // or holds a null element, which build() therefore rejects.
                this.users = Internal.immutableCopyOf("users", builder.users);
                this.session = builder.session;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.inviter = inviter;
                // copyOf gives the new builder its own modifiable list, so adding a member there
                // leaves this message's users as they were.
                builder.users = Internal.copyOf("users", users);
                builder.session = session;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<JoinSessionAlert, Builder> {
                public ControlProtocol.MemberInfo inviter;
                /**
                 * Starts as an empty modifiable list, so build() without calling users() gives an
                 * empty list rather than failing the null check in the constructor.
                 */
                public List<ControlProtocol.MemberInfo> users = Internal.newMutableList();
                public SessionMessage session;

                public Builder inviter(ControlProtocol.MemberInfo inviter) {
                    this.inviter = inviter;
                    return this;
                }

                /**
                 * Replaces the whole list with a copy of the argument; a null argument throws, and
                 * later changes to the caller's list do not reach the builder. To add one member,
                 * call add on the public users field instead.
                 */
                public Builder users(List<ControlProtocol.MemberInfo> users) {
                    this.users = Internal.copyOf("users", users);
                    return this;
                }

                public Builder session(SessionMessage session) {
                    this.session = session;
                    return this;
                }

                /**
                 * Each build() takes its own snapshot of users through the constructor, so
                 * changing the builder afterwards leaves already built messages as they were.
                 */
                @Override
                public JoinSessionAlert build() {
                    return new JoinSessionAlert(this, buildUnknownFields());
                }
            }
        }

        /** A member left. */
        public static final class ExitSessionAlert extends Message<ExitSessionAlert, ExitSessionAlert.Builder> {
            /**
             * Adapter for tag 2 of SystemAlertElement.
             */
            public static final ProtoAdapter<ExitSessionAlert> ADAPTER = ProtoAdapter.newMessageAdapter(ExitSessionAlert.class);

            /**
             * Tag 1 holds the departing member as one MemberInfo, with both the User and their
             * SessionUser record; tag 4 holds the session, with 2 and 3 undeclared here and thus
             * kept as unknown fields if sent.
             */
            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo exit;
            @WireField(tag = 4, adapter = "hms.protocol.SessionMessage#ADAPTER")
            public final SessionMessage session;

            public ExitSessionAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.exit = builder.exit;
                this.session = builder.session;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.exit = exit;
                builder.session = session;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<ExitSessionAlert, Builder> {
                public ControlProtocol.MemberInfo exit;
                public SessionMessage session;

                public Builder exit(ControlProtocol.MemberInfo exit) {
                    this.exit = exit;
                    return this;
                }

                public Builder session(SessionMessage session) {
                    this.session = session;
                    return this;
                }

                /**
                 * build() checks nothing, so an exit alert with no member or no session is
                 * accepted; ControlConverter still wraps it in HMSExitSessionElement.
                 */
                @Override
                public ExitSessionAlert build() {
                    return new ExitSessionAlert(this, buildUnknownFields());
                }
            }
        }

        /** The operator removed users. */
        public static final class DeleteFromSessionAlert extends Message<DeleteFromSessionAlert, DeleteFromSessionAlert.Builder> {
            /**
             * Adapter for removal alerts; ControlConverter maps a decoded one to
             * HMSDeleteFromSessionElement.
             */
            public static final ProtoAdapter<DeleteFromSessionAlert> ADAPTER = ProtoAdapter.newMessageAdapter(DeleteFromSessionAlert.class);

            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo operator;
            /**
             * users is a repeated field with the same rules as JoinSessionAlert.users:
             * unmodifiable on the message, never null, possibly empty.
             */
            @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER", label = WireField.Label.REPEATED)
            public final List<ControlProtocol.MemberInfo> users;
            /**
             * Tag 5 repeats the join alert's numbering, skipping 3 and 4, so both messages put the
             * acting member at 1, the users at 2 and the session at 5.
             */
            @WireField(tag = 5, adapter = "hms.protocol.SessionMessage#ADAPTER")
            public final SessionMessage session;

            public DeleteFromSessionAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.operator = builder.operator;
                this.users = Internal.immutableCopyOf("users", builder.users);
                this.session = builder.session;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.operator = operator;
                // Each newBuilder gets a separate modifiable copy, so two builders made from one
                // alert do not share a users list.
                builder.users = Internal.copyOf("users", users);
                builder.session = session;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<DeleteFromSessionAlert, Builder> {
                public ControlProtocol.MemberInfo operator;
                public List<ControlProtocol.MemberInfo> users = Internal.newMutableList();
                public SessionMessage session;

                public Builder operator(ControlProtocol.MemberInfo operator) {
                    this.operator = operator;
                    return this;
                }

                public Builder users(List<ControlProtocol.MemberInfo> users) {
                    this.users = Internal.copyOf("users", users);
                    return this;
                }

                public Builder session(SessionMessage session) {
                    this.session = session;
                    return this;
                }

                @Override
                public DeleteFromSessionAlert build() {
                    return new DeleteFromSessionAlert(this, buildUnknownFields());
                }
            }
        }

        /** The owner handed the session to another member. */
        public static final class TransferGroupOwnerAlert extends Message<TransferGroupOwnerAlert, TransferGroupOwnerAlert.Builder> {
            /**
             * Adapter for owner changes, used when tag 4 of a SystemAlertElement is present.
             */
            public static final ProtoAdapter<TransferGroupOwnerAlert> ADAPTER = ProtoAdapter.newMessageAdapter(TransferGroupOwnerAlert.class);

            /**
             * Only two fields, both MemberInfo, and no session tag, unlike the join and exit
             * alerts; the session concerned is not named within this message.
             */
            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo oldOwner;
            @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo newOwner;

            public TransferGroupOwnerAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.oldOwner = builder.oldOwner;
                this.newOwner = builder.newOwner;
            }

            /**
             * Copies both owners as references to the same MemberInfo messages, plus the unknown
             * fields.
             */
            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.oldOwner = oldOwner;
                builder.newOwner = newOwner;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<TransferGroupOwnerAlert, Builder> {
                public ControlProtocol.MemberInfo oldOwner;
                public ControlProtocol.MemberInfo newOwner;

                public Builder oldOwner(ControlProtocol.MemberInfo oldOwner) {
                    this.oldOwner = oldOwner;
                    return this;
                }

                public Builder newOwner(ControlProtocol.MemberInfo newOwner) {
                    this.newOwner = newOwner;
                    return this;
                }

                @Override
                public TransferGroupOwnerAlert build() {
                    return new TransferGroupOwnerAlert(this, buildUnknownFields());
                }
            }
        }

        /** The operator changed a member's role. */
        public static final class PermissionChangeAlert extends Message<PermissionChangeAlert, PermissionChangeAlert.Builder> {
            /**
             * Adapter for tag 5 of SystemAlertElement.
             */
            public static final ProtoAdapter<PermissionChangeAlert> ADAPTER = ProtoAdapter.newMessageAdapter(PermissionChangeAlert.class);

            /**
             * operator and target are each a MemberInfo, so each carries a User and a SessionUser;
             * tag 3 places the session straight after them, with no gap in numbering.
             */
            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo operator;
            @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo target;
            @WireField(tag = 3, adapter = "hms.protocol.SessionMessage#ADAPTER")
            public final SessionMessage session;

            public PermissionChangeAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.operator = builder.operator;
                this.target = builder.target;
                this.session = builder.session;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.operator = operator;
                builder.target = target;
                builder.session = session;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<PermissionChangeAlert, Builder> {
                public ControlProtocol.MemberInfo operator;
                public ControlProtocol.MemberInfo target;
                public SessionMessage session;

                public Builder operator(ControlProtocol.MemberInfo operator) {
                    this.operator = operator;
                    return this;
                }

                public Builder target(ControlProtocol.MemberInfo target) {
                    this.target = target;
                    return this;
                }

                public Builder session(SessionMessage session) {
                    this.session = session;
                    return this;
                }

                /**
                 * ControlConverter passes the whole built alert to HMSRoleChangeElement, so any of
                 * the three fields may reach the app as null.
                 */
                @Override
                public PermissionChangeAlert build() {
                    return new PermissionChangeAlert(this, buildUnknownFields());
                }
            }
        }

        /** The operator changed the session; changedFields has a bit for each changed part (1 name, 2 avatar, 4 business buffer). */
        public static final class SessionInfoChangeAlert extends Message<SessionInfoChangeAlert, SessionInfoChangeAlert.Builder> {
            /**
             * Adapter for tag 6 of SystemAlertElement, the one alert whose handling in
             * ControlConverter needs the init settings.
             */
            public static final ProtoAdapter<SessionInfoChangeAlert> ADAPTER = ProtoAdapter.newMessageAdapter(SessionInfoChangeAlert.class);

            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo operator;
            /**
             * session holds the session's state; when it carries a businessBuffer,
             * ControlConverter turns those bytes into an object with the app's serializer, and
             * with no session or no buffer it passes null instead.
             */
            @WireField(tag = 2, adapter = "hms.protocol.SessionMessage#ADAPTER")
            public final SessionMessage session;
            /**
             * changedFields is an INT64 bit set in a boxed Long, so check for null and then test
             * bits with a mask: for a value of 6, (6 & 2) and (6 & 4) are non-zero while (6 & 1)
             * is 0.
             */
            @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
            public final Long changedFields;

            public SessionInfoChangeAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.operator = builder.operator;
                this.session = builder.session;
                this.changedFields = builder.changedFields;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.operator = operator;
                builder.session = session;
                builder.changedFields = changedFields;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<SessionInfoChangeAlert, Builder> {
                public ControlProtocol.MemberInfo operator;
                public SessionMessage session;
                public Long changedFields;

                public Builder operator(ControlProtocol.MemberInfo operator) {
                    this.operator = operator;
                    return this;
                }

                public Builder session(SessionMessage session) {
                    this.session = session;
                    return this;
                }

                public Builder changedFields(Long changedFields) {
                    this.changedFields = changedFields;
                    return this;
                }

                @Override
                public SessionInfoChangeAlert build() {
                    return new SessionInfoChangeAlert(this, buildUnknownFields());
                }
            }
        }

        /** The operator banned a member until bannedUntil (0: no longer). */
        public static final class BannedChangeAlert extends Message<BannedChangeAlert, BannedChangeAlert.Builder> {
            /**
             * Adapter for ban changes, used for tag 7 of SystemAlertElement.
             */
            public static final ProtoAdapter<BannedChangeAlert> ADAPTER = ProtoAdapter.newMessageAdapter(BannedChangeAlert.class);

            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo operator;
            @WireField(tag = 2, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo user;
            /**
             * bannedUntil is a boxed Long: null means tag 3 was absent, which a reader must tell
             * apart from an explicit 0.
             */
            @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
            public final Long bannedUntil;

            /**
             * Copies both members and the time from the builder without checks; a bannedUntil in
             * the past is stored like any other value.
             */
            public BannedChangeAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.operator = builder.operator;
                this.user = builder.user;
                this.bannedUntil = builder.bannedUntil;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.operator = operator;
                builder.user = user;
                builder.bannedUntil = bannedUntil;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<BannedChangeAlert, Builder> {
                public ControlProtocol.MemberInfo operator;
                public ControlProtocol.MemberInfo user;
                public Long bannedUntil;

                public Builder operator(ControlProtocol.MemberInfo operator) {
                    this.operator = operator;
                    return this;
                }

                public Builder user(ControlProtocol.MemberInfo user) {
                    this.user = user;
                    return this;
                }

                /**
                 * Accepts null, which leaves tag 3 out of the encoding entirely.
                 */
                public Builder bannedUntil(Long bannedUntil) {
                    this.bannedUntil = bannedUntil;
                    return this;
                }

                @Override
                public BannedChangeAlert build() {
                    return new BannedChangeAlert(this, buildUnknownFields());
                }
            }
        }

        /** The operator destroyed the session. */
        public static final class DestroySessionAlert extends Message<DestroySessionAlert, DestroySessionAlert.Builder> {
            /**
             * Adapter for tag 8 of SystemAlertElement.
             */
            public static final ProtoAdapter<DestroySessionAlert> ADAPTER = ProtoAdapter.newMessageAdapter(DestroySessionAlert.class);

            /**
             * Tags 1 and 2 hold who destroyed the session and which session it was;
             * ControlConverter tests this alert last of the eight and wraps it in
             * HMSDestroySessionElement.
             */
            @WireField(tag = 1, adapter = "hms.protocol.ControlProtocol$MemberInfo#ADAPTER")
            public final ControlProtocol.MemberInfo operator;
            @WireField(tag = 2, adapter = "hms.protocol.SessionMessage#ADAPTER")
            public final SessionMessage session;

            public DestroySessionAlert(Builder builder, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.operator = builder.operator;
                this.session = builder.session;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.operator = operator;
                builder.session = session;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            public static final class Builder extends Message.Builder<DestroySessionAlert, Builder> {
                public ControlProtocol.MemberInfo operator;
                public SessionMessage session;

                public Builder operator(ControlProtocol.MemberInfo operator) {
                    this.operator = operator;
                    return this;
                }

                public Builder session(SessionMessage session) {
                    this.session = session;
                    return this;
                }

                /**
                 * build() runs no checks, so a DestroySessionAlert with neither field set is valid
                 * and encodes to nothing but its unknown fields, if any.
                 */
                @Override
                public DestroySessionAlert build() {
                    return new DestroySessionAlert(this, buildUnknownFields());
                }
            }
        }
    }
}
