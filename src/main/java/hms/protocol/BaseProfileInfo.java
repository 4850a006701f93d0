/*
 * Defines an immutable protobuf message made of a nested UrlAndStatus2, a repeated TagInfo3 list,
 * three int64 values, a ShelfStatus enum and a string, together with its Wire adapter and builder.
 * A builder is filled by setters, by toBuilder or by the adapter's decode, and buildInfo turns it
 * into the message. The adapter writes the message back as bytes in tag order 1 to 7, followed by
 * any unknown fields. Tags the adapter does not handle are kept as unknown fields, so decoding and
 * re-encoding carries them through unchanged.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class BaseProfileInfo extends AndroidMessage<BaseProfileInfo, BaseProfileInfo.BaseProfileInfoBuilder> {
    /**
     * One shared adapter is used by CREATOR, by the constructor's super call and by other messages
     * that embed this one. It is declared before CREATOR because static fields initialise in
     * order; swapped, CREATOR would receive null.
     */
    public static final ProtoAdapter<BaseProfileInfo> ADAPTER = new BaseProfileInfoAdapter();

    /**
     * Parcels the message by writing and reading its protobuf bytes through ADAPTER.
     */
    public static final Parcelable.Creator<BaseProfileInfo> CREATOR = AndroidMessage.newCreator(
        ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the scalar and enum fields. Decode does not apply them, so a field missing from
     * the input stays null in the built message.
     */
    public static final Long DEFAULT_LIVESHOOTTIME = 0L;
    public static final ShelfStatus DEFAULT_LEVEL = ShelfStatus.TobeSelect;
    public static final Long DEFAULT_LIVEFIRSTSHOOTTIME = 0L;
    public static final String DEFAULT_BIRTHDAY = "";
    public static final Long DEFAULT_LIVEPHOTOCATEGORY = 0L;
    /**
     * Tag 1, a nested message. When null it adds nothing to the encoded size or the output.
     */
    @WireField(
            tag = 1,
            adapter = "beauty_video_user_info_svr.UrlAndStatus#ADAPTER"
    )
    public final UrlAndStatus2 liveInfo;

    /**
     * Tag 2, repeated. The builder starts it as an empty list, and equals, hashCode and toString
     * call methods on it without a null check.
     */
    @WireField(
            tag = 2,
            adapter = "beauty_video_user_info_svr.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo3> tagInfo;

    /**
     * Tag 3, an int64 varint. For example, 5 takes one key byte plus one value byte, while any
     * negative value takes ten value bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long liveShootTime;

    /**
     * Tag 4, an enum. Decode never puts a wire number with no ShelfStatus constant here; it keeps
     * that number among the unknown fields instead.
     */
    @WireField(
            tag = 4,
            adapter = "beauty_video_user_info_svr.LivePhotoLevel#ADAPTER"
    )
    public final ShelfStatus level;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long liveFirstShootTime;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String birthday;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long livePhotoCategory;

    /**
     * Convenience form for a message that has no unknown fields.
     */
    public BaseProfileInfo(UrlAndStatus2 liveInfo, List<TagInfo3> tagInfo, Long liveShootTime, ShelfStatus level, Long liveFirstShootTime, String birthday, Long livePhotoCategory) {
        this(liveInfo, tagInfo, liveShootTime, level, liveFirstShootTime, birthday, livePhotoCategory, ByteString.EMPTY);
    }

    public BaseProfileInfo(UrlAndStatus2 liveInfo, List<TagInfo3> tagInfo, Long liveShootTime, ShelfStatus level, Long liveFirstShootTime, String birthday, Long livePhotoCategory, ByteString unknownFields) {
        // Hands the unknown bytes to the base message, where encode, equals, hashCode and
        // toBuilder read them back.
        super(ADAPTER, unknownFields);
        this.liveInfo = liveInfo;
        // Takes an immutable copy, so later additions to the builder's list cannot change this
        // message.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.liveShootTime = liveShootTime;
        this.level = level;
        this.liveFirstShootTime = liveFirstShootTime;
        this.birthday = birthday;
        this.livePhotoCategory = livePhotoCategory;
    }

    /**
     * Returns a builder primed with every field and the unknown bytes. The tag list is copied into
     * a fresh mutable list, so adding to the builder leaves this message untouched.
     */
    public BaseProfileInfoBuilder toBuilder() {
        BaseProfileInfoBuilder builder = new BaseProfileInfoBuilder();
        builder.liveInfo = liveInfo; 
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo); 
        builder.liveShootTime = liveShootTime; 
        builder.level = level; 
        builder.liveFirstShootTime = liveFirstShootTime; 
        builder.birthday = birthday; 
        builder.livePhotoCategory = livePhotoCategory; 
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public BaseProfileInfoBuilder newBuilder() {
        return toBuilder();
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes are compared first, then each field null-safely. Two messages that differ
        // only in an unrecognised tag are therefore unequal.
        if (other == this) return true;
        if (!(other instanceof BaseProfileInfo)) return false;
        BaseProfileInfo o = (BaseProfileInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(liveInfo, o.liveInfo)
                && tagInfo.equals(o.tagInfo)
                && Internal.equals(liveShootTime, o.liveShootTime)
                && Internal.equals(level, o.level)
                && Internal.equals(liveFirstShootTime, o.liveFirstShootTime)
                && Internal.equals(birthday, o.birthday)
                && Internal.equals(livePhotoCategory, o.livePhotoCategory);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash in hashCode, with 0 meaning not yet computed. A message
        // whose hash really is 0 is recomputed on every call but always gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 plus its hash, with null counting as 0, so the
            // order of these lines fixes the resulting value.
            result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
            result = result * 37 + tagInfo.hashCode();
            result = result * 37 + (liveShootTime != null ? liveShootTime.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (liveFirstShootTime != null ? liveFirstShootTime.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (livePhotoCategory != null ? livePhotoCategory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the final replace swaps those
        // first two characters for the class prefix. For example, with only birthday set to x, ",
        // birthday=x" becomes "BaseProfileInfo{birthday=x}". With nothing set, the empty builder
        // becomes "BaseProfileInfo{}". An empty tag list is left out.
        StringBuilder builder = new StringBuilder();
        if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        if (liveShootTime != null) builder.append(", liveShootTime=").append(liveShootTime);
        if (level != null) builder.append(", level=").append(level);
        if (liveFirstShootTime != null) builder.append(", liveFirstShootTime=").append(liveFirstShootTime);
        if (birthday != null) builder.append(", birthday=").append(birthday);
        if (livePhotoCategory != null) builder.append(", livePhotoCategory=").append(livePhotoCategory);
        return builder.replace(0, 2, "BaseProfileInfo{").append('}').toString();
    }

    private static final class BaseProfileInfoAdapter extends ProtoAdapter<BaseProfileInfo> {
        public BaseProfileInfoAdapter() {
            // LENGTH_DELIMITED because, when this message is embedded in another, it is written as
            // a length-prefixed byte string.
            super(FieldEncoding.LENGTH_DELIMITED, BaseProfileInfo.class);
        }

        @Override
        public int encodedSize(BaseProfileInfo value) {
            // Must stay in step with encode field by field. It sums each field's key and value
            // bytes, counting zero for a null field, then adds the raw unknown bytes. Example:
            // with only liveShootTime = 5 set, the size is 1 key byte + 1 value byte = 2.
            int size = 0;
            size += UrlAndStatus2.ADAPTER.encodedSizeWithTag(1, value.liveInfo);
            size += TagInfo3.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfo);
            size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.liveShootTime);
            size += ShelfStatus.ADAPTER.encodedSizeWithTag(4, value.level);
            size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.liveFirstShootTime);
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.birthday);
            size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.livePhotoCategory);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, BaseProfileInfo value) throws IOException {
            UrlAndStatus2.ADAPTER.encodeWithTag(writer, 1, value.liveInfo);
            // Each list element is written as its own tag-2 record; an empty list writes nothing.
            TagInfo3.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfo);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.liveShootTime);
            ShelfStatus.ADAPTER.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.liveFirstShootTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.birthday);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.livePhotoCategory);
            // Unknown fields are appended raw after the known ones, which is how the tags
            // preserved by decode survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BaseProfileInfo decode(ProtoReader reader) throws IOException {
            BaseProfileInfoBuilder builder = new BaseProfileInfoBuilder();
            // beginMessage and endMessage bracket the read and must be paired with the same token.
            // nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a single-valued field appears twice, the later value overwrites the
                    // earlier one, so the last occurrence wins.
                    case 1: builder.setLiveInfo(UrlAndStatus2.ADAPTER.decode(reader)); break;
                    // Repeated tag 2 appends one element per occurrence, keeping the wire order.
                    case 2: builder.tagInfo.add(TagInfo3.ADAPTER.decode(reader)); break;
                    case 3: builder.setLiveShootTime(ProtoAdapter.INT64.decode(reader)); break;
                    // An enum number with no matching ShelfStatus is stored as an unknown varint
                    // under tag 4 instead of failing the whole decode, and level keeps its
                    // previous value.
                    case 4: try {
                            builder.setLevel(ShelfStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        } break;
                    case 5: builder.setLiveFirstShootTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.setBirthday(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setLivePhotoCategory(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so such fields survive a decode followed by an encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildInfo();
        }

        @Override
        public BaseProfileInfo redact(BaseProfileInfo value) {
            // Works on a builder copy, so the input message is left unchanged. The nested message
            // and each tag element are redacted recursively, the scalar fields are kept as they
            // are, and the unknown fields are dropped.
            BaseProfileInfoBuilder builder = value.toBuilder();
            if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus2.ADAPTER.redact(builder.liveInfo);
            Internal.redactElements(builder.tagInfo, TagInfo3.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildInfo();
        }
    }

    /**
     * Mutable builder. Its fields are public and can be assigned directly, which bypasses the
     * null-element check in setTagInfo.
     */
    public static final class BaseProfileInfoBuilder extends Message.Builder<BaseProfileInfo, BaseProfileInfoBuilder> {
        public UrlAndStatus2 liveInfo;
        public List<TagInfo3> tagInfo;
        public Long liveShootTime;
        public ShelfStatus level;
        public Long liveFirstShootTime;
        public String birthday;
        public Long livePhotoCategory;

        public BaseProfileInfoBuilder() {
            // Starts empty so that decode can append to it without a null check.
            this.tagInfo = Internal.newMutableList();
        }

        public BaseProfileInfoBuilder setLiveInfo(UrlAndStatus2 liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        public BaseProfileInfoBuilder setTagInfo(List<TagInfo3> tagInfo) {
            // Rejects a list that contains null. The list object itself is stored, not copied; the
            // copy is made only when buildInfo constructs the message.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public BaseProfileInfoBuilder setLiveShootTime(Long liveShootTime) {
            this.liveShootTime = liveShootTime;
            return this;
        }

        public BaseProfileInfoBuilder setLevel(ShelfStatus level) {
            this.level = level;
            return this;
        }

        public BaseProfileInfoBuilder setLiveFirstShootTime(Long liveFirstShootTime) {
            this.liveFirstShootTime = liveFirstShootTime;
            return this;
        }

        public BaseProfileInfoBuilder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public BaseProfileInfoBuilder setLivePhotoCategory(Long livePhotoCategory) {
            this.livePhotoCategory = livePhotoCategory;
            return this;
        }

        /**
         * build and buildInfo produce the same message. buildUnknownFields supplies the bytes
         * gathered by addUnknownField or addUnknownFields.
         */
        @Override
        public BaseProfileInfo build() {
            return buildInfo();
        }

        public BaseProfileInfo buildInfo() {
            return new BaseProfileInfo(liveInfo, tagInfo, liveShootTime, level, liveFirstShootTime, birthday, livePhotoCategory, super.buildUnknownFields());
        }
    }
}
