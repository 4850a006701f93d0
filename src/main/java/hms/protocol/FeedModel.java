/*
 * Defines an immutable protobuf message for one feed entry. It has string id, title and content,
 * an unsigned 64-bit creation time, a repeated list of image strings, an unsigned 32-bit count,
 * two booleans and four nested messages at tags 9 to 12. The nested adapter writes fields in tag
 * order and hands each nested field to that type's own ADAPTER. Decode fills a FeedModelBuilder
 * tag by tag and builds once the message ends, keeping unknown tags and re-emitting them after the
 * known fields. The message holds its image list as an immutable copy, and changes go through
 * toBuilder, which hands out a mutable copy.
 */
package hms.protocol;

import android.os.Parcelable;
import android.support.annotation.Nullable;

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

public final class FeedModel extends AndroidMessage<FeedModel, FeedModel.FeedModelBuilder> {
    /**
     * ADAPTER has to come before CREATOR because static fields initialise in textual order and
     * newCreator uses the adapter to carry the message across parcels as protobuf bytes.
     */
    public static final ProtoAdapter<FeedModel> ADAPTER = new FeedModelAdapter();

    public static final Parcelable.Creator<FeedModel> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never substituted here. An absent scalar field stays null after decoding,
     * and an absent imageList decodes as an empty list.
     */
    public static final String DEFAULT_FEED_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_CONTENT = "";

    public static final Long DEFAULT_CREATE_TIME = 0L;

    public static final Integer DEFAULT_SAME_TAG_NUM = 0;

    public static final Boolean DEFAULT_IS_FIRST_ITEM = false;

    public static final Boolean DEFAULT_IS_LAST_ITEM = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String feedId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String title;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Nullable
    public final String content;

    /**
     * The value is carried as a signed Long, so a uint64 above Long.MAX_VALUE shows up negative in
     * Java.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @Nullable
    public final Long createTime;

    /**
     * This field is repeated rather than nullable. Each element is written as its own tag-5
     * record, and an empty list writes nothing.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> imageList;

    /**
     * The value is carried as a signed Integer, so a uint32 above Integer.MAX_VALUE reads back
     * negative.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Nullable
    public final Integer sameTagNum;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Nullable
    public final Boolean isFirstItem;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Nullable
    public final Boolean isLastItem;

    /**
     * Tags 9 to 12 hold nested messages. The adapter below sizes, writes, reads and redacts each
     * one through that type's own ADAPTER and writes nothing when the field is null.
     */
    @WireField(
            tag = 9,
            adapter = "com.tencent.rapidapp.protogen.test_feed.TagModel#ADAPTER"
    )
    @Nullable
    public final TagModel tagModel;

    @WireField(
            tag = 10,
            adapter = "com.tencent.rapidapp.protogen.test_feed.RWUserInfo#ADAPTER"
    )
    @Nullable
    public final UserInfo userInfo;

    @WireField(
            tag = 11,
            adapter = "com.tencent.rapidapp.protogen.test_feed.AudioModel#ADAPTER"
    )
    @Nullable
    public final AudioModel audio;

    @WireField(
            tag = 12,
            adapter = "com.tencent.rapidapp.protogen.test_feed.LocationModel#ADAPTER"
    )
    @Nullable
    public final LocationModel location;

    @Override
    public FeedModelBuilder newBuilder() {
        return this.toBuilder();
    }

    public FeedModel(@Nullable String feedId,
                     @Nullable String title,
                     @Nullable String content,
                     @Nullable Long createTime,
                     List<String> imageList,
                     @Nullable Integer sameTagNum,
                     @Nullable Boolean isFirstItem,
                     @Nullable Boolean isLastItem,
                     @Nullable TagModel tagModel,
                     @Nullable UserInfo userInfo,
                     @Nullable AudioModel audio,
                     @Nullable LocationModel location) {
        // Builds a message with no unknown fields. imageList should not be null, since equals,
        // hashCode and toString use it without a null check.
        this(feedId, title, content, createTime, imageList, sameTagNum, isFirstItem, isLastItem, tagModel, userInfo, audio, location, ByteString.EMPTY);
    }

