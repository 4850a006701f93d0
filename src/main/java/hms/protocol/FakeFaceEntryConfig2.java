/*
 * Holds an immutable protobuf message with seventeen nullable string, integer, long and boolean
 * fields, and converts it to and from the wire format using the Wire library. ADAPTER does the
 * sizing, encoding and decoding. Decode fills a Builder, which then calls the full constructor,
 * and toBuilder goes the other way, so every copy or edit passes through the Builder. Tags that
 * decode does not recognise are kept as unknown fields and written back after the known ones, so
 * their bytes are not lost when a message is read and re-encoded. CREATOR reuses ADAPTER, so
 * Android parcels carry the same protobuf bytes.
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

final public class FakeFaceEntryConfig2 extends AndroidMessage {
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_DESC = "";
	public static final String DEFAULT_COVER_URL = "";
	public static final String DEFAULT_DETAIL = "";
	public static final Integer DEFAULT_MATCH_WAIT_TIMEOUT = 0;
	public static final Integer DEFAULT_MATCH_CONFIRM_TIMEOUT = 0;
	public static final Integer DEFAULT_MATCH_LOADING_TIMEOUT = 0;
	public static final Integer DEFAULT_PREPARE_NUMBER = 0;
	public static final Integer DEFAULT_MAX_MATCH_TIMES = 0;
	public static final Integer DEFAULT_MAX_COMMUNICATION_TIME = 0;
	public static final String DEFAULT_BG_COLOR = "";
	public static final String DEFAULT_TEXT_COLOR = "";
	public static final String DEFAULT_COMMUNICATION_BREAKS = "";
	public static final Long DEFAULT_NEED_WAIT_TIME = 0L;
	public static final Long DEFAULT_REMAIN_TIME = 0L;
	public static final Integer DEFAULT_POOL_NUMBER = 0;
	public static final Boolean DEFAULT_IS_ACTIVE = false;
	private static final long SERIAL_VERSION_UID = 0L;
	/**
	 * The tag and scalar adapter in each annotation must agree with the ones hard-coded in ADAPTER
	 * below, which sizes, encodes and decodes each field by number. If a tag is changed in one
	 * place but not the other, the field would be written under one number and read back as an
	 * unknown field.
	 */
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String title;
	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String desc;
	@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String coverUrl;
	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String detail;
	/**
	 * INT32 fields are varints. Values 0 to 127 take one byte after the tag and 300 takes two. Any
	 * negative value takes ten bytes because it is sign-extended to 64 bits.
	 */
	@WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer matchWaitTimeout;
	@WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer matchConfirmTimeout;
	@WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer matchLoadingTimeout;
	@WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer prepareNumber;
	@WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer maxMatchTimes;
	@WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer maxCommunicationTime;
	@WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String bgColor;
	@WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String textColor;
	@WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String communicationBreaks;
	/**
	 * INT64 uses the same varint encoding over the full long range, so small values such as 100
	 * still fit in one byte.
	 */
	@WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT64")
	public final Long needWaitTime;
	@WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64")
	public final Long remainTime;
	@WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer poolNumber;
	/**
	 * Written as a one-byte varint 0 or 1 after its tag, while null means no tag is written at
	 * all.
	 */
	@WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
	public final Boolean isActive;

	/**
	 * Creates a message with no unknown fields. It passes ByteString.EMPTY, so unknownFields() is
	 * non-null for every instance built this way.
	 */
	public FakeFaceEntryConfig2(String title, String desc, String coverUrl, String detail, Integer matchWaitTimeout, Integer matchConfirmTimeout, Integer matchLoadingTimeout, Integer prepareNumber, Integer maxMatchTimes, Integer maxCommunicationTime, String bgColor, String textColor, String communicationBreaks, Long needWaitTime, Long remainTime, Integer poolNumber, Boolean isActive) {
		this(title, desc, coverUrl, detail, matchWaitTimeout, matchConfirmTimeout, matchLoadingTimeout, prepareNumber, maxMatchTimes, maxCommunicationTime, bgColor, textColor, communicationBreaks, needWaitTime, remainTime, poolNumber, isActive, ByteString.EMPTY);
	}

	/**
	 * Stores each argument as given, null included, with no validation, so the caller decides
	 * which fields are present. Handing ADAPTER to the superclass ties the instance to the codec
	 * that the Message base class uses when encoding it.
	 */
	public FakeFaceEntryConfig2(String title, String desc, String coverUrl, String detail, Integer matchWaitTimeout, Integer matchConfirmTimeout, Integer matchLoadingTimeout, Integer prepareNumber, Integer maxMatchTimes, Integer maxCommunicationTime, String bgColor, String textColor, String communicationBreaks, Long needWaitTime, Long remainTime, Integer poolNumber, Boolean isActive, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.title = title;
		this.desc = desc;
		this.coverUrl = coverUrl;
		this.detail = detail;
		this.matchWaitTimeout = matchWaitTimeout;
		this.matchConfirmTimeout = matchConfirmTimeout;
		this.matchLoadingTimeout = matchLoadingTimeout;
		this.prepareNumber = prepareNumber;
		this.maxMatchTimes = maxMatchTimes;
		this.maxCommunicationTime = maxCommunicationTime;
		this.bgColor = bgColor;
		this.textColor = textColor;
		this.communicationBreaks = communicationBreaks;
		this.needWaitTime = needWaitTime;
		this.remainTime = remainTime;
		this.poolNumber = poolNumber;
		this.isActive = isActive;
	}

	/**
	 * LENGTH_DELIMITED because a message of this type nested in another is written as a
	 * length-prefixed block. The writer takes that length from encodedSize before calling encode,
	 * so the two methods must cover exactly the same tags with the same adapters, or the prefix
	 * and the payload disagree.
	 */
	public static final ProtoAdapter<FakeFaceEntryConfig2> ADAPTER = new ProtoAdapter<FakeFaceEntryConfig2>(FieldEncoding.LENGTH_DELIMITED, FakeFaceEntryConfig2.class) {
		@Override
		public int encodedSize(FakeFaceEntryConfig2 value) {
			// Sums each field's key-plus-payload size, and encodedSizeWithTag gives 0 for a null
			// field, just as encode writes nothing for it. Example: title "ab" costs 1 key byte +
			// 1 length byte + 2 bytes = 4. Tags 16 and 17 need a two-byte key because 16 << 3 =
			// 128 no longer fits one varint byte. Unknown fields count at their raw length because
			// encode copies them verbatim.
			return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
					+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.coverUrl)
					+ ProtoAdapter.STRING.encodedSizeWithTag(4, value.detail)
					+ ProtoAdapter.INT32.encodedSizeWithTag(5, value.matchWaitTimeout)
					+ ProtoAdapter.INT32.encodedSizeWithTag(6, value.matchConfirmTimeout)
					+ ProtoAdapter.INT32.encodedSizeWithTag(7, value.matchLoadingTimeout)
					+ ProtoAdapter.INT32.encodedSizeWithTag(8, value.prepareNumber)
					+ ProtoAdapter.INT32.encodedSizeWithTag(9, value.maxMatchTimes)
					+ ProtoAdapter.INT32.encodedSizeWithTag(10, value.maxCommunicationTime)
					+ ProtoAdapter.STRING.encodedSizeWithTag(11, value.bgColor)
					+ ProtoAdapter.STRING.encodedSizeWithTag(12, value.textColor)
					+ ProtoAdapter.STRING.encodedSizeWithTag(13, value.communicationBreaks)
					+ ProtoAdapter.INT64.encodedSizeWithTag(14, value.needWaitTime)
					+ ProtoAdapter.INT64.encodedSizeWithTag(15, value.remainTime)
					+ ProtoAdapter.INT32.encodedSizeWithTag(16, value.poolNumber)
					+ ProtoAdapter.BOOL.encodedSizeWithTag(17, value.isActive)
					+ value.unknownFields().size();
		}

		// Writes fields in ascending tag order, skipping each null one. Decode accepts any order,
		// so this order only fixes the byte layout.
		@Override
		public void encode(ProtoWriter writer, FakeFaceEntryConfig2 value) throws IOException {
			ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
			ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coverUrl);
			ProtoAdapter.STRING.encodeWithTag(writer, 4, value.detail);
			ProtoAdapter.INT32.encodeWithTag(writer, 5, value.matchWaitTimeout);
			ProtoAdapter.INT32.encodeWithTag(writer, 6, value.matchConfirmTimeout);
			ProtoAdapter.INT32.encodeWithTag(writer, 7, value.matchLoadingTimeout);
			ProtoAdapter.INT32.encodeWithTag(writer, 8, value.prepareNumber);
			ProtoAdapter.INT32.encodeWithTag(writer, 9, value.maxMatchTimes);
			ProtoAdapter.INT32.encodeWithTag(writer, 10, value.maxCommunicationTime);
			ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bgColor);
			ProtoAdapter.STRING.encodeWithTag(writer, 12, value.textColor);
			ProtoAdapter.STRING.encodeWithTag(writer, 13, value.communicationBreaks);
			ProtoAdapter.INT64.encodeWithTag(writer, 14, value.needWaitTime);
			ProtoAdapter.INT64.encodeWithTag(writer, 15, value.remainTime);
			ProtoAdapter.INT32.encodeWithTag(writer, 16, value.poolNumber);
			ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.isActive);
			// Appending the preserved unknown bytes last keeps data from tags this class does not
			// define, so a message passed through here still carries them.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public FakeFaceEntryConfig2 decode(ProtoReader reader) throws IOException {
			// A new Builder starts with every field null, so any tag absent from the input leaves
			// that field null in the result.
			Builder builder = new Builder();
			// The token marks the current read limit. endMessage(token) must be called with it
			// after the loop, so the reader resumes the enclosing data at the right position.
			long token = reader.beginMessage();
			int tag;
			// nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
			// later setter call overwrites the earlier value, so the last occurrence wins.
			while ((tag = reader.nextTag()) != -1) {
				switch (tag) {
					case 1:
						builder.setTitle(ProtoAdapter.STRING.decode(reader));
						break;
					case 2:
						builder.setDesc(ProtoAdapter.STRING.decode(reader));
						break;
					case 3:
						builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
						break;
					case 4:
						builder.setDetail(ProtoAdapter.STRING.decode(reader));
						break;
					case 5:
						builder.setMatchWaitTimeout(ProtoAdapter.INT32.decode(reader));
						break;
					case 6:
						builder.setMatchConfirmTimeout(ProtoAdapter.INT32.decode(reader));
						break;
					case 7:
						builder.setMatchLoadingTimeout(ProtoAdapter.INT32.decode(reader));
						break;
					case 8:
						builder.setPrepareNumber(ProtoAdapter.INT32.decode(reader));
						break;
					case 9:
						builder.setMaxMatchTimes(ProtoAdapter.INT32.decode(reader));
						break;
					case 10:
						builder.setMaxCommunicationTime(ProtoAdapter.INT32.decode(reader));
						break;
					case 11:
						builder.setBgColor(ProtoAdapter.STRING.decode(reader));
						break;
					case 12:
						builder.setTextColor(ProtoAdapter.STRING.decode(reader));
						break;
					case 13:
						builder.setCommunicationBreaks(ProtoAdapter.STRING.decode(reader));
						break;
					case 14:
						builder.setNeedWaitTime(ProtoAdapter.INT64.decode(reader));
						break;
					case 15:
						builder.setRemainTime(ProtoAdapter.INT64.decode(reader));
						break;
					case 16:
						builder.setPoolNumber(ProtoAdapter.INT32.decode(reader));
						break;
					case 17:
						builder.setIsActive(ProtoAdapter.BOOL.decode(reader));
						break;
					default:
						// Unknown tags are read raw according to their wire type and stored in the
						// builder for encode to re-emit. Reading the value, and not just the tag,
						// is what moves the reader past it.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
						break;
				}
			}
			reader.endMessage(token);
			// buildMessage hands the collected unknown fields to the full constructor along with
			// the known values.
			return builder.buildMessage();
		}

		// Drops only unknown fields. No field here is marked for redaction, so every known value,
		// strings included, is kept.
		@Override
		public FakeFaceEntryConfig2 redact(FakeFaceEntryConfig2 value) {
			Builder builder = value.toBuilder();
			builder.clearUnknownFields();
			return builder.buildMessage();
		}
	};
	/**
	 * Must stay below ADAPTER, because static fields initialise in source order and placing this
	 * line above would pass null to newCreator. Parcels then hold the bytes ADAPTER produces.
	 */
	public static final Parcelable.Creator<FakeFaceEntryConfig2> CREATOR = AndroidMessage.newCreator(ADAPTER);

	/**
	 * Returns a builder pre-filled from this message, so edits start from the current values and
	 * not from an empty message.
	 */
	@Override
	public Builder newBuilder() {
		return toBuilder();
	}

	/**
	 * Copies field references and unknown fields into a new Builder. The message itself stays
	 * unchanged because its fields are final and the Builder holds its own references.
	 */
	public Builder toBuilder() {
		Builder builder = new Builder();
		builder.title = title;
		builder.desc = desc;
		builder.coverUrl = coverUrl;
		builder.detail = detail;
		builder.matchWaitTimeout = matchWaitTimeout;
		builder.matchConfirmTimeout = matchConfirmTimeout;
		builder.matchLoadingTimeout = matchLoadingTimeout;
		builder.prepareNumber = prepareNumber;
		builder.maxMatchTimes = maxMatchTimes;
		builder.maxCommunicationTime = maxCommunicationTime;
		builder.bgColor = bgColor;
		builder.textColor = textColor;
		builder.communicationBreaks = communicationBreaks;
		builder.needWaitTime = needWaitTime;
		builder.remainTime = remainTime;
		builder.poolNumber = poolNumber;
		builder.isActive = isActive;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	/**
	 * Compares unknown fields first, then each field with null-safe equality. Two messages that
	 * differ only in unknown tags are therefore unequal, and a null field equals only another
	 * null, never 0, false or "".
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof FakeFaceEntryConfig2)) {
			return false;
		}
		FakeFaceEntryConfig2 o = (FakeFaceEntryConfig2) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(title, o.title)
				&& Internal.equals(desc, o.desc)
				&& Internal.equals(coverUrl, o.coverUrl)
				&& Internal.equals(detail, o.detail)
				&& Internal.equals(matchWaitTimeout, o.matchWaitTimeout)
				&& Internal.equals(matchConfirmTimeout, o.matchConfirmTimeout)
				&& Internal.equals(matchLoadingTimeout, o.matchLoadingTimeout)
				&& Internal.equals(prepareNumber, o.prepareNumber)
				&& Internal.equals(maxMatchTimes, o.maxMatchTimes)
				&& Internal.equals(maxCommunicationTime, o.maxCommunicationTime)
				&& Internal.equals(bgColor, o.bgColor)
				&& Internal.equals(textColor, o.textColor)
				&& Internal.equals(communicationBreaks, o.communicationBreaks)
				&& Internal.equals(needWaitTime, o.needWaitTime)
				&& Internal.equals(remainTime, o.remainTime)
				&& Internal.equals(poolNumber, o.poolNumber)
				&& Internal.equals(isActive, o.isActive);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning not yet computed. A
		// message whose hash really is 0 is recomputed on each call, which still gives the same
		// answer because the fields are final.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
			// Field order therefore matters: swapping the values of title and desc changes the
			// result. Int overflow simply wraps.
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (desc != null ? desc.hashCode() : 0);
			result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
			result = result * 37 + (detail != null ? detail.hashCode() : 0);
			result = result * 37 + (matchWaitTimeout != null ? matchWaitTimeout.hashCode() : 0);
			result = result * 37 + (matchConfirmTimeout != null ? matchConfirmTimeout.hashCode() : 0);
			result = result * 37 + (matchLoadingTimeout != null ? matchLoadingTimeout.hashCode() : 0);
			result = result * 37 + (prepareNumber != null ? prepareNumber.hashCode() : 0);
			result = result * 37 + (maxMatchTimes != null ? maxMatchTimes.hashCode() : 0);
			result = result * 37 + (maxCommunicationTime != null ? maxCommunicationTime.hashCode() : 0);
			result = result * 37 + (bgColor != null ? bgColor.hashCode() : 0);
			result = result * 37 + (textColor != null ? textColor.hashCode() : 0);
			result = result * 37 + (communicationBreaks != null ? communicationBreaks.hashCode() : 0);
			result = result * 37 + (needWaitTime != null ? needWaitTime.hashCode() : 0);
			result = result * 37 + (remainTime != null ? remainTime.hashCode() : 0);
			result = result * 37 + (poolNumber != null ? poolNumber.hashCode() : 0);
			result = result * 37 + (isActive != null ? isActive.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		// Appends each non-null field with a leading ", " separator, so absent fields leave no
		// trace in the text.
		StringBuilder builder = new StringBuilder();
		if (title != null) {
			builder.append(", title=").append(title);
		}
		if (desc != null) {
			builder.append(", desc=").append(desc);
		}
		if (coverUrl != null) {
			builder.append(", coverUrl=").append(coverUrl);
		}
		if (detail != null) {
			builder.append(", detail=").append(detail);
		}
		if (matchWaitTimeout != null) {
			builder.append(", match_wait_timeout=").append(matchWaitTimeout);
		}
		if (matchConfirmTimeout != null) {
			builder.append(", match_confirm_timeout=").append(matchConfirmTimeout);
		}
		if (matchLoadingTimeout != null) {
			builder.append(", match_loading_timeout=").append(matchLoadingTimeout);
		}
		if (prepareNumber != null) {
			builder.append(", prepare_number=").append(prepareNumber);
		}
		if (maxMatchTimes != null) {
			builder.append(", max_match_times=").append(maxMatchTimes);
		}
		if (maxCommunicationTime != null) {
			builder.append(", max_communication_time=").append(maxCommunicationTime);
		}
		if (bgColor != null) {
			builder.append(", bg_color=").append(bgColor);
		}
		if (textColor != null) {
			builder.append(", text_color=").append(textColor);
		}
		if (communicationBreaks != null) {
			builder.append(", communication_breaks=").append(communicationBreaks);
		}
		if (needWaitTime != null) {
			builder.append(", needWaitTime=").append(needWaitTime);
		}
		if (remainTime != null) {
			builder.append(", remainTime=").append(remainTime);
		}
		if (poolNumber != null) {
			builder.append(", pool_number=").append(poolNumber);
		}
		if (isActive != null) {
			builder.append(", is_active=").append(isActive);
		}
		// The first two characters, always the leading ", ", are replaced by the prefix. Example:
		// only title "a" set gives ", title=a", which becomes the prefix plus "title=a}". With
		// nothing set the builder is empty, and replace clamps its end to length 0, so only the
		// prefix and "}" remain.
		return builder.replace(0, 2, "FakeFaceEntryConfigItem{").append('}').toString();
	}

	/**
	 * Mutable collector used by decode, toBuilder and callers. Its fields are public and nothing
	 * is validated, so any mix of nulls can be built.
	 */
	public static final class Builder extends Message.Builder {
		public String title;
		public String desc;
		public String coverUrl;
		public String detail;
		public Integer matchWaitTimeout;
		public Integer matchConfirmTimeout;
		public Integer matchLoadingTimeout;
		public Integer prepareNumber;
		public Integer maxMatchTimes;
		public Integer maxCommunicationTime;
		public String bgColor;
		public String textColor;
		public String communicationBreaks;
		public Long needWaitTime;
		public Long remainTime;
		public Integer poolNumber;
		public Boolean isActive;

		/**
		 * Returns the base Message type that the superclass declares, while buildMessage gives the
		 * concrete type.
		 */
		@Override
		public Message build() {
			return buildMessage();
		}

		/**
		 * Setters only assign and return this so calls chain. Passing null clears a field, so that
		 * field is omitted when encoded.
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setDesc(String desc) {
			this.desc = desc;
			return this;
		}

		public Builder setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
			return this;
		}

		public Builder setDetail(String detail) {
			this.detail = detail;
			return this;
		}

		public Builder setMatchWaitTimeout(Integer matchWaitTimeout) {
			this.matchWaitTimeout = matchWaitTimeout;
			return this;
		}

		public Builder setMatchConfirmTimeout(Integer matchConfirmTimeout) {
			this.matchConfirmTimeout = matchConfirmTimeout;
			return this;
		}

		public Builder setMatchLoadingTimeout(Integer matchLoadingTimeout) {
			this.matchLoadingTimeout = matchLoadingTimeout;
			return this;
		}

		public Builder setPrepareNumber(Integer prepareNumber) {
			this.prepareNumber = prepareNumber;
			return this;
		}

		public Builder setMaxMatchTimes(Integer maxMatchTimes) {
			this.maxMatchTimes = maxMatchTimes;
			return this;
		}

		public Builder setMaxCommunicationTime(Integer maxCommunicationTime) {
			this.maxCommunicationTime = maxCommunicationTime;
			return this;
		}

		public Builder setBgColor(String bgColor) {
			this.bgColor = bgColor;
			return this;
		}

		public Builder setTextColor(String textColor) {
			this.textColor = textColor;
			return this;
		}

		public Builder setCommunicationBreaks(String communicationBreaks) {
			this.communicationBreaks = communicationBreaks;
			return this;
		}

		public Builder setNeedWaitTime(Long needWaitTime) {
			this.needWaitTime = needWaitTime;
			return this;
		}

		public Builder setRemainTime(Long remainTime) {
			this.remainTime = remainTime;
			return this;
		}

		public Builder setPoolNumber(Integer poolNumber) {
			this.poolNumber = poolNumber;
			return this;
		}

		public Builder setIsActive(Boolean isActive) {
			this.isActive = isActive;
			return this;
		}

		/**
		 * super.buildUnknownFields() gathers what addUnknownField or addUnknownFields collected.
		 * Each call constructs a new message from the current state, so the builder can be reused
		 * afterwards.
		 */
		public FakeFaceEntryConfig2 buildMessage() {
			return new FakeFaceEntryConfig2(title, desc, coverUrl, detail, matchWaitTimeout, matchConfirmTimeout, matchLoadingTimeout, prepareNumber, maxMatchTimes, maxCommunicationTime, bgColor, textColor, communicationBreaks, needWaitTime, remainTime, poolNumber, isActive, super.buildUnknownFields());
		}
	}
}
