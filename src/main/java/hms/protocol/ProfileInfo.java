/*
 * Holds one user's profile as an immutable Wire protocol-buffer message of 27 tagged fields,
 * mixing strings, 32-bit integers, a boolean, nested messages and four repeated lists. Data comes
 * in through ProfileInfoAdapter.decode, which reads tags from a ProtoReader into a
 * ProfileInfoBuilder, or through the builder's setters. It becomes a message through
 * buildProfileInfo, which calls the full constructor. The constructor freezes each list into an
 * immutable copy and keeps unrecognised tags as unknown-field bytes, so encode writes them back
 * and equals and hashCode count them. toBuilder reverses the trip by copying every field into a
 * fresh builder with mutable lists, which newBuilder and redact both rely on.
 */
package hms.protocol;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;
import okio.ByteString;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

/**
 * 用户的完整信息
 */
public final class ProfileInfo extends AndroidMessage<ProfileInfo, ProfileInfo.ProfileInfoBuilder> {
    /**
     * Single shared codec for this type: every constructor passes it to the superclass and CREATOR
     * is built from it. It must be initialised before CREATOR, and its place as the first static
     * field ensures that.
     */
    public static final ProtoAdapter<ProfileInfo> ADAPTER = new ProfileInfoAdapter();

    /**
     * Lets the message cross Android process boundaries as a Parcelable. The creator reads a
     * parcel back through ADAPTER, so the parcel carries the same protobuf bytes that encode
     * writes.
     */
    public static final Parcelable.Creator<ProfileInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * This and the following DEFAULT_ constants hold the protobuf defaults of the scalar fields:
     * zero, false or the empty string. Nothing in this class substitutes them, so a field that was
     * never set or decoded stays null, and readers that want the default must apply it themselves.
     */
    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_WEIGHT = 0;

    public static final Integer DEFAULT_ISIDENTIFY = 0;

    public static final Boolean DEFAULT_OFFSHELF = false;

    public static final String DEFAULT_HOMETOWN = "";

    public static final String DEFAULT_PROFESSION = "";

    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_ORGANIZATION = "";

    public static final String DEFAULT_SIGNATURE = "";

    public static final String DEFAULT_RANDID = "";

    public static final Integer DEFAULT_COMPLETION = 0;

    /**
     * uid
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    /**
     * Nested message under tag 2. When null it is left out of the encoded bytes and of toString,
     * and redact replaces a present value with its redacted form.
     */
    @WireField(tag = 2, adapter = "voice_chat_user_info_svr.PersonShow#ADAPTER")
    public final PersonShow cover;

    /**
     * Shares cover's type and adapter but travels under tag 3, so a decoder tells the two apart
     * only by tag.
     */
    @WireField(tag = 3, adapter = "voice_chat_user_info_svr.PersonShow#ADAPTER")
    public final PersonShow video;

