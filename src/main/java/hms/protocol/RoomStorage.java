/*
 * Holds one room record as an immutable Wire protobuf message: scalar ids, a status, timestamps
 * and a flag, plus lists and uid-keyed maps, including nested RoomAppraise messages under tag 12.
 * Callers build it through RoomStorageBuilder or toBuilder; the builder starts every list and map
 * empty, and the constructor stores them through Internal.immutableCopyOf. RoomStorageAdapter
 * writes tags 1 to 13 in order followed by unknown bytes. Its decode fills a builder one tag at a
 * time, setting scalars, appending to lists and merging into maps. The nested RoomStorageStatus
 * enum maps 0 to 2 for tag 3.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

public final class RoomStorage extends AndroidMessage<RoomStorage, RoomStorage.RoomStorageBuilder> {
    public static final ProtoAdapter<RoomStorage> ADAPTER = new RoomStorageAdapter();

    public static final Parcelable.Creator<RoomStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * decode below never applies these values, so a tag missing from the input leaves its field
     * null, and readers wanting these zeros have to substitute them.
     */
    public static final Integer DEFAULT_ROOM_ID = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final RoomStorageStatus DEFAULT_STATUS = RoomStorageStatus.PlaceHold;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Boolean DEFAULT_IS_BLACK_LIST = false;

    public static final Long DEFAULT_TIMESTAMP_ENTER = 0L;

    public static final CallScene DEFAULT_CALL_SCENE = CallScene.SceneFriend;

    public static final RoomType DEFAULT_ROOM_TYPE = RoomType.NoUse;

    /**
     * Declared uint32 but held in a signed Integer, so wire values above 2147483647 read back
     * negative; for example 4294967295 arrives as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer roomId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;

    @WireField(
            tag = 3,
            adapter = "beauty_video_storage.RoomStorage$Status#ADAPTER"
    )
    public final RoomStorageStatus status;

    /**
     * Each occurrence of tag 4 adds one element in wire order; equals, hashCode and toString call
     * methods on this list without a null check, so it has to be non-null.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> acceptIds;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * A map travels as repeated key/value entries under one tag; decode merges every entry into a
     * single map, so a key sent twice keeps the later value.
     */
    @WireField(
            tag = 6,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Map<String, Long> mapEnterIds;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBlackList;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestampEnter;

    /**
     * int32 values, so negative numbers are allowed and, by protobuf varint rules, take ten bytes
     * each on the wire.
     */
    @WireField(
            tag = 9,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Map<String, Integer> mapUidAppType;

    @WireField(
            tag = 10,
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            adapter = "beauty_video.UserCallStatus#ADAPTER"
    )
    public final Map<String, CallEndReason> mapUidExitUserStatus;

    @WireField(
            tag = 11,
            adapter = "beauty_video.CallScene#ADAPTER"
    )
    public final CallScene callScene;

    /**
     * Each tag 12 occurrence is one length-delimited RoomAppraise, decoded by RoomAppraise.ADAPTER
     * and appended in wire order.
     */
    @WireField(
            tag = 12,
            adapter = "beauty_video_storage.RoomAppraise#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RoomAppraise> roomAppraises;

    @WireField(
            tag = 13,
            adapter = "beauty_video.RoomType#ADAPTER"
    )
    public final RoomType roomType;

    /**
     * The thirteen field values go in positionally in tag order; swapping two arguments of the
     * same type, such as the two Long timestamps, still compiles.
     */
    public RoomStorage(Integer roomId, String userId, RoomStorageStatus status, List<String> acceptIds, Long timestamp, Map<String, Long> mapEnterIds, Boolean isBlackList, Long timestampEnter, Map<String, Integer> mapUidAppType, Map<String, CallEndReason> mapUidExitUserStatus, CallScene callScene, List<RoomAppraise> roomAppraises, RoomType roomType) {
        this(roomId, userId, status, acceptIds, timestamp, mapEnterIds, isBlackList, timestampEnter, mapUidAppType, mapUidExitUserStatus, callScene, roomAppraises, roomType, ByteString.EMPTY);
    }

    public RoomStorage(Integer roomId, String userId, RoomStorageStatus status, List<String> acceptIds, Long timestamp, Map<String, Long> mapEnterIds, Boolean isBlackList, Long timestampEnter, Map<String, Integer> mapUidAppType, Map<String, CallEndReason> mapUidExitUserStatus, CallScene callScene, List<RoomAppraise> roomAppraises, RoomType roomType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.userId = userId;
        this.status = status;
        // The five collection fields are stored via Internal.immutableCopyOf with the field name
        // as its label, while the scalar and enum fields are kept as given and may be null.
        this.acceptIds = Internal.immutableCopyOf("acceptIds", acceptIds);
        this.timestamp = timestamp;
        this.mapEnterIds = Internal.immutableCopyOf("mapEnterIds", mapEnterIds);
        this.isBlackList = isBlackList;
        this.timestampEnter = timestampEnter;
        this.mapUidAppType = Internal.immutableCopyOf("mapUidAppType", mapUidAppType);
        this.mapUidExitUserStatus = Internal.immutableCopyOf("mapUidExitUserStatus", mapUidExitUserStatus);
        this.callScene = callScene;
        this.roomAppraises = Internal.immutableCopyOf("roomAppraises", roomAppraises);
        this.roomType = roomType;
    }

    /**
     * Collections pass through Internal.copyOf so the builder holds lists and maps it can change;
     * redact below depends on this, since it rewrites builder.roomAppraises in place.
     */
    public RoomStorageBuilder toBuilder() {
        RoomStorageBuilder builder = new RoomStorageBuilder();
        builder.roomId = roomId;
        builder.userId = userId;
        builder.status = status;
        builder.acceptIds = Internal.copyOf("acceptIds", acceptIds);
        builder.timestamp = timestamp;
        builder.mapEnterIds = Internal.copyOf("mapEnterIds", mapEnterIds);
        builder.isBlackList = isBlackList;
        builder.timestampEnter = timestampEnter;
        builder.mapUidAppType = Internal.copyOf("mapUidAppType", mapUidAppType);
        builder.mapUidExitUserStatus = Internal.copyOf("mapUidExitUserStatus", mapUidExitUserStatus);
        builder.callScene = callScene;
        builder.roomAppraises = Internal.copyOf("roomAppraises", roomAppraises);
        builder.roomType = roomType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public RoomStorageBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomStorage)) return false;
        RoomStorage o = (RoomStorage) other;
        // Unknown bytes are compared first, then every field; collection fields call their own
        // equals because they are non-null, while nullable scalars go through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(roomId, o.roomId)
                && Internal.equals(userId, o.userId)
                && Internal.equals(status, o.status)
                && acceptIds.equals(o.acceptIds)
                && Internal.equals(timestamp, o.timestamp)
                && mapEnterIds.equals(o.mapEnterIds)
                && Internal.equals(isBlackList, o.isBlackList)
                && Internal.equals(timestampEnter, o.timestampEnter)
                && mapUidAppType.equals(o.mapUidAppType)
                && mapUidExitUserStatus.equals(o.mapUidExitUserStatus)
                && Internal.equals(callScene, o.callScene)
                && roomAppraises.equals(o.roomAppraises)
                && Internal.equals(roomType, o.roomType);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; each step
        // multiplies by 37 and adds the next field's hash, 0 for a null scalar, so after thirteen
        // steps the unknown-field hash carries a weight of 37^13, wrapping on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + acceptIds.hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + mapEnterIds.hashCode();
            result = result * 37 + (isBlackList != null ? isBlackList.hashCode() : 0);
            result = result * 37 + (timestampEnter != null ? timestampEnter.hashCode() : 0);
            result = result * 37 + mapUidAppType.hashCode();
            result = result * 37 + mapUidExitUserStatus.hashCode();
            result = result * 37 + (callScene != null ? callScene.hashCode() : 0);
            result = result * 37 + roomAppraises.hashCode();
            result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (roomId != null) builder.append(", roomId=").append(roomId);
        if (userId != null) builder.append(", userId=").append(userId);
        if (status != null) builder.append(", status=").append(status);
        // Empty lists and maps are left out just like null scalars, so a message with nothing set
        // prints as RoomStorage{} once replace(0, 2, ...) swaps the leading ", " for the prefix.
        if (!acceptIds.isEmpty()) builder.append(", acceptIds=").append(acceptIds);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (!mapEnterIds.isEmpty()) builder.append(", mapEnterIds=").append(mapEnterIds);
        if (isBlackList != null) builder.append(", isBlackList=").append(isBlackList);
        if (timestampEnter != null) builder.append(", timestampEnter=").append(timestampEnter);
        if (!mapUidAppType.isEmpty()) builder.append(", mapUidAppType=").append(mapUidAppType);
        if (!mapUidExitUserStatus.isEmpty()) builder.append(", mapUidExitUserStatus=").append(mapUidExitUserStatus);
        if (callScene != null) builder.append(", callScene=").append(callScene);
        if (!roomAppraises.isEmpty()) builder.append(", roomAppraises=").append(roomAppraises);
        if (roomType != null) builder.append(", roomType=").append(roomType);
        return builder.replace(0, 2, "RoomStorage{").append('}').toString();
    }

    /**
     * Status values for tag 3; fromInt gives null outside 0 to 2, EnumAdapter turns that into
     * EnumConstantNotFoundException, and decode then keeps the number as an unknown field.
     */
    public enum RoomStorageStatus implements WireEnum {
        PlaceHold(0),

        Open(1),

        Close(2);

        private final int value;

        private RoomStorageStatus(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        public static final ProtoAdapter<RoomStorageStatus> ADAPTER = new RoomStorageStatusAdapter();

        private static final class RoomStorageStatusAdapter extends EnumAdapter<RoomStorageStatus> {
            RoomStorageStatusAdapter() {
                super(RoomStorageStatus.class);
            }

            @Override
            protected RoomStorageStatus fromValue(int value) {
                return RoomStorageStatus.fromInt(value);
            }
        }

        public static RoomStorageStatus fromInt(int value) {
            switch (value) {
                case 0:
                    return PlaceHold;
                case 1:
                    return Open;
                case 2:
                    return Close;
                default:
                    return null;
            }
        }
    }

    /**
     * Unlike the message, the builder keeps its collections as public mutable fields; decode adds
     * to them directly, which is why the constructor starts each one empty rather than null.
     */
    public static final class RoomStorageBuilder extends Message.Builder<RoomStorage, RoomStorageBuilder> {
        public Integer roomId;

        public String userId;

        public RoomStorageStatus status;

        public Long timestamp;

        public Boolean isBlackList;

        public Long timestampEnter;

        public CallScene callScene;

        public RoomType roomType;

        public List<String> acceptIds;

        public Map<String, Long> mapEnterIds;

        public Map<String, Integer> mapUidAppType;

        public Map<String, CallEndReason> mapUidExitUserStatus;

        public List<RoomAppraise> roomAppraises;

        public RoomStorageBuilder() {
            acceptIds = Internal.newMutableList();
            mapEnterIds = Internal.newMutableMap();
            mapUidAppType = Internal.newMutableMap();
            mapUidExitUserStatus = Internal.newMutableMap();
            roomAppraises = Internal.newMutableList();
        }

        public RoomStorageBuilder setRoomId(Integer roomId) {
            this.roomId = roomId;
            return this;
        }

        public RoomStorageBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RoomStorageBuilder setStatus(RoomStorageStatus status) {
            this.status = status;
            return this;
        }

        /**
         * The elements are checked, and then the caller's own list object is kept, so edits the
         * caller makes to that list afterwards still show up in the builder until build.
         */
        public RoomStorageBuilder setAcceptIds(List<String> acceptIds) {
            Internal.checkElementsNotNull(acceptIds);
            this.acceptIds = acceptIds;
            return this;
        }

        public RoomStorageBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Every map setter follows the same pattern: check the entries, then keep the caller's map
         * by reference; the message gets its immutable form only when build runs.
         */
        public RoomStorageBuilder setMapEnterIds(Map<String, Long> mapEnterIds) {
            Internal.checkElementsNotNull(mapEnterIds);
            this.mapEnterIds = mapEnterIds;
            return this;
        }

        public RoomStorageBuilder setIsBlackList(Boolean isBlackList) {
            this.isBlackList = isBlackList;
            return this;
        }

        public RoomStorageBuilder setTimestampEnter(Long timestampEnter) {
            this.timestampEnter = timestampEnter;
            return this;
        }

        public RoomStorageBuilder setMapUidAppType(Map<String, Integer> mapUidAppType) {
            Internal.checkElementsNotNull(mapUidAppType);
            this.mapUidAppType = mapUidAppType;
            return this;
        }

        public RoomStorageBuilder setMapUidExitUserStatus(Map<String, CallEndReason> mapUidExitUserStatus) {
            Internal.checkElementsNotNull(mapUidExitUserStatus);
            this.mapUidExitUserStatus = mapUidExitUserStatus;
            return this;
        }

        public RoomStorageBuilder setCallScene(CallScene callScene) {
            this.callScene = callScene;
            return this;
        }

        public RoomStorageBuilder setRoomAppraises(List<RoomAppraise> roomAppraises) {
            Internal.checkElementsNotNull(roomAppraises);
            this.roomAppraises = roomAppraises;
            return this;
        }

        public RoomStorageBuilder setRoomType(RoomType roomType) {
            this.roomType = roomType;
            return this;
        }

        @Override
        public RoomStorage build() {
            return buildRoomStorage();
        }

        /**
         * Passes every builder field plus buildUnknownFields() to the full constructor; scalars
         * left unset arrive as null.
         */
        public RoomStorage buildRoomStorage() {
            return new RoomStorage(roomId, userId, status, acceptIds, timestamp, mapEnterIds, isBlackList, timestampEnter, mapUidAppType, mapUidExitUserStatus, callScene, roomAppraises, roomType, buildUnknownFields());
        }
    }

    private static final class RoomStorageAdapter extends ProtoAdapter<RoomStorage> {
        /**
         * The three map adapters are made once from their key and value adapters and shared by
         * encodedSize, encode and decode, so each map is sized, written and read with one entry
         * format.
         */
        private final ProtoAdapter<Map<String, Long>> mapEnterIdsAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.UINT64);
        private final ProtoAdapter<Map<String, Integer>> mapUidAppTypeAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);
        private final ProtoAdapter<Map<String, CallEndReason>> mapUidExitUserStatusAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CallEndReason.ADAPTER);

        public RoomStorageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomStorage.class);
        }

        /**
         * Must match encode byte for byte: asRepeated sizes each list element with its own tag,
         * each map adapter counts one tagged entry per key, and each nested appraisal includes its
         * length prefix.
         */
        @Override
        public int encodedSize(RoomStorage value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
                    + RoomStorageStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.acceptIds)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
                    + mapEnterIdsAdapter.encodedSizeWithTag(6, value.mapEnterIds)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isBlackList)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestampEnter)
                    + mapUidAppTypeAdapter.encodedSizeWithTag(9, value.mapUidAppType)
                    + mapUidExitUserStatusAdapter.encodedSizeWithTag(10, value.mapUidExitUserStatus)
                    + hms.protocol.CallScene.ADAPTER.encodedSizeWithTag(11, value.callScene)
                    + RoomAppraise.ADAPTER.asRepeated().encodedSizeWithTag(12, value.roomAppraises)
                    + RoomType.ADAPTER.encodedSizeWithTag(13, value.roomType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomStorage value) throws IOException {
            // Fields go out in ascending tag order with the unknown bytes last; a null scalar, an
            // empty list or an empty map emits nothing.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
            RoomStorageStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
            // Each element gets its own tag-4 key, so ["a", "b"] becomes 0x22 0x01 'a' 0x22 0x01
            // 'b', where 0x22 is (4 << 3) | 2 for a length-delimited field.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.acceptIds);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
            mapEnterIdsAdapter.encodeWithTag(writer, 6, value.mapEnterIds);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isBlackList);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestampEnter);
            mapUidAppTypeAdapter.encodeWithTag(writer, 9, value.mapUidAppType);
            mapUidExitUserStatusAdapter.encodeWithTag(writer, 10, value.mapUidExitUserStatus);
            hms.protocol.CallScene.ADAPTER.encodeWithTag(writer, 11, value.callScene);
            RoomAppraise.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.roomAppraises);
            RoomType.ADAPTER.encodeWithTag(writer, 13, value.roomType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomStorage decode(ProtoReader reader) throws IOException {
            RoomStorageBuilder builder = new RoomStorageBuilder();
            // Marks the start of this message's bytes; the endMessage(token) call after the loop
            // closes the same region, so the two calls must stay paired.
            long token = reader.beginMessage();
            // Scalars keep the last occurrence of a tag, lists append every occurrence and maps
            // merge every entry; a tag that never appears leaves its scalar null and its
            // collection empty.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setRoomId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        try {
                            builder.setStatus(RoomStorageStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // unrecognised enum values are kept as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        // Adds straight into the builder's list, relying on the empty list the
                        // builder constructor created.
                        builder.acceptIds.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 6: {
                        // Each tag 6 occurrence carries one entry, and putAll merges it, so
                        // entries a→1 followed by a→2 leave the map holding a→2.
                        builder.mapEnterIds.putAll(mapEnterIdsAdapter.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setIsBlackList(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.setTimestampEnter(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.mapUidAppType.putAll(mapUidAppTypeAdapter.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.mapUidExitUserStatus.putAll(mapUidExitUserStatusAdapter.decode(reader));
                        break;
                    }
                    case 11: {
                        try {
                            builder.setCallScene(hms.protocol.CallScene.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling as tag 3: a CallScene number with no constant is kept
                            // as a raw varint under tag 11, so a later encode still writes it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: {
                        builder.roomAppraises.add(RoomAppraise.ADAPTER.decode(reader));
                        break;
                    }
                    case 13: {
                        try {
                            builder.setRoomType(RoomType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Tags above 13 are stored raw with their wire type and written back after
                        // the known fields on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildRoomStorage();
        }

        @Override
        public RoomStorage redact(RoomStorage value) {
            // Drops the unknown bytes at this level and, through Internal.redactElements, replaces
            // each nested appraisal with its RoomAppraise.ADAPTER.redact result, which clears that
            // element's unknown bytes too; all declared scalar, list and map values are kept.
            RoomStorageBuilder builder = value.toBuilder();
            Internal.redactElements(builder.roomAppraises, RoomAppraise.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildRoomStorage();
        }
    }
}
