/*
 * Holds one user's profile as an immutable protobuf message with nine nullable fields: uid,
 * nickname, avatar, gender, country, province, city, an opaque byte blob and a 64-bit modify time.
 * The nested Adapter converts it to and from the wire format. Decoding reads each tag into a
 * Builder and then builds the message, while toBuilder goes the other way so a copy can be edited.
 * Tags this class doesn't declare travel in unknownFields, so decoding and re-encoding keeps them.
 * The same adapter backs Parcelable through CREATOR.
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

public final class CommonUserInfo2 extends AndroidMessage {
    /**
     * These are proto default values for reference only. The builder never fills them in, so an
     * unset field stays null in the built message rather than taking these values.
     */
    public static final String DEFAULT_UID = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_AVATAR = "";
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_PROVINCE = "";
    public static final String DEFAULT_CITY = "";
    private static final long serialVersionUID = 0;
    /**
     * Must stay declared before CREATOR. Static fields initialise in textual order, and newCreator
     * below reads ADAPTER, which would still be null if the two declarations were swapped.
     */
    public static final ProtoAdapter<CommonUserInfo2> ADAPTER = new Adapter();

    /**
     * Lets the message cross Android Parcels by writing and reading its protobuf bytes through
     * ADAPTER.
     */
    public static final Parcelable.Creator<CommonUserInfo2> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Integer DEFAULT_GENDER = 0;

    public static final ByteString DEFAULT_EXTRA = ByteString.EMPTY;

    public static final Long DEFAULT_MODIFY_TIME = 0L;

    /**
     * Each tag number here must match its case in Adapter.decodeMessage and the tags used in
     * encodeMessage and encodedSizeOf. Any of the nine fields may be null, which means the field
     * is absent on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer gender;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String province;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString extra;

    /**
     * Tag 9 uses INT64, so the whole long range round-trips. A null value here is simply not
     * written.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long modifyTime;

    /**
     * Returns a Builder prefilled with this message's fields and unknown fields, so edits never
     * touch this immutable instance.
     */
    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Convenience form for messages created in code, carrying no unknown fields.
     */
    public CommonUserInfo2(String uid, String nickname, String avatar, Integer gender,
            String country, String province, String city, ByteString extra, Long modifyTime) {
        this(uid, nickname, avatar, gender, country, province, city, extra, modifyTime, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or defaulting. The superclass keeps
     * ADAPTER and the unknown-field bytes used later by encoding, equals and hashCode.
     */
    public CommonUserInfo2(String uid, String nickname, String avatar, Integer gender, String country, String province, String city, ByteString extra, Long modifyTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.country = country;
        this.province = province;
        this.city = city;
        this.extra = extra;
        this.modifyTime=modifyTime;
    }

    /**
     * Copies every field plus the unknown-field bytes, so toBuilder().buildMessage() yields a
     * message equal to this one.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.nickname = nickname;
        builder.avatar = avatar;
        builder.gender = gender;
        builder.country = country;
        builder.province = province;
        builder.city = city;
        builder.extra = extra;
        builder.modifyTime = modifyTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CommonUserInfo2)) {
            return false;
        } else {
            CommonUserInfo2 o = (CommonUserInfo2) other;
            // Equal only when the unknown-field bytes match and each of the nine fields matches.
            // Internal.equals treats two nulls as equal, so an absent field equals an absent field
            // but not an empty string.
            return unknownFields().equals(o.unknownFields()) && Internal.equals(uid, o.uid) && Internal.equals(nickname, o.nickname) && Internal.equals(avatar, o.avatar) && Internal.equals(gender, o.gender) && Internal.equals(country, o.country) && Internal.equals(province, o.province) && Internal.equals(city, o.city) && Internal.equals(extra, o.extra) && Internal.equals(modifyTime, o.modifyTime);
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really comes out as 0 is recomputed on every call, which still gives
        // the same answer because every field is final.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null field adding 0. The work is split into partial and result, but it is one chain
            // over the fields in declaration order.
            int partial = ((((((((((unknownFields().hashCode() * 37 + ((uid != null) ? uid.hashCode() : 0)) * 37) + ((nickname != null) ? nickname.hashCode() : 0)) * 37) + ((avatar != null) ? avatar.hashCode() : 0)) * 37) + ((gender != null) ? gender.hashCode() : 0)) * 37) + ((country != null) ? country.hashCode() : 0)) * 37) + ((province != null) ? province.hashCode() : 0);
            result = ((((partial * 37) + ((city != null) ? city.hashCode() : 0)) * 37) + ((extra != null) ? extra.hashCode() : 0)) * 37 + ((modifyTime != null) ? modifyTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Appends ", name=value" for each non-null field, then replace(0, 2, ...) swaps the
        // leading ", " for the opening text. For example, uid "a" and gender 1 give ", uid=a,
        // gender=1", which becomes the opener followed by "uid=a, gender=1}". With every field
        // null the buffer is empty, replace clamps its end to length 0, and the result is just the
        // opener and '}'.
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
            builder.append(", uid=");
            builder.append(uid);
        }
        if (nickname != null) {
            builder.append(", nickname=");
            builder.append(nickname);
        }
        if (avatar != null) {
            builder.append(", avator=");
            builder.append(avatar);
        }
        if (gender != null) {
            builder.append(", gender=");
            builder.append(gender);
        }
        if (country != null) {
            builder.append(", country=");
            builder.append(country);
        }
        if (province != null) {
            builder.append(", province=");
            builder.append(province);
        }
        if (city != null) {
            builder.append(", city=");
            builder.append(city);
        }
        if (extra != null) {
            builder.append(", extra=");
            builder.append(extra);
        }
        if (modifyTime!= null) {
            builder.append(", modifyTime=");
            builder.append(modifyTime);
        }
        return builder.replace(0, 2, "CommonUserInfo{").append('}').toString();
    }

    /**
     * Raw ProtoAdapter subclass. The four overrides cast Object to CommonUserInfo2 and delegate to
     * the typed methods below, so passing any other type throws ClassCastException.
     * LENGTH_DELIMITED means the message is written with a length prefix when nested inside
     * another message.
     */
    private static final class Adapter extends ProtoAdapter {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommonUserInfo2.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (CommonUserInfo2) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((CommonUserInfo2) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((CommonUserInfo2) value);
        }

        /**
         * Must count exactly what encodeMessage writes, using the same tags and adapters, because
         * the writer relies on this size for length prefixes. Each encodedSizeWithTag returns 0
         * for a null field, matching encodeWithTag writing nothing for it.
         */
        public int encodedSizeOf(CommonUserInfo2 value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.gender) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.province) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.city) + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.extra) + ProtoAdapter.INT64.encodedSizeWithTag(9, value.modifyTime) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order 1 to 9, skipping nulls. It then appends the stored
         * unknown-field bytes verbatim, so tags this class doesn't declare survive a round trip.
         */
        public void encodeMessage(ProtoWriter writer, CommonUserInfo2 value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.gender);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.province);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.extra);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.modifyTime);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message, then endMessage(token)
         * closes the scope opened by beginMessage. A repeated scalar tag overwrites the earlier
         * value, so if tag 2 appears twice the last nickname wins. Fields never seen stay null.
         */
        public CommonUserInfo2 decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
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
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // kept, so encodeMessage writes it back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.buildMessage();
                }
            }
        }

        /**
         * No field here is marked redacted, so redaction only drops unknown fields and all nine
         * known fields pass through unchanged.
         */
        public CommonUserInfo2 redactMessage(CommonUserInfo2 value) {
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildMessage();
        }
    }

    /**
     * Mutable counterpart of the message with public fields. Its setters accept null and return
     * this for chaining, and nothing is validated at build time.
     */
    public static final class Builder extends Message.Builder {
        public String uid;

        public String nickname;

        public String avatar;

        public Integer gender;

        public String country;

        public String province;

        public String city;

        public ByteString extra;
        public Long modifyTime;

        /**
         * Untyped build required by Message.Builder. Callers that want the concrete type use
         * buildMessage.
         */
        @Override
        public Message build() {
            return buildMessage();
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }


        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setExtra(ByteString extra) {

            this.extra = extra;
            return this;
        }
        public Builder setModifyTime(Long modifyTime) {

            this.modifyTime = modifyTime;
            return this;
        }

        /**
         * Passes the current fields and the accumulated unknown fields to the full constructor,
         * unchanged and without defaults.
         */
        public CommonUserInfo2 buildMessage() {
            return new CommonUserInfo2(uid, nickname, avatar, gender, country, province, city, extra, modifyTime, super.buildUnknownFields());
        }
    }
}
