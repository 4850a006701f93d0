/*
 * Wire protocol-buffer message holding a user's uid, nickname, avatar, gender, country, province,
 * city, an opaque byte payload and a modification time, also passable as an Android Parcelable
 * through CREATOR. Instances are immutable; to change one, call toBuilder() or newBuilder(), set
 * fields on the CommonUserInfoBuilder, and call build(), which runs the ten-argument constructor.
 * The static ADAPTER converts to and from the wire format: encode writes tags 1 to 9 in order and
 * then any unknown fields, and decode fills a builder tag by tag before building.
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

public final class CommonUserInfo extends AndroidMessage<CommonUserInfo, CommonUserInfo.CommonUserInfoBuilder> {

    private static final long SERIAL_VERSION = 0L;

    public static final ProtoAdapter<CommonUserInfo> ADAPTER = new CommonUserInfoAdapter();

    /**
     * Must stay below ADAPTER, because static fields initialize in source order and newCreator is
     * handed ADAPTER here; moved above it, newCreator would receive null.
     */
    public static final Parcelable.Creator<CommonUserInfo> CREATOR = newCreator(ADAPTER);

    /**
     * Default values per field; neither the builder nor the decoder shown here applies them, so an
     * unset or absent field stays null rather than taking these values.
     */
    public static final String DEFAULT_UID = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_AVATAR = "";
    public static final Integer DEFAULT_GENDER = 0;
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    public static final String DEFAULT_CITY = "";
    public static final ByteString DEFAULT_EXTRA = ByteString.EMPTY;
    public static final Long DEFAULT_MODIFY_TIME = 0L;

    /**
     * Each tag number and adapter must match the same field's case in CommonUserInfoAdapter's
     * encodedSize, encode and decode; changing one without the others breaks round-tripping.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String nickname;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String avatar;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer gender;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String country;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String province;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String city;

    /**
     * Opaque bytes carried as a protobuf bytes field; neither encode nor decode looks inside them.
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString extra;

    /**
     * Encoded as an INT64 varint, so a negative value always takes ten bytes on the wire.
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long modifyTime;

    /**
     * Delegates to toBuilder, so the returned builder is a separate copy and edits to it never
     * alter this instance.
     */
    @Override
    public CommonUserInfoBuilder newBuilder() {
        return toBuilder();
    }

    /**
     * Convenience form with ByteString.EMPTY for unknown fields, so the instance encodes only the
     * declared tags.
     */
    public CommonUserInfo(String uid, String nickname, String avatar, Integer gender, String country, String province, String city, ByteString extra, Long modifyTime) {
        this(uid, nickname, avatar, gender, country, province, city, extra, modifyTime, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included; a null field counts as absent, so Wire's
     * adapters skip it when encoding and it adds 0 to encodedSize.
     */
    public CommonUserInfo(String uid, String nickname, String avatar, Integer gender, String country, String province, String city, ByteString extra, Long modifyTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.country = country;
        this.province = province;
        this.city = city;
        this.extra = extra;
        this.modifyTime = modifyTime;
    }

    /**
     * Copies every field plus the unknown-field bytes into a new builder, so calling build() on it
     * without changes yields an instance equal to this one.
     */
    public CommonUserInfoBuilder toBuilder() {
        CommonUserInfoBuilder builder = new CommonUserInfoBuilder();
        builder.uid = uid;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.gender = gender;
        builder.country = country;
        builder.province = province;
        builder.city = city;
        builder.extra = extra;
        builder.modifyTime = modifyTime;
        // Carrying unknown fields over keeps tags this class does not declare when a decoded
        // message is edited and re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first and then every declared field with the null-tolerant
     * Internal.equals; any single difference makes the result false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CommonUserInfo)) {
            return false;
        }
        CommonUserInfo other = (CommonUserInfo) o;
        return (!unknownFields().equals(other.unknownFields()))
                || (!Internal.equals(uid, other.uid))
                || (!Internal.equals(nickname, other.nickname))
                || (!Internal.equals(avatar, other.avatar))
                || (!Internal.equals(gender, other.gender))
                || (!Internal.equals(country, other.country))
                || (!Internal.equals(province, other.province))
                || (!Internal.equals(city, other.city))
                || (!Internal.equals(extra, other.extra))
                || (!Internal.equals(modifyTime, other.modifyTime))
                ? false : true;
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message and used as a cache, 0 meaning not yet
        // computed; a hash that happens to come out as 0 is simply recomputed on each call with
        // the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, null
            // counting as 0; from a start r, a null uid gives r*37, then a nickname hashing to 5
            // gives r*37*37+5, with int overflow wrapping silently.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (extra != null ? extra.hashCode() : 0);
            result = result * 37 + (modifyTime != null ? modifyTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", " and null fields are left out; the
        // final replace swaps the first separator for the class-name prefix.
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
            builder.append(", uid=").append(uid);
        }
        if (nickname != null) {
            builder.append(", nickname=").append(nickname);
        }
        if (avatar != null) {
            builder.append(", avator=").append(avatar);
        }
        if (gender != null) {
            builder.append(", gender=").append(gender);
        }
        if (country != null) {
            builder.append(", country=").append(country);
        }
        if (province != null) {
            builder.append(", province=").append(province);
        }
        if (city != null) {
            builder.append(", city=").append(city);
        }
        if (extra != null) {
            builder.append(", extra=").append(extra);
        }
        if (modifyTime != null) {
            builder.append(", modifyTime=").append(modifyTime);
        }
        // With only uid "u1" set, ", uid=u1" becomes CommonUserInfo{uid=u1}; with every field null
        // the builder is empty, replace clamps its end to 0, and the result is CommonUserInfo{}.
        return builder.replace(0, 2, "CommonUserInfo{").append('}').toString();
    }

    /**
     * Length-delimited adapter that keeps no state of its own, so the single ADAPTER instance can
     * be shared by every caller.
     */
    private static final class CommonUserInfoAdapter extends ProtoAdapter<CommonUserInfo> {
        public CommonUserInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommonUserInfo.class);
        }

        /**
         * Must equal the byte count encode writes, since Wire uses it to size length prefixes when
         * this message is nested; null fields add 0 and unknown fields add their raw length.
         */
        @Override
        public int encodedSize(CommonUserInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.gender)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.province)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.extra)
                    + ProtoAdapter.INT64.encodedSizeWithTag(9, value.modifyTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommonUserInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.extra);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.modifyTime);
            // Unknown fields go out last as already-encoded bytes, so tags this class does not
            // declare survive a decode and re-encode, placed after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommonUserInfo decode(ProtoReader reader) throws IOException {
            CommonUserInfoBuilder builder = new CommonUserInfoBuilder();
            // The token from beginMessage must be handed back to endMessage after the loop; it
            // marks where this message's bytes end so nextTag stops at -1 there.
            long token = reader.beginMessage();
            // Reads tags until nextTag() returns -1; a repeated tag overwrites the earlier value, so the
            // last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAvatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setGender(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setCountry(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setProvince(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setCity(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setExtra(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 9:
                        builder.setModifyTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept as an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CommonUserInfo redact(CommonUserInfo value) {
            CommonUserInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, chainable holder whose fields all start null; each setter stores its argument
     * unchecked and returns this, and the public fields may also be assigned directly, as
     * toBuilder does.
     */
    public static final class CommonUserInfoBuilder extends Message.Builder<CommonUserInfo, CommonUserInfoBuilder> {
        public String uid;
        public String nickname;
        public String avatar;
        public Integer gender;
        public String country;
        public String province;
        public String city;
        public ByteString extra;
        public Long modifyTime;

        public CommonUserInfoBuilder() {

        }

        public CommonUserInfoBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public CommonUserInfoBuilder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public CommonUserInfoBuilder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public CommonUserInfoBuilder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public CommonUserInfoBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public CommonUserInfoBuilder setProvince(String province) {
            this.province = province;
            return this;
        }

        public CommonUserInfoBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        public CommonUserInfoBuilder setExtra(ByteString extra) {
            this.extra = extra;
            return this;
        }

        public CommonUserInfoBuilder setModifyTime(Long modifyTime) {
            this.modifyTime = modifyTime;
            return this;
        }

        /**
         * buildUnknownFields from Message.Builder gathers whatever addUnknownField or
         * addUnknownFields collected, so unknown tags read by decode reach the new instance.
         */
        public CommonUserInfo buildInstance() {
            return new CommonUserInfo(uid, nickname, avatar, gender, country, province, city, extra, modifyTime, super.buildUnknownFields());
        }

        /**
         * No required-field check happens, so a builder with nothing set produces a message whose
         * fields are all null.
         */
        @Override
        public CommonUserInfo build() {
            return buildInstance();
        }
    }

}