    /**
     * 身高
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer height;

    /**
     * 体重
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer weight;

    /**
     * 职业
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String profession;

    /**
     * 工作单位
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String organization;

    /**
     * 脸蛋列表
     */
    @WireField(tag = 8, adapter = "voice_chat_user_info_svr.FaceIDInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<FaceIdInfo> faceList;

    /**
     * 个性签名
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String signature;

    /**
     * 技能
     */
    @WireField(tag = 10, adapter = "voice_chat_user_info_svr.Skill#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Skill> skillList;

    /**
     * 验证信息
     */
    @WireField(tag = 11, adapter = "voice_chat_user_info_svr.IdentityInfo#ADAPTER")
    public final IdentityInfo identifyInfo;

    /**
     * 随机ID
     */
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String randID;

    /**
     * 是否通过实名验证
     */
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer isIdentify;

    /**
     * 是否已过下架信用办
     */
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean offShelf;

    /**
     * 公司认证
     */
    @WireField(tag = 15, adapter = "voice_chat_user_info_svr.CheckInfo#ADAPTER")
    public final CheckInfo company;

    /**
     * 学校认证
     */
    @WireField(tag = 16, adapter = "voice_chat_user_info_svr.CheckInfo#ADAPTER")
    public final CheckInfo school;

    /**
     * 学历认证
     */
    @WireField(tag = 17, adapter = "voice_chat_user_info_svr.CheckInfo#ADAPTER")
    public final CheckInfo degree;

    /**
     * 收入认证
     */
    @WireField(tag = 18, adapter = "voice_chat_user_info_svr.CheckInfo#ADAPTER")
    public final CheckInfo income;

    /**
     * 家乡
     */
    @WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String hometown;

    /**
     * 关于我
     */
    @WireField(tag = 20, adapter = "voice_chat_user_info_svr.DescriptionInfo#ADAPTER")
    public final DescriptionInfo aboutMe;

    /**
     * 我的兴趣
     */
    @WireField(tag = 21, adapter = "voice_chat_user_info_svr.DescriptionInfo#ADAPTER")
    public final DescriptionInfo interest;

    /**
     * 交友需求
     */
    @WireField(tag = 22, adapter = "voice_chat_user_info_svr.DescriptionInfo#ADAPTER")
    public final DescriptionInfo demand;

    /**
     * 想和你聊…
     */
    @WireField(tag = 23, adapter = "voice_chat_user_info_svr.Skill#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Skill> wantTo;

    /**
     * 资料完整度
     */
    @WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer completion;

    /**
     * Repeated field under tag 25. Like the other three lists it is never null after construction,
     * so equals, hashCode and toString use it without null checks.
     */
    @WireField(tag = 25, adapter = "voice_chat_user_info_svr.TagInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<TagInfo2> tagInfo;

    /**
     * 籍贯
     */
    @WireField(tag = 26, adapter = "voice_chat_user_info_svr.Region#ADAPTER")
    public final Region nativeLand;

    /**
     * 工作信息
     */
    @WireField(tag = 27, adapter = "voice_chat_user_info_svr.Business#ADAPTER")
    public final Business business;

    /**
     * Convenience constructor for messages with no unknown fields. It forwards every argument
     * unchanged and supplies ByteString.EMPTY, so the lists still go through the copying in the
     * full constructor.
     */
    public ProfileInfo(String uid, PersonShow cover, PersonShow video, Integer height,
                       Integer weight, String profession, String organization, List<FaceIdInfo> faceList, String signature,
                       List<Skill> skillList, IdentityInfo identifyInfo, String randID, Integer isIdentify, Boolean offShelf,
                       CheckInfo company, CheckInfo school, CheckInfo degree, CheckInfo income,
                       String hometown, DescriptionInfo aboutMe, DescriptionInfo interest,
                       DescriptionInfo demand, List<Skill> wantTo, Integer completion,
                       List<TagInfo2> tagInfo, Region nativeLand, Business business) {
        this(uid, cover, video, height, weight, profession, organization, faceList,
                signature, skillList, identifyInfo, randID, isIdentify, offShelf, company, school, degree, income,
                hometown, aboutMe, interest, demand, wantTo, completion, tagInfo, nativeLand, business, ByteString.EMPTY);
    }

    /**
     * Full constructor used by buildProfileInfo. Scalar and nested-message arguments are stored as
     * given, null included, while the four list arguments must be non-null and free of null
     * elements.
     */
    public ProfileInfo(String uid, PersonShow cover, PersonShow video, Integer height,
                       Integer weight, String profession, String organization, List<FaceIdInfo> faceList, String signature,
                       List<Skill> skillList, IdentityInfo identifyInfo, String randID, Integer isIdentify, Boolean offShelf,
                       CheckInfo company, CheckInfo school, CheckInfo degree, CheckInfo income,
                       String hometown, DescriptionInfo aboutMe, DescriptionInfo interest,
                       DescriptionInfo demand, List<Skill> wantTo, Integer completion,
                       List<TagInfo2> tagInfo, Region nativeLand, Business business, ByteString unknownFields) {
        // Registers the adapter and the unknown-field bytes with the base message, which serves
        // them back through unknownFields() for encode, equals, hashCode and toBuilder.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.cover = cover;
        this.video = video;
        this.height = height;
        this.weight = weight;
        this.profession = profession;
        this.organization = organization;
        // Makes an unmodifiable copy, so a builder that keeps changing its own list afterwards
        // cannot change this message. A null list or a null element is rejected here, and the
        // error names the field.
        this.faceList = Internal.immutableCopyOf("faceList", faceList);
        this.signature = signature;
        this.skillList = Internal.immutableCopyOf("skillList", skillList);
        this.identifyInfo = identifyInfo;
        this.randID = randID;
        this.isIdentify = isIdentify;
        this.offShelf = offShelf;
        this.company = company;
        this.school = school;
        this.degree = degree;
        this.income = income;
        this.hometown = hometown;
        this.aboutMe = aboutMe;
        this.interest = interest;
        this.demand = demand;
        this.wantTo = Internal.immutableCopyOf("wantTo", wantTo);
        this.completion = completion;
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.nativeLand = nativeLand;
        this.business = business;
    }

    /**
     * Meets the Message contract by delegating to toBuilder, so both return the same kind of
     * independent builder.
     */
    @Override
    public ProfileInfoBuilder newBuilder() {
        return toBuilder();
    }

    /**
     * Copies every field into a new builder. Nested messages are shared by reference because they
     * are immutable, while lists are copied into mutable lists so the builder can add, remove or
     * redact elements without touching this message.
     */
    public ProfileInfoBuilder toBuilder() {
        ProfileInfoBuilder builder = new ProfileInfoBuilder();
        builder.uid = uid;
        builder.cover = cover;
        builder.video = video;
        builder.height = height;
        builder.weight = weight;
        builder.profession = profession;
        builder.organization = organization;
        // Internal.copyOf yields a mutable list. redact depends on that because it replaces
        // elements in place.
        builder.faceList = Internal.copyOf("faceList", faceList);
        builder.signature = signature;
        builder.skillList = Internal.copyOf("skillList", skillList);
        builder.identifyInfo = identifyInfo;
        builder.randID = randID;
        builder.isIdentify = isIdentify;
        builder.offShelf = offShelf;
        builder.company = company;
        builder.school = school;
        builder.degree = degree;
        builder.income = income;
        builder.hometown = hometown;
        builder.aboutMe = aboutMe;
        builder.interest = interest;
        builder.demand = demand;
        builder.wantTo = Internal.copyOf("wantTo", wantTo);
        builder.completion = completion;
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
        builder.nativeLand = nativeLand;
        builder.business = business;
        // Carries the unrecognised tags over, so a decode, toBuilder, build round trip keeps bytes
        // this class does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality over all 27 fields plus the unknown-field bytes, so two profiles that differ
     * only in an unrecognised tag are not equal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut. The instanceof test below also returns false for null.
        if (other == this) return true;
        if (!(other instanceof ProfileInfo)) return false;
        ProfileInfo o = (ProfileInfo) other;
        // Unknown fields are compared first. Scalars and nested messages go through
        // Internal.equals, which treats two nulls as equal, while lists call equals directly
        // because the constructor never leaves them null. List equality depends on order: [a, b]
        // and [b, a] differ.
        return unknownFields().equals(o.unknownFields())
               && Internal.equals(uid, o.uid)
               && Internal.equals(cover, o.cover)
               && Internal.equals(video, o.video)
               && Internal.equals(height, o.height)
               && Internal.equals(weight, o.weight)
               && Internal.equals(profession, o.profession)
               && Internal.equals(organization, o.organization)
               && faceList.equals(o.faceList)
               && Internal.equals(signature, o.signature)
               && skillList.equals(o.skillList)
               && Internal.equals(identifyInfo, o.identifyInfo)
               && Internal.equals(randID, o.randID)
               && Internal.equals(isIdentify, o.isIdentify)
               && Internal.equals(offShelf, o.offShelf)
               && Internal.equals(company, o.company)
               && Internal.equals(school, o.school)
               && Internal.equals(degree, o.degree)
               && Internal.equals(income, o.income)
               && Internal.equals(hometown, o.hometown)
               && Internal.equals(aboutMe, o.aboutMe)
               && Internal.equals(interest, o.interest)
               && Internal.equals(demand, o.demand)
               && wantTo.equals(o.wantTo)
               && Internal.equals(completion, o.completion)
               && tagInfo.equals(o.tagInfo)
               && Internal.equals(nativeLand, o.nativeLand)
               && Internal.equals(business, o.business);
    }

    /**
     * Must stay consistent with equals, since it folds in the same fields. Changing one without
     * the other breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose real hash is 0 is recomputed on every call, which still gives the same answer each
        // time.
        int result = this.hashCode;
        if (result == 0) {
            // Seeds with the unknown-field hash. Each field then multiplies the running value by
            // 37 and adds its own hash, so field order matters: a running value of 2 and a uid
            // hash of 5 give 2 * 37 + 5 = 79. Overflow wraps in int arithmetic and the result
            // stays deterministic.
            result = unknownFields().hashCode();
            // A null field adds 0, so null and a value whose hash is 0 contribute alike here,
            // though equals still tells them apart.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (cover != null ? cover.hashCode() : 0);
            result = result * 37 + (video != null ? video.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (weight != null ? weight.hashCode() : 0);
            result = result * 37 + (profession != null ? profession.hashCode() : 0);
            result = result * 37 + (organization != null ? organization.hashCode() : 0);
            // Lists are never null, so their hash is taken directly. Under the List contract an
            // empty list contributes 1.
            result = result * 37 + faceList.hashCode();
            result = result * 37 + (signature != null ? signature.hashCode() : 0);
            result = result * 37 + skillList.hashCode();
            result = result * 37 + (identifyInfo != null ? identifyInfo.hashCode() : 0);
            result = result * 37 + (randID != null ? randID.hashCode() : 0);
            result = result * 37 + (isIdentify != null ? isIdentify.hashCode() : 0);
            result = result * 37 + (offShelf != null ? offShelf.hashCode() : 0);
            result = result * 37 + (company != null ? company.hashCode() : 0);
            result = result * 37 + (school != null ? school.hashCode() : 0);
            result = result * 37 + (degree != null ? degree.hashCode() : 0);
            result = result * 37 + (income != null ? income.hashCode() : 0);
            result = result * 37 + (hometown != null ? hometown.hashCode() : 0);
            result = result * 37 + (aboutMe != null ? aboutMe.hashCode() : 0);
            result = result * 37 + (interest != null ? interest.hashCode() : 0);
            result = result * 37 + (demand != null ? demand.hashCode() : 0);
            result = result * 37 + wantTo.hashCode();
            result = result * 37 + (completion != null ? completion.hashCode() : 0);
            result = result * 37 + tagInfo.hashCode();
            result = result * 37 + (nativeLand != null ? nativeLand.hashCode() : 0);
            result = result * 37 + (business != null ? business.hashCode() : 0);
            // The store is unsynchronised, so concurrent callers may each compute the hash, but
            // they all compute the same value.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Shows only the fields that are set, in tag order: non-null scalars and messages and
     * non-empty lists.
     */
    @Override
    public String toString() {
        // Each present field is appended after a leading ", " separator. The first separator is
        // overwritten by the type name at the end.
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (cover != null) builder.append(", cover=").append(cover);
        if (video != null) builder.append(", video=").append(video);
        if (height != null) builder.append(", height=").append(height);
        if (weight != null) builder.append(", weight=").append(weight);
        if (profession != null) builder.append(", profession=").append(profession);
        if (organization != null) builder.append(", organization=").append(organization);
        // Empty lists are skipped just like null scalars, since lists are never null.
        if (!faceList.isEmpty()) builder.append(", faceList=").append(faceList);
        if (signature != null) builder.append(", signature=").append(signature);
        if (!skillList.isEmpty()) builder.append(", skillList=").append(skillList);
        if (identifyInfo != null) builder.append(", identifyInfo=").append(identifyInfo);
        if (randID != null) builder.append(", randID=").append(randID);
        if (isIdentify != null) builder.append(", isIdentify=").append(isIdentify);
        if (offShelf != null) builder.append(", offShelf=").append(offShelf);
        if (company != null) builder.append(", company=").append(company);
        if (school != null) builder.append(", school=").append(school);
        if (degree != null) builder.append(", degree=").append(degree);
        if (income != null) builder.append(", income=").append(income);
        if (hometown != null) builder.append(", hometown=").append(hometown);
        if (aboutMe != null) builder.append(", aboutMe=").append(aboutMe);
        if (interest != null) builder.append(", interest=").append(interest);
        if (demand != null) builder.append(", demand=").append(demand);
        if (!wantTo.isEmpty()) builder.append(", wantTo=").append(wantTo);
        if (completion != null) builder.append(", completion=").append(completion);
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        if (nativeLand != null) builder.append(", nativeLand=").append(nativeLand);
        if (business != null) builder.append(", business=").append(business);
        // Replaces the first two characters, the leading ", ", with the opening text. With only
        // uid "a" and height 170 set, ", uid=a, height=170" becomes "ProfileInfo{uid=a,
        // height=170}". With nothing set the builder is empty, replace clamps its end to the
        // length, and the result is "ProfileInfo{}".
        return builder.replace(0, 2, "ProfileInfo{").append('}').toString();
    }

    /**
     * Converts between ProfileInfo and protobuf wire bytes. encode and encodedSize must walk the
     * same fields with the same tags, or the length prefix a parent writes will not match the
     * bytes that follow.
     */
    private static final class ProfileInfoAdapter extends ProtoAdapter<ProfileInfo> {
        public ProfileInfoAdapter() {
            // LENGTH_DELIMITED because a message nested in another is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ProfileInfo.class);
        }

        /**
         * Sums the bytes each field takes together with its tag. A null field adds 0, and a
         * repeated field adds one tag-and-value entry per element, so an empty list adds nothing.
         * The unknown-field bytes are added as they are because encode writes them verbatim.
         */
        @Override
        public int encodedSize(ProfileInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + PersonShow.ADAPTER.encodedSizeWithTag(2, value.cover)
                    + PersonShow.ADAPTER.encodedSizeWithTag(3, value.video)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.weight)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.profession)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.organization)
                    + FaceIdInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.faceList)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.signature)
                    + Skill.ADAPTER.asRepeated().encodedSizeWithTag(10, value.skillList)
                    + IdentityInfo.ADAPTER.encodedSizeWithTag(11, value.identifyInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.randID)
                    + ProtoAdapter.INT32.encodedSizeWithTag(13, value.isIdentify)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.offShelf)
                    + CheckInfo.ADAPTER.encodedSizeWithTag(15, value.company)
                    + CheckInfo.ADAPTER.encodedSizeWithTag(16, value.school)
                    + CheckInfo.ADAPTER.encodedSizeWithTag(17, value.degree)
                    + CheckInfo.ADAPTER.encodedSizeWithTag(18, value.income)
                    + ProtoAdapter.STRING.encodedSizeWithTag(19, value.hometown)
                    + DescriptionInfo.ADAPTER.encodedSizeWithTag(20, value.aboutMe)
                    + DescriptionInfo.ADAPTER.encodedSizeWithTag(21, value.interest)
                    + DescriptionInfo.ADAPTER.encodedSizeWithTag(22, value.demand)
                    + Skill.ADAPTER.asRepeated().encodedSizeWithTag(23, value.wantTo)
                    + ProtoAdapter.INT32.encodedSizeWithTag(24, value.completion)
                    + TagInfo2.ADAPTER.asRepeated().encodedSizeWithTag(25, value.tagInfo)
                    + Region.ADAPTER.encodedSizeWithTag(26, value.nativeLand)
                    + Business.ADAPTER.encodedSizeWithTag(27, value.business)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping nulls and empty lists, then appends the
         * unknown-field bytes. Unknown tags therefore always come last on re-encode, whatever
         * their position in the input.
         */
        @Override
        public void encode(ProtoWriter writer, ProfileInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            PersonShow.ADAPTER.encodeWithTag(writer, 2, value.cover);
            PersonShow.ADAPTER.encodeWithTag(writer, 3, value.video);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.weight);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.profession);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization);
            // asRepeated writes every element as its own tag-8 entry in list order, and decode
            // rebuilds the list by appending.
            FaceIdInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.faceList);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.signature);
            Skill.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.skillList);
            IdentityInfo.ADAPTER.encodeWithTag(writer, 11, value.identifyInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.randID);
            ProtoAdapter.INT32.encodeWithTag(writer, 13, value.isIdentify);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.offShelf);
            CheckInfo.ADAPTER.encodeWithTag(writer, 15, value.company);
            CheckInfo.ADAPTER.encodeWithTag(writer, 16, value.school);
            CheckInfo.ADAPTER.encodeWithTag(writer, 17, value.degree);
            CheckInfo.ADAPTER.encodeWithTag(writer, 18, value.income);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.hometown);
            DescriptionInfo.ADAPTER.encodeWithTag(writer, 20, value.aboutMe);
            DescriptionInfo.ADAPTER.encodeWithTag(writer, 21, value.interest);
            DescriptionInfo.ADAPTER.encodeWithTag(writer, 22, value.demand);
            Skill.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.wantTo);
            ProtoAdapter.INT32.encodeWithTag(writer, 24, value.completion);
            TagInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.tagInfo);
            Region.ADAPTER.encodeWithTag(writer, 26, value.nativeLand);
            Business.ADAPTER.encodeWithTag(writer, 27, value.business);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag-value pairs until the message ends, fills a fresh builder and builds it.
         * Fields absent from the input stay null or empty.
         */
        @Override
        public ProfileInfo decode(ProtoReader reader) throws IOException {
            // A new builder per call keeps decode free of shared state between calls.
            ProfileInfoBuilder builder = new ProfileInfoBuilder();
            // beginMessage and endMessage must pair with the same token. The token bounds this
            // message, so reading stops at its end inside a larger stream.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // For a singular field a later occurrence of the same tag overwrites an
                        // earlier one, so the last value in the input wins.
                        builder.setUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setCover(PersonShow.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setVideo(PersonShow.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setHeight(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.setWeight(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setProfession(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setOrganization(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        // Repeated fields accumulate. Each tag-8 entry appends one element to the
                        // list the builder constructor pre-created, so no setter is needed.
                        builder.faceList.add(FaceIdInfo.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setSignature(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.skillList.add(Skill.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setIdentifyInfo(IdentityInfo.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.setRandID(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setIsIdentify(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 14:
                        builder.setOffShelf(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 15:
                        builder.setCompany(CheckInfo.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.setSchool(CheckInfo.ADAPTER.decode(reader));
                        break;
                    case 17:
                        builder.setDegree(CheckInfo.ADAPTER.decode(reader));
                        break;
                    case 18:
                        builder.setIncome(CheckInfo.ADAPTER.decode(reader));
                        break;
                    case 19:
                        builder.setHometown(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setAboutMe(DescriptionInfo.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.setInterest(DescriptionInfo.ADAPTER.decode(reader));
                        break;
                    case 22:
                        builder.setDemand(DescriptionInfo.ADAPTER.decode(reader));
                        break;
                    case 23:
                        builder.wantTo.add(Skill.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.setCompletion(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 25:
                        builder.tagInfo.add(TagInfo2.ADAPTER.decode(reader));
                        break;
                    case 26:
                        builder.setNativeLand(Region.ADAPTER.decode(reader));
                        break;
                    case 27:
                        builder.setBusiness(Business.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag not listed above, such as 28, is read with the raw adapter for
                        // its wire encoding. It is kept as an unknown field rather than dropped,
                        // so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Hands the saved token back so the reader returns to the bounds of the enclosing
            // message.
            reader.endMessage(token);
            // Goes through the builder so the lists collected above are frozen into immutable
            // copies and the unknown fields are attached.
            return builder.buildProfileInfo();
        }

        /**
         * Returns a copy in which each nested message and list element is replaced by its
         * adapter's redacted form and all unknown fields are dropped. The plain string, integer
         * and boolean fields are copied unchanged, since none of them is handled here.
         */
        @Override
        public ProfileInfo redact(ProfileInfo value) {
            // toBuilder gives mutable list copies, so the in-place element redaction below leaves
            // the original message untouched.
            ProfileInfoBuilder builder = value.toBuilder();
            // Absent nested messages stay null. Only present ones are passed to their adapter.
            if (builder.cover != null) builder.cover = PersonShow.ADAPTER.redact(builder.cover);
            if (builder.video != null) builder.video = PersonShow.ADAPTER.redact(builder.video);
            // Replaces each element of the builder's list with its redacted version, in place.
            Internal.redactElements(builder.faceList, FaceIdInfo.ADAPTER);
            Internal.redactElements(builder.skillList, Skill.ADAPTER);
            if (builder.identifyInfo != null) builder.identifyInfo = IdentityInfo.ADAPTER.redact(builder.identifyInfo);
            if (builder.company != null) builder.company = CheckInfo.ADAPTER.redact(builder.company);
            if (builder.school != null) builder.school = CheckInfo.ADAPTER.redact(builder.school);
            if (builder.degree != null) builder.degree = CheckInfo.ADAPTER.redact(builder.degree);
            if (builder.income != null) builder.income = CheckInfo.ADAPTER.redact(builder.income);
            if (builder.aboutMe != null) builder.aboutMe = DescriptionInfo.ADAPTER.redact(builder.aboutMe);
            if (builder.interest != null) builder.interest = DescriptionInfo.ADAPTER.redact(builder.interest);
            if (builder.demand != null) builder.demand = DescriptionInfo.ADAPTER.redact(builder.demand);
            Internal.redactElements(builder.wantTo, Skill.ADAPTER);
            Internal.redactElements(builder.tagInfo, TagInfo2.ADAPTER);
            if (builder.nativeLand != null) builder.nativeLand = Region.ADAPTER.redact(builder.nativeLand);
            if (builder.business != null) builder.business = Business.ADAPTER.redact(builder.business);
            // Unknown fields are dropped entirely, since this adapter cannot tell what they hold.
            builder.clearUnknownFields();
            return builder.buildProfileInfo();
        }
    }

    /**
     * Mutable counterpart of ProfileInfo, used by callers and by decode. Its fields are public and
     * may be assigned directly, and buildProfileInfo turns the current state into an immutable
     * message. A builder can be built more than once, and each build produces an independent
     * message.
     */
    public static final class ProfileInfoBuilder extends Message.Builder<ProfileInfo, ProfileInfoBuilder> {
        /**
         * Every singular field starts null, meaning absent. Build keeps null as null, and encode
         * then omits the field.
         */
        public String uid;

        public PersonShow cover;

        public PersonShow video;

        public Integer height;

        public Integer weight;

        public String profession;

        public String organization;

        /**
         * The public list fields must not be set to null directly. The setters check their
         * argument, but a direct null assignment reaches the constructor and fails only at build
         * time.
         */
        public List<FaceIdInfo> faceList;

        public String signature;

        public List<Skill> skillList;

        public IdentityInfo identifyInfo;

        public String randID;

        public Integer isIdentify;

        public Boolean offShelf;

        public CheckInfo company;

        public CheckInfo school;

        public CheckInfo degree;

        public CheckInfo income;

        public String hometown;

        public DescriptionInfo aboutMe;

        public DescriptionInfo interest;

        public DescriptionInfo demand;

        public List<Skill> wantTo;

        public Integer completion;

        public List<TagInfo2> tagInfo;

        public Region nativeLand;

        public Business business;

        /**
         * Pre-creates the four lists so decode and callers can add elements at once without null
         * checks.
         */
        public ProfileInfoBuilder() {
            faceList = Internal.newMutableList();
            skillList = Internal.newMutableList();
            wantTo = Internal.newMutableList();
            tagInfo = Internal.newMutableList();
        }

        /**
         * Setters assign the value and return this, so calls chain. No setter checks scalar
         * values, so any int, including a negative one, passes through.
         */
        public ProfileInfoBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public ProfileInfoBuilder setCover(PersonShow cover) {
            this.cover = cover;
            return this;
        }

        public ProfileInfoBuilder setVideo(PersonShow video) {
            this.video = video;
            return this;
        }

        public ProfileInfoBuilder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public ProfileInfoBuilder setWeight(Integer weight) {
            this.weight = weight;
            return this;
        }

        public ProfileInfoBuilder setProfession(String profession) {
            this.profession = profession;
            return this;
        }

        public ProfileInfoBuilder setOrganization(String organization) {
            this.organization = organization;
            return this;
        }

        /**
         * Checks the list up front so a null entry fails here, at the call site, rather than later
         * at build time.
         */
        public ProfileInfoBuilder setFaceList(List<FaceIdInfo> faceList) {
            Internal.checkElementsNotNull(faceList);
            // Stores the caller's list itself, not a copy. Changes the caller makes to it before
            // build appear in the built message, and build then copies it.
            this.faceList = faceList;
            return this;
        }

        public ProfileInfoBuilder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public ProfileInfoBuilder setSkillList(List<Skill> skillList) {
            Internal.checkElementsNotNull(skillList);
            this.skillList = skillList;
            return this;
        }

        public ProfileInfoBuilder setIdentifyInfo(IdentityInfo identifyInfo) {
            this.identifyInfo = identifyInfo;
            return this;
        }

        public ProfileInfoBuilder setRandID(String randID) {
            this.randID = randID;
            return this;
        }

        public ProfileInfoBuilder setIsIdentify(Integer isIdentify) {
            this.isIdentify = isIdentify;
            return this;
        }

        public ProfileInfoBuilder setOffShelf(Boolean offShelf) {
            this.offShelf = offShelf;
            return this;
        }

        public ProfileInfoBuilder setCompany(CheckInfo company) {
            this.company = company;
            return this;
        }

        public ProfileInfoBuilder setSchool(CheckInfo school) {
            this.school = school;
            return this;
        }

        public ProfileInfoBuilder setDegree(CheckInfo degree) {
            this.degree = degree;
            return this;
        }

        public ProfileInfoBuilder setIncome(CheckInfo income) {
            this.income = income;
            return this;
        }

        public ProfileInfoBuilder setHometown(String hometown) {
            this.hometown = hometown;
            return this;
        }

        public ProfileInfoBuilder setAboutMe(DescriptionInfo aboutMe) {
            this.aboutMe = aboutMe;
            return this;
        }

        public ProfileInfoBuilder setInterest(DescriptionInfo interest) {
            this.interest = interest;
            return this;
        }

        public ProfileInfoBuilder setDemand(DescriptionInfo demand) {
            this.demand = demand;
            return this;
        }

        public ProfileInfoBuilder setWantTo(List<Skill> wantTo) {
            Internal.checkElementsNotNull(wantTo);
            this.wantTo = wantTo;
            return this;
        }

        public ProfileInfoBuilder setCompletion(Integer completion) {
            this.completion = completion;
            return this;
        }

        public ProfileInfoBuilder setTagInfo(List<TagInfo2> tagInfo) {
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public ProfileInfoBuilder setNativeLand(Region nativeLand) {
            this.nativeLand = nativeLand;
            return this;
        }

        public ProfileInfoBuilder setBusiness(Business business) {
            this.business = business;
            return this;
        }

        /**
         * Meets the Message.Builder contract by delegating, so build and buildProfileInfo give the
         * same result.
         */
        @Override
        public ProfileInfo build() {
            return buildProfileInfo();
        }

        /**
         * Passes the current field values to the full constructor, which copies the lists, so
         * later builder edits do not reach the returned message.
         */
        public ProfileInfo buildProfileInfo() {
            // buildUnknownFields collects the unknown-field bytes gathered through addUnknownField
            // or addUnknownFields.
            return new ProfileInfo(uid, cover, video, height, weight,
                    profession, organization, faceList, signature, skillList, identifyInfo, randID, isIdentify,
                    offShelf, company, school, degree, income, hometown, aboutMe, interest, demand,
                    wantTo, completion, tagInfo, nativeLand, business, super.buildUnknownFields());
        }
    }

}
