/*
 * Immutable Wire protobuf message of one session with seventeen optional fields, each a boxed type
 * that stays null when the field was absent from the decoded bytes. ADAPTER is built by reflection
 * from the @WireField annotations, so the tag numbers there are the wire contract. A Builder
 * collects the values, build() freezes them together with any unknown fields, and newBuilder()
 * turns a message back into a builder for copy-and-change. Most fields share their meaning with
 * sessionDB columns that SessionDBQueries writes, under different names.
 */
package hms.protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/** A session of the messaging core's protocol, as the server stores and sends it. */
public final class SessionMessage extends Message<SessionMessage, SessionMessage.Builder> {
    public static final ProtoAdapter<SessionMessage> ADAPTER = ProtoAdapter.newMessageAdapter(SessionMessage.class);

    /**
     * Tags 1 to 17 are what the bytes carry. Renaming a field changes nothing on the wire, but
     * changing or reusing a tag breaks exchange with the other side's encoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sessionID;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long type;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatarUrl;
    /**
     * An okio ByteString is immutable, so the message stays immutable without copying the buffer.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString businessBuffer;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String toUid;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ownerUid;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long createTimestamp;
    /**
     * Boxed Boolean: null means the field was absent, which is not the same as false.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isDestroy;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long memberNumber;
    /**
     * Named basicInfoUpdateTimestamp here but session_basic_info_update_timestamp among the
     * sessionDB write parameters, so code copying between the two has to map the names by hand.
     */
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long basicInfoUpdateTimestamp;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long maxSequence;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long readMaxSequence;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long visibleSequence;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long friendType;
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long messageAlertType;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long userRelatedInfoUpdateTimestamp;

    /**
     * Copies every field from the builder as it is, null included. No defaults are filled in, so
     * readers must handle null for each field.
     */
    public SessionMessage(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sessionID = builder.sessionID;
        this.type = builder.type;
        this.name = builder.name;
        this.avatarUrl = builder.avatarUrl;
        this.businessBuffer = builder.businessBuffer;
        this.toUid = builder.toUid;
        this.ownerUid = builder.ownerUid;
        this.createTimestamp = builder.createTimestamp;
        this.isDestroy = builder.isDestroy;
        this.memberNumber = builder.memberNumber;
        this.basicInfoUpdateTimestamp = builder.basicInfoUpdateTimestamp;
        this.maxSequence = builder.maxSequence;
        this.readMaxSequence = builder.readMaxSequence;
        this.visibleSequence = builder.visibleSequence;
        this.friendType = builder.friendType;
        this.messageAlertType = builder.messageAlertType;
        this.userRelatedInfoUpdateTimestamp = builder.userRelatedInfoUpdateTimestamp;
    }

    /**
     * Copies each field and the unknown fields back. A message rebuilt from this builder without
     * changes therefore encodes the same fields, unknown tags included.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sessionID = sessionID;
        builder.type = type;
        builder.name = name;
        builder.avatarUrl = avatarUrl;
        builder.businessBuffer = businessBuffer;
        builder.toUid = toUid;
        builder.ownerUid = ownerUid;
        builder.createTimestamp = createTimestamp;
        builder.isDestroy = isDestroy;
        builder.memberNumber = memberNumber;
        builder.basicInfoUpdateTimestamp = basicInfoUpdateTimestamp;
        builder.maxSequence = maxSequence;
        builder.readMaxSequence = readMaxSequence;
        builder.visibleSequence = visibleSequence;
        builder.friendType = friendType;
        builder.messageAlertType = messageAlertType;
        builder.userRelatedInfoUpdateTimestamp = userRelatedInfoUpdateTimestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Its public fields can be set directly or through the setters below, which return this so
     * that calls chain.
     */
    public static final class Builder extends Message.Builder<SessionMessage, Builder> {
        public String sessionID;
        public Long type;
        public String name;
        public String avatarUrl;
        public ByteString businessBuffer;
        public String toUid;
        public String ownerUid;
        public Long createTimestamp;
        public Boolean isDestroy;
        public Long memberNumber;
        public Long basicInfoUpdateTimestamp;
        public Long maxSequence;
        public Long readMaxSequence;
        public Long visibleSequence;
        public Long friendType;
        public Long messageAlertType;
        public Long userRelatedInfoUpdateTimestamp;

        /**
         * Each setter stores its argument as given; passing null clears the field, and the field
         * is then left out of the encoding.
         */
        public Builder sessionID(String sessionID) {
            this.sessionID = sessionID;
            return this;
        }

        public Builder type(Long type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder businessBuffer(ByteString businessBuffer) {
            this.businessBuffer = businessBuffer;
            return this;
        }

        public Builder toUid(String toUid) {
            this.toUid = toUid;
            return this;
        }

        public Builder ownerUid(String ownerUid) {
            this.ownerUid = ownerUid;
            return this;
        }

        public Builder createTimestamp(Long createTimestamp) {
            this.createTimestamp = createTimestamp;
            return this;
        }

        public Builder isDestroy(Boolean isDestroy) {
            this.isDestroy = isDestroy;
            return this;
        }

        public Builder memberNumber(Long memberNumber) {
            this.memberNumber = memberNumber;
            return this;
        }

        public Builder basicInfoUpdateTimestamp(Long basicInfoUpdateTimestamp) {
            this.basicInfoUpdateTimestamp = basicInfoUpdateTimestamp;
            return this;
        }

        public Builder maxSequence(Long maxSequence) {
            this.maxSequence = maxSequence;
            return this;
        }

        public Builder readMaxSequence(Long readMaxSequence) {
            this.readMaxSequence = readMaxSequence;
            return this;
        }

        public Builder visibleSequence(Long visibleSequence) {
            this.visibleSequence = visibleSequence;
            return this;
        }

        public Builder friendType(Long friendType) {
            this.friendType = friendType;
            return this;
        }

        public Builder messageAlertType(Long messageAlertType) {
            this.messageAlertType = messageAlertType;
            return this;
        }

        public Builder userRelatedInfoUpdateTimestamp(Long userRelatedInfoUpdateTimestamp) {
            this.userRelatedInfoUpdateTimestamp = userRelatedInfoUpdateTimestamp;
            return this;
        }

        /**
         * buildUnknownFields() supplies the fields added through addUnknownFields, for example by
         * newBuilder(), so they survive a rebuild.
         */
        @Override
        public SessionMessage build() {
            return new SessionMessage(this, buildUnknownFields());
        }
    }
}
