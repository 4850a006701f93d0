/*
 * Holds one live tag, an integer type and a display text, and moves it between three forms: the
 * protocol TagInfo3 object, an Android Parcel, and a JSON column mapping through the JsonORM
 * annotations. convertFrom and convertTo translate single tags or lists to and from the protocol
 * type. getReportText maps the type to a fixed key string for reporting. Equality and hashing
 * depend on tagText alone, so two tags with the same text but different types are equal.
 */
package com.tencent.videocall.live.profile.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.util.JsonORM;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.TagInfo3;
import hms.protocol.TagType3;
import android.support.annotation.Nullable;

public class LiveTagInfo implements Parcelable {

    /**
     * getReportText recognises only type values 1 to 6; 0 and any other value fall to its
     * empty-string default.
     */
    public static final int TYPE_NO_USE = 0;
    public static final int TAG_FREE_STYLE = 1; // 随便聊聊
    public static final int TAG_SINGLE = 2; // 单身交友
    public static final int TAG_EMOTION = 3; // 情感倾诉
    public static final int TAG_BEFORE_SLEEP = 4; // 睡前连麦
    public static final int TAG_ACCOMPANY = 5; // 抱团陪伴
    public static final int TAG_INTEREST = 6; // 兴趣共鸣

    /**
     * The keys given in these annotations name the JSON fields that the JsonORM mapping reads and
     * writes.
     */
    @JsonORM.Column(key = "tagType")
    public int tagType;
    @JsonORM.Column(key = "tagText")
    public String tagText = "";

    public LiveTagInfo() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, int then string; changing one
     * order without the other misreads the parcel.
     */
    protected LiveTagInfo(Parcel in) {
        this.tagType = in.readInt();
        this.tagText = in.readString();
    }

    public static final Creator<LiveTagInfo> CREATOR = new Creator<LiveTagInfo>() {
        @Override
        public LiveTagInfo createFromParcel(Parcel in) {
            return new LiveTagInfo(in);
        }

        @Override
        public LiveTagInfo[] newArray(int size) {
            return new LiveTagInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagType);
        dest.writeString(this.tagText);
    }

    /**
     * A null type or text on the protocol object keeps the defaults, type 0 and empty text, rather
     * than copying a null.
     */
    public static LiveTagInfo convertFrom(TagInfo3 tagInfo3) {
        LiveTagInfo liveTagInfo = new LiveTagInfo();
        if (tagInfo3.tagType != null) {
            liveTagInfo.tagType = tagInfo3.tagType.getValue();
        }
        if (tagInfo3.tagText != null) {
            liveTagInfo.tagText = tagInfo3.tagText;
        }
        return liveTagInfo;
    }

    /**
     * A null list gives an empty mutable list rather than null; otherwise each element is
     * converted in order, so the result has the input's size.
     */
    public static List<LiveTagInfo> convertFrom(List<TagInfo3> tagList) {
        List<LiveTagInfo> liveTagList = new ArrayList<>();
        if (tagList != null) {
            for (TagInfo3 tagInfo3 : tagList) {
                liveTagList.add(convertFrom(tagInfo3));
            }
        }
        return liveTagList;
    }

    /**
     * For example, type 3 returns "tag_qingganqingsu", and an unrecognised type returns an empty
     * string.
     */
    public String getReportText() {
        switch (tagType) {
            case LiveTagInfo.TAG_FREE_STYLE:
                return "tag_suibianliaoliao";
            case LiveTagInfo.TAG_SINGLE:
                return "tag_danshenjiaoyou";
            case LiveTagInfo.TAG_EMOTION:
                return "tag_qingganqingsu";
            case LiveTagInfo.TAG_BEFORE_SLEEP:
                return "tag_shuiqianlianmai";
            case LiveTagInfo.TAG_ACCOMPANY:
                return "tag_baotuanpeiban";
            case LiveTagInfo.TAG_INTEREST:
                return "tag_xingqugongming";
            default:
                return "";
        }
    }

    public TagInfo3 convertTo() {
        TagInfo3 tagInfo3 = new TagInfo3.TagInfoBuilder()
                .setTagType(TagType3.fromValue(tagType))
                .setTagText(tagText)
                .buildTagInfo();
        return tagInfo3;
    }

    /**
     * Iterables.transform is lazy, so it is Lists.newArrayList that actually calls convertTo on
     * each tag, once, and the result is an independent list.
     */
    public static List<TagInfo3> convertTo(List<LiveTagInfo> tags) {
        return Lists.newArrayList(Iterables.transform(tags, LiveTagInfo::convertTo));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only the text is compared, and TextUtils.equals treats two nulls as equal; tagType plays
        // no part, matching hashCode.
        if (obj instanceof LiveTagInfo) {
            return TextUtils.equals(((LiveTagInfo) obj).tagText, tagText);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from tagText only, so tags that are equal under equals hash the same; a null text
        // yields 17.
        int result = 17;
        if (tagText != null) {
            result = 37 * result + tagText.hashCode();
        }
        return result;
    }

    @Override
    public @NonNull String toString() {
        return "LiveTagInfo{" +
                "tagType=" + tagType +
                ", tagText='" + tagText + '\'' +
                '}';
    }
}