    public FeedModel(@Nullable String feedId,
                     @Nullable String title,
                     @Nullable String content,
                     @Nullable Long createTime,
                     List<String> imageList,
                     @Nullable Integer sameTagNum,
                     @Nullable Boolean isFirstItem,
                     @Nullable Boolean isLastItem,
                     @Nullable TagModel tagModel,
                     @Nullable UserInfo userInfo,
                     @Nullable AudioModel audio,
                     @Nullable LocationModel location,
                     ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes, which unknownFields later
        // returns for encoding, equality and hashing.
        super(ADAPTER, unknownFields);
        this.feedId = feedId;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
        // The list is stored as an immutable copy, so later changes to the caller's or a builder's
        // list cannot alter this message.
        this.imageList = Internal.immutableCopyOf("imageList", imageList);
        this.sameTagNum = sameTagNum;
        this.isFirstItem = isFirstItem;
        this.isLastItem = isLastItem;
        this.tagModel = tagModel;
        this.userInfo = userInfo;
        this.audio = audio;
        this.location = location;
    }

    public FeedModel.FeedModelBuilder toBuilder() {
        FeedModel.FeedModelBuilder builder = new FeedModel.FeedModelBuilder();
        builder.feedId = this.feedId;
        builder.title = this.title;
        builder.content = this.content;
        builder.createTime = this.createTime;
        // copyOf gives the builder its own mutable list, so add calls on the builder work and
        // leave this message's immutable list untouched.
        builder.imageList = Internal.copyOf("imageList", this.imageList);
        builder.sameTagNum = this.sameTagNum;
        builder.isFirstItem = this.isFirstItem;
        builder.isLastItem = this.isLastItem;
        builder.tagModel = this.tagModel;
        builder.userInfo = this.userInfo;
        builder.audio = this.audio;
        builder.location = this.location;
        // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes
        // tags this class does not define.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, then each field in tag order using null-safe
        // Internal.equals. imageList is compared with List.equals, so the same images in another
        // order make the messages unequal.
        if (other == this) {
            return true;
        } else if (!(other instanceof FeedModel)) {
            return false;
        } else if (!unknownFields().equals(((FeedModel) other).unknownFields())) {
            return false;
        } else if (!Internal.equals(this.feedId, ((FeedModel) other).feedId)) {
            return false;
        } else if (!Internal.equals(this.title, ((FeedModel) other).title)) {
            return false;
        } else if (!Internal.equals(this.content, ((FeedModel) other).content)) {
            return false;
        } else if (!Internal.equals(this.createTime, ((FeedModel) other).createTime)) {
            return false;
        } else if (!this.imageList.equals(((FeedModel) other).imageList)) {
            return false;
        } else if (!Internal.equals(this.sameTagNum, ((FeedModel) other).sameTagNum)) {
            return false;
        } else if (!Internal.equals(this.isFirstItem, ((FeedModel) other).isFirstItem)) {
            return false;
        } else if (!Internal.equals(this.isLastItem, ((FeedModel) other).isLastItem)) {
            return false;
        } else if (!Internal.equals(this.tagModel, ((FeedModel) other).tagModel)) {
            return false;
        } else if (!Internal.equals(this.userInfo, ((FeedModel) other).userInfo)) {
            return false;
        } else if (!Internal.equals(this.audio, ((FeedModel) other).audio)) {
            return false;
        } else if (!Internal.equals(this.location, ((FeedModel) other).location)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Starting from the unknown-field hash, each of the twelve fields is folded in, in tag
        // order, as result*37 + fieldHash. A null field adds 0 and int overflow wraps, so two
        // parts a and b give a*37 + b.
        int result = this.hashCode;
        if (result == 0) {
            result = (((((((((((unknownFields().hashCode() * 37 + (this.feedId != null ? this.feedId.hashCode() : 0)) * 37 + (this.title != null ? this.title.hashCode() : 0)) * 37 + (this.content != null ? this.content.hashCode() : 0)) * 37 + (this.createTime != null ? this.createTime.hashCode() : 0)) * 37 + this.imageList.hashCode()) * 37 + (this.sameTagNum != null ? this.sameTagNum.hashCode() : 0)) * 37 + (this.isFirstItem != null ? this.isFirstItem.hashCode() : 0)) * 37 + (this.isLastItem != null ? this.isLastItem.hashCode() : 0)) * 37 + (this.tagModel != null ? this.tagModel.hashCode() : 0)) * 37 + (this.userInfo != null ? this.userInfo.hashCode() : 0)) * 37 + (this.audio != null ? this.audio.hashCode() : 0)) * 37 + (this.location != null ? this.location.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.feedId != null) {
            builder.append(", feedId=");
            builder.append(this.feedId);
        }

        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }

        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }

        if (this.createTime != null) {
            builder.append(", createTime=");
            builder.append(this.createTime);
        }

        // The list is left out of the text when it is empty, just as null fields are left out.
        if (!this.imageList.isEmpty()) {
            builder.append(", imageList=");
            builder.append(this.imageList);
        }

        if (this.sameTagNum != null) {
            builder.append(", sameTagNum=");
            builder.append(this.sameTagNum);
        }

        if (this.isFirstItem != null) {
            builder.append(", isFirstItem=");
            builder.append(this.isFirstItem);
        }

        if (this.isLastItem != null) {
            builder.append(", isLastItem=");
            builder.append(this.isLastItem);
        }

        if (this.tagModel != null) {
            builder.append(", tagModel=");
            builder.append(this.tagModel);
        }

        if (this.userInfo != null) {
            builder.append(", userInfo=");
            builder.append(this.userInfo);
        }

        if (this.audio != null) {
            builder.append(", audio=");
            builder.append(this.audio);
        }

        if (this.location != null) {
            builder.append(", location=");
            builder.append(this.location);
        }

        // Drops the leading comma and space of the first appended field. A message with only
        // feedId set to x prints FeedModel{feedId=x}, and one with nothing set prints FeedModel{}.
        return builder.replace(0, 2, "FeedModel{").append('}').toString();
    }

