/*
 * An immutable Wire protobuf message that carries a map from string keys to User messages, plus
 * the raw bytes of any fields it does not know. The nested Adapter moves it to and from the wire.
 * Decoding gathers every tag 1 entry into one map and keeps the other tags' bytes as unknown
 * fields. Encoding writes the map under tag 1 and then appends those bytes unchanged. The
 * mask-based constructor and copy$default fill in any arguments left out, and Builder only wraps a
 * finished message.
 */
package hms.protocol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.TagHandler;
import com.squareup.wire.WireField;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import hms.protocol.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

	public final class GetUserProfileRsp extends Message<GetUserProfileRsp, GetUserProfileRsp.Builder> {
		public static final Companion Companion = new Companion(null);

		/**
		 * Built once when the class loads and passed to the Message super constructor by every
		 * instance, so it must exist before any message is made.
		 */
		@NotNull
		@JvmField
		public static final ProtoAdapter<GetUserProfileRsp> ADAPTER =
				new Adapter(FieldEncoding.LENGTH_DELIMITED, GetUserProfileRsp.class);

	/**
	 * The adapter string names the Adapter field assigned at construction, so renaming one means
	 * renaming the other.
	 */
	@WireField(
	tag = 1,
	adapter = "mapSessionInfoAdapter"
	)
	@NotNull
	private final Map<String, User> mapSessionInfo;

		@NotNull
		private final ByteString unknownFields;

		// Bit 2 of the mask selects the default (empty) unknown fields.
		public GetUserProfileRsp(Map<String, User> mapSessionInfo, ByteString unknownFields, int mask, DefaultConstructorMarker marker) {
			this(mapSessionInfo, (mask & 2) != 0 ? ByteString.EMPTY : unknownFields);
		}

		@NotNull
		public final Map<String, User> getMapSessionInfo() {
			return this.mapSessionInfo;
		}

		@NotNull
		public final ByteString getUnknownFields() {
			return this.unknownFields;
		}

		public GetUserProfileRsp(@NotNull Map<String, User> mapSessionInfo, @NotNull ByteString unknownFields) {
			super(ADAPTER, unknownFields);
			this.mapSessionInfo = mapSessionInfo;
			this.unknownFields = unknownFields;
		}

		@Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
		@NotNull
		@Override
		public Builder newBuilder() {
			// Mask 3 sets both bits, so both values come from this message and the Builder wraps
			// an equal copy.
			return new Builder(copy$default(this, null, null, 3, null));
		}

		// Bits of the mask select which arguments fall back to this message's values.
		@NotNull
		public static GetUserProfileRsp copy$default(GetUserProfileRsp message, Map<String, User> mapSessionInfo, ByteString unknownFields, int mask, Object marker) {
			// For example, mask 1 keeps this message's map but uses the given unknownFields, while
			// mask 3 takes both from the message.
			if ((mask & 1) != 0) {
				mapSessionInfo = message.mapSessionInfo;
			}

			if ((mask & 2) != 0) {
				unknownFields = message.unknownFields;
			}

			return message.copy(mapSessionInfo, unknownFields);
		}

		@NotNull
		public final GetUserProfileRsp copy(@NotNull Map<String, User> mapSessionInfo, @NotNull ByteString unknownFields) {
			return new GetUserProfileRsp(mapSessionInfo, unknownFields);
		}

		@NotNull
		public final Map<String, User> component1() {
			return this.mapSessionInfo;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this != other) {
				if (other instanceof GetUserProfileRsp) {
					GetUserProfileRsp that = (GetUserProfileRsp) other;
					// Both the map and the unknown bytes take part, so two messages with the same
					// sessions but different unknown fields are not equal.
					if (Intrinsics.areEqual(this.mapSessionInfo, that.mapSessionInfo) && Intrinsics.areEqual(this.unknownFields, that.unknownFields)) {
						return true;
					}
				}
				return false;
			}

			return true;
		}

		@NotNull
		public final ByteString component2() {
			return this.unknownFields;
		}

		@Override
		public int hashCode() {
			Map<String, User> mapSessionInfo = this.mapSessionInfo;
			// The map hash is multiplied by 31 and then the unknown-fields hash is added, which
			// matches the two fields compared in equals.
			int result = (mapSessionInfo != null ? mapSessionInfo.hashCode() : 0) * 31;
			ByteString unknownFields = this.unknownFields;
			return result + (unknownFields != null ? unknownFields.hashCode() : 0);
		}

		@Override
		@NotNull
		public String toString() {
			return "GetUserProfileRsp(mapSessionInfo=" + this.mapSessionInfo + ", unknownFields=" + this.unknownFields + ")";
		}

	/**
	 * There are no setters, so build returns the exact instance given to the constructor.
	 */
	public static final class Builder extends Message.Builder<GetUserProfileRsp, Builder> {

		private final GetUserProfileRsp message;

		public Builder(@NotNull GetUserProfileRsp message) {
			super();
			this.message = message;
		}

		@NotNull
		@Override
		public GetUserProfileRsp build() {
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

	public static final class Adapter extends ProtoAdapter<GetUserProfileRsp> {

		private final ProtoAdapter<Map<String, User>> mapSessionInfoAdapter;

		Adapter(FieldEncoding fieldEncoding, Class<?> type) {
			super(fieldEncoding, type);
			// Each map entry is encoded as a nested key/value record, with string keys and values
			// encoded by User.ADAPTER.
			this.mapSessionInfoAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, User.ADAPTER);
		}

		@Override
		public int encodedSize(@NotNull GetUserProfileRsp value) {
			// The total size is the tagged map entries plus the raw length of the unknown bytes,
			// which matches what encode writes.
			return this.mapSessionInfoAdapter.encodedSizeWithTag(1, value.getMapSessionInfo()) + value.getUnknownFields().size();
		}

		@Override
		public void encode(@NotNull ProtoWriter writer, @NotNull GetUserProfileRsp value) throws IOException {
			this.mapSessionInfoAdapter.encodeWithTag(writer, 1, value.getMapSessionInfo());
			// The unknown bytes are written after the map, so fields this schema lacks survive a
			// decode and re-encode.
			writer.writeBytes(value.getUnknownFields());
		}

		@NotNull
		@Override
		public GetUserProfileRsp decode(@NotNull ProtoReader reader) throws IOException {
			// LinkedHashMap keeps entries in wire order, and putAll lets a later entry with a
			// duplicate key overwrite an earlier one.
			Map<String, User> mapSessionInfo = new LinkedHashMap<>();

			// Tag 1 carries the session map; every other tag is left to the reader as unknown.
			ByteString unknownFields = reader.forEachTag(new TagHandler() {
				@Override
				public Object decodeMessage(int tag) {
				    try {
					Object result;
					if (tag != 1) {
						result = TagHandler.UNKNOWN_TAG;
					} else {
						// Each tag 1 occurrence decodes to a small map that is merged in, so a
						// session map spread over many tags builds up here.
						mapSessionInfo.putAll(mapSessionInfoAdapter.decode(reader));
						result = Unit.INSTANCE;
					}

					return result;
				} catch (IOException e) {
				    // decodeMessage declares no checked exceptions, so the IOException is handed
				    // to Rethrow.unchecked and whatever it returns is thrown.
				    throw Rethrow.unchecked(e);
				}
				}
			});
			// forEachTag returns the bytes of every tag the handler marked unknown, and these
			// become the message's unknownFields.
			return new GetUserProfileRsp(mapSessionInfo, unknownFields);
		}
	}
}
