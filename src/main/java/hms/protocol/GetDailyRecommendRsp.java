/*
 * Carries a response holding a repeated list of ProfileInfo2 entries plus title, wording and
 * placeholder values, and converts it to and from protobuf bytes with Wire. The nested Adapter
 * writes and reads these as tags 1 to 4. The Builder collects values while decoding or editing,
 * and build() passes them, with any retained unknown fields, to the constructor. A built message
 * does not change: newBuilder copies it back out for edits, and redact drops unknown fields and
 * redacts each list element.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import com.squareup.wire.AndroidMessage;
import okio.ByteString;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

public final class GetDailyRecommendRsp extends AndroidMessage<GetDailyRecommendRsp, GetDailyRecommendRsp.Builder> {
    /**
     * ADAPTER must be initialised before CREATOR, because newCreator receives ADAPTER's value at
     * that moment; static fields initialise top to bottom, so swapping these lines would pass
     * null.
     */
    public static final ProtoAdapter<GetDailyRecommendRsp> ADAPTER = new Adapter();
    public static final Parcelable.Creator<GetDailyRecommendRsp> CREATOR = newCreator(ADAPTER);
    /**
     * These defaults are exposed for callers only: the constructor stores whatever it is given, so
     * an absent field stays null rather than taking these values.
     */
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_WORDING = "";
    public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers in these annotations must match the tags used in Adapter's encode and
     * decode; the declaration order differs from tag order, since placeholder is tag 4.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer placeholder;
    @WireField(adapter = "beauty_video_user_info_svr.ProfileInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<ProfileInfo2> profileInfoList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String wording;

    /**
     * Convenience constructor for a message with no unknown fields to carry.
     */
    public GetDailyRecommendRsp(List<ProfileInfo2> profileInfoList2, String title2, String wording2, Integer placeholder2) {
        this(profileInfoList2, title2, wording2, placeholder2, ByteString.EMPTY);
    }

    public GetDailyRecommendRsp(List<ProfileInfo2> profileInfoList2, String title2, String wording2, Integer placeholder2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied, so later changes to the caller's or builder's list do not reach this
        // message.
        this.profileInfoList = Internal.immutableCopyOf("profileInfoList", profileInfoList2);
        this.title = title2;
        this.wording = wording2;
        this.placeholder = placeholder2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The message holds the immutable copy made in its constructor, so the builder is given a
        // separate copy to edit.
        builder.profileInfoList = Internal.copyOf("profileInfoList", this.profileInfoList);
        builder.title = this.title;
        builder.wording = this.wording;
        builder.placeholder = this.placeholder;
        // Unknown fields are carried over so that a rebuilt message encodes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetDailyRecommendRsp)) {
            return false;
        }
        GetDailyRecommendRsp o = (GetDailyRecommendRsp) other;
        // Compares unknown fields first, then every declared field. List.equals makes element
        // order matter, and Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.profileInfoList.equals(o.profileInfoList) || !Internal.equals(this.title, o.title) || !Internal.equals(this.wording, o.wording) || !Internal.equals(this.placeholder, o.placeholder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed; a
        // message whose hash really is zero recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 before adding the next field's hash, and a
        // null field adds 0. With unknown-field hash u, list hash L and the three other fields
        // null, the result is (u*37+L)*37*37*37, wrapping on int overflow.
        int result2 = ((unknownFields().hashCode() * 37) + this.profileInfoList.hashCode()) * 37;
        int placeholderHash = 0;
        int hashCode = this.title != null ? this.title.hashCode() : 0;
        int result3 = (result2 + hashCode) * 37;
        int hashCode2 = this.wording != null ? this.wording.hashCode() : 0;
        int result4 = (result3 + hashCode2) * 37;
        if (this.placeholder != null) {
            placeholderHash = this.placeholder.hashCode();
        }
        int result5 = result4 + placeholderHash;
        this.hashCode = result5;
        return result5;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and the replace below swaps those
        // first two characters for the type name and brace. With only title "a" set, the output is
        // GetDailyRecommendRsp{title=a}. An empty list is skipped like a null field.
        if (!this.profileInfoList.isEmpty()) {
            builder.append(", profileInfoList=");
            builder.append(this.profileInfoList);
        }
        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }
        if (this.wording != null) {
            builder.append(", wording=");
            builder.append(this.wording);
        }
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        // If nothing was appended, StringBuilder.replace clamps the end index to the length of 0,
        // giving GetDailyRecommendRsp{}.
        StringBuilder replace = builder.replace(0, 2, "GetDailyRecommendRsp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class Adapter extends ProtoAdapter<GetDailyRecommendRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetDailyRecommendRsp.class);
        }

        public int encodedSize(GetDailyRecommendRsp value) {
            // Must equal the number of bytes encode writes. encodedSizeWithTag gives 0 for a null
            // value, and the repeated adapter adds one tag-prefixed entry per list element.
            return 0 + ProfileInfo2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.profileInfoList) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.wording) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetDailyRecommendRsp value) throws IOException {
            // Fields are written in tag order with null ones skipped, then the raw unknown-field
            // bytes kept from decoding are appended.
            ProfileInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.profileInfoList);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wording);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        public GetDailyRecommendRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1
            // once those bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // Each occurrence of tag 1 appends one element, which relies on the builder
                    // starting with a mutable list.
                    builder.profileInfoList.add(ProfileInfo2.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    // For a singular field, a later occurrence of the same tag overwrites the
                    // earlier value.
                    builder.title = ProtoAdapter.STRING.decode(reader);
                } else if (tag == 3) {
                    builder.wording = ProtoAdapter.STRING.decode(reader);
                } else if (tag != 4) {
                    // An unrecognised tag is read using the wire type it declares and kept as an
                    // unknown field, so re-encoding the message writes it back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.placeholder = ProtoAdapter.INT32.decode(reader);
                }
            }
        }

        /**
         * Redaction keeps title, wording and placeholder unchanged, redacts each list element with
         * ProfileInfo2's adapter, and removes all unknown fields.
         */
        public GetDailyRecommendRsp redact(GetDailyRecommendRsp value) {
            Builder newBuilder = value.newBuilder();
            Internal.redactElements(newBuilder.profileInfoList, ProfileInfo2.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetDailyRecommendRsp, Builder> {
        public Integer placeholder;
        /**
         * Starts as an empty mutable list, so decode can add elements without a null check.
         */
        public List<ProfileInfo2> profileInfoList = Internal.newMutableList();
        public String title;
        public String wording;

        public Builder profileInfoList(List<ProfileInfo2> profileInfoList2) {
            // The given list is checked for null elements but stored as is, not copied; the copy
            // is made in the message constructor when build runs.
            Internal.checkElementsNotNull(profileInfoList2);
            this.profileInfoList = profileInfoList2;
            return this;
        }

        public Builder title(String title2) {
            this.title = title2;
            return this;
        }

        public Builder wording(String wording2) {
            this.wording = wording2;
            return this;
        }

        public Builder placeholder(Integer placeholder2) {
            this.placeholder = placeholder2;
            return this;
        }

        public GetDailyRecommendRsp build() {
            // buildUnknownFields gathers the unknown fields added to this builder; the declared
            // fields, including null ones, go straight to the constructor.
            return new GetDailyRecommendRsp(this.profileInfoList, this.title, this.wording, this.placeholder, super.buildUnknownFields());
        }
    }
}