    private static final class FeedModelAdapter extends ProtoAdapter<FeedModel> {
        public FeedModelAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedModel.class);
        }

        @Override
        public int encodedSize(FeedModel value) {
            // Sums the tagged size of each field in the same order encode writes them, plus the
            // raw unknown bytes. A null field or empty list adds 0, and each nested message counts
            // its own tag and length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feedId) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createTime) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.imageList) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(6, value.sameTagNum) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isFirstItem) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isLastItem) +
                    TagModel.ADAPTER.encodedSizeWithTag(9, value.tagModel) +
                    UserInfo.ADAPTER.encodedSizeWithTag(10, value.userInfo) +
                    AudioModel.ADAPTER.encodedSizeWithTag(11, value.audio) +
                    LocationModel.ADAPTER.encodedSizeWithTag(12, value.location) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedModel value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feedId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createTime);
            // Each image string becomes its own tag-5 record rather than one packed block, because
            // strings are length-delimited.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.imageList);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.sameTagNum);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isFirstItem);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isLastItem);
            TagModel.ADAPTER.encodeWithTag(writer, 9, value.tagModel);
            UserInfo.ADAPTER.encodeWithTag(writer, 10, value.userInfo);
            AudioModel.ADAPTER.encodeWithTag(writer, 11, value.audio);
            LocationModel.ADAPTER.encodeWithTag(writer, 12, value.location);
            // Unknown fields always go after all known tags. Bytes that are decoded and then
            // re-encoded can therefore differ in field order from the input while holding the same
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedModel decode(ProtoReader reader) throws IOException {
            FeedModel.FeedModelBuilder builder = new FeedModel.FeedModelBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes, and endMessage then needs
                // the token from beginMessage to close the region.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildFeedModel();
                }

                switch (tag) {
                    case 1:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        // Tag 5 appends instead of replacing, so each occurrence on the wire adds
                        // one element in arrival order. The other cases overwrite, so the last
                        // occurrence of a scalar or nested tag wins.
                        builder.imageList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setSameTagNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setIsFirstItem(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setIsLastItem(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setTagModel(TagModel.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setUserInfo(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setAudio(AudioModel.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.setLocation(LocationModel.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw by their wire type and stored so
                        // encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public FeedModel redact(FeedModel value) {
            // Redaction works on a builder copy. It recurses into each non-null nested message
            // through that type's adapter, then clears unknown fields, and keeps the scalar fields
            // and imageList as they are.
            FeedModel.FeedModelBuilder builder = value.toBuilder();
            if (builder.tagModel != null) {
                builder.tagModel = TagModel.ADAPTER.redact(builder.tagModel);
            }

            if (builder.userInfo != null) {
                builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
            }

            if (builder.audio != null) {
                builder.audio = AudioModel.ADAPTER.redact(builder.audio);
            }

            if (builder.location != null) {
                builder.location = LocationModel.ADAPTER.redact(builder.location);
            }

            builder.clearUnknownFields();
            return builder.buildFeedModel();
        }
    }

    public static final class FeedModelBuilder extends Message.Builder<FeedModel, FeedModelBuilder> {

        public String feedId;

        public String title;

        public String content;

        public Long createTime;

        /**
         * Starts as a fresh mutable list so decode can call add on it directly. setImageList
         * replaces it with the caller's own list, not a copy.
         */
        public List<String> imageList;

        public Integer sameTagNum;

        public Boolean isFirstItem;

        public Boolean isLastItem;

        public TagModel tagModel;

        public UserInfo userInfo;

        public AudioModel audio;

        public LocationModel location;

        public FeedModelBuilder() {
            this.imageList = Internal.newMutableList();
        }

        public FeedModel.FeedModelBuilder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public FeedModel.FeedModelBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FeedModel.FeedModelBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public FeedModel.FeedModelBuilder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * Rejects a list that holds a null element, then keeps the caller's list by reference.
         * Changing that list before build therefore changes the result.
         */
        public FeedModel.FeedModelBuilder setImageList(List<String> imageList) {
            Internal.checkElementsNotNull(imageList);
            this.imageList = imageList;
            return this;
        }

        public FeedModel.FeedModelBuilder setSameTagNum(Integer sameTagNum) {
            this.sameTagNum = sameTagNum;
            return this;
        }

        public FeedModel.FeedModelBuilder setIsFirstItem(Boolean isFirstItem) {
            this.isFirstItem = isFirstItem;
            return this;
        }

        public FeedModel.FeedModelBuilder setIsLastItem(Boolean isLastItem) {
            this.isLastItem = isLastItem;
            return this;
        }

        public FeedModel.FeedModelBuilder setTagModel(TagModel tagModel) {
            this.tagModel = tagModel;
            return this;
        }

        public FeedModel.FeedModelBuilder setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public FeedModel.FeedModelBuilder setAudio(AudioModel audio) {
            this.audio = audio;
            return this;
        }

        public FeedModel.FeedModelBuilder setLocation(LocationModel location) {
            this.location = location;
            return this;
        }

        public FeedModel buildFeedModel() {
            // Each build call produces an independent message, because the constructor copies the
            // image list into an immutable list. buildUnknownFields supplies the unknown fields
            // added to this builder so far.
            return new FeedModel(this.feedId, this.title, this.content, this.createTime, this.imageList, this.sameTagNum, this.isFirstItem, this.isLastItem, this.tagModel, this.userInfo, this.audio, this.location, super.buildUnknownFields());
        }

        @Override
        public FeedModel build() {
            return this.buildFeedModel();
        }
    }
}
