/*
 * Wraps a single optional location in a protobuf request message and serialises it with Wire.
 * Sizing, encoding and decoding delegate the nested value to LocationInfo.ADAPTER under tag 1,
 * while any other tag is kept as an unknown field and written back. Decoding builds through the
 * Builder, and CREATOR reuses ADAPTER for Android parcels.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

final public class GetDailyRecommendReq extends AndroidMessage {
	private static final long SERIAL_VERSION_UID = 0L;
	/**
	 * Written as a length-delimited block under tag 1. LocationInfo.ADAPTER supplies both the
	 * bytes and the size used for the length prefix.
	 */
	@WireField(tag = 1, adapter = "beauty_video_stranger_match.Location#ADAPTER")
	public final LocationInfo location;

	public GetDailyRecommendReq(LocationInfo location) {
		this(location, ByteString.EMPTY);
	}

	public GetDailyRecommendReq(LocationInfo location, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.location = location;
	}

	public static final ProtoAdapter<GetDailyRecommendReq> ADAPTER = new ProtoAdapter<GetDailyRecommendReq>(FieldEncoding.LENGTH_DELIMITED, GetDailyRecommendReq.class) {
		@Override
		public int encodedSize(GetDailyRecommendReq value) {
			// A null location contributes 0 bytes, so a request with no location and no unknown
			// fields encodes to zero bytes.
			return LocationInfo.ADAPTER.encodedSizeWithTag(1, value.location)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, GetDailyRecommendReq value) throws IOException {
			LocationInfo.ADAPTER.encodeWithTag(writer, 1, value.location);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public GetDailyRecommendReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			int tag;
			while ((tag = reader.nextTag()) != -1) {
				// Only tag 1 is known, and a repeated tag 1 replaces the earlier location. Every
				// other tag is read raw, which moves the reader past it while keeping its bytes.
				if (tag == 1) {
					builder.setLocation(LocationInfo.ADAPTER.decode(reader));
				} else {
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			return builder.buildMessage();
		}

		@Override
		public GetDailyRecommendReq redact(GetDailyRecommendReq value) {
			Builder builder = value.toBuilder();
			// Only a present location goes to the nested adapter's redact, so redaction reaches
			// the nested data. This message's unknown fields are then dropped.
			if (builder.location != null)
				builder.location = LocationInfo.ADAPTER.redact(builder.location);
			builder.clearUnknownFields();
			return builder.buildMessage();
		}
	};
	public static final Parcelable.Creator<GetDailyRecommendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

	@Override
	public Builder newBuilder() {
		return toBuilder();
	}

	public Builder toBuilder() {
		Builder builder = new Builder();
		builder.location = location;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof GetDailyRecommendReq)) return false;
		GetDailyRecommendReq o = (GetDailyRecommendReq) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(location, o.location);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
		// null location adds 0 after the multiply by 37.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (location != null ? location.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// With no location the builder is empty, so replace only inserts the prefix, giving
		// GetDailyRecommendReq{}.
		if (location != null) builder.append(", location=").append(location);
		return builder.replace(0, 2, "GetDailyRecommendReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder {
		public LocationInfo location;

		@Override
		public Message build() {
			return buildMessage();
		}

		public Builder setLocation(LocationInfo location) {
			this.location = location;
			return this;
		}

		/**
		 * Combines the location with any unknown fields the builder collected.
		 */
		public GetDailyRecommendReq buildMessage() {
			return new GetDailyRecommendReq(location, super.buildUnknownFields());
		}
	}
}
