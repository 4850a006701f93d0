/*
 * Holds a user's profile as plain, Parcelable fields, built from a server ProfileInfo2, from a
 * UserEntity, or by copying another instance. The Parcel constructor reads fields in the same
 * order writeToParcel writes them, so the two must change together. Each source fills only what it
 * has, and the rest keeps the field defaults. The helpers at the end test gender, how complete the
 * basic profile is, and whether uid is the logged-in account.
 */
package com.tencent.videocall.live.profile.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.utils.RelationUtils;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.UserOnlineState;
import hms.protocol.ProfileInfo2;
import hms.protocol.UserConnStatus;

/**
 * LiveProfileInfo，ProfileInfo的简化实现
 */
public class LiveProfileInfo implements Parcelable {
    /**
     * Same numbering as the note on LiveConnectInfo.userConnStatus: 0 away, 1 connectible, 2 busy.
     */
    public static final int USER_CONN_STATUS_AWAY = 0;
    public static final int USER_CONN_STATUS_CONNECTIBLE = 1;
    public static final int USER_CONN_STATUS_BUSY = 2;

    /**
     * Taken from the UserOnlineState enum values, so they follow that enum.
     */
    public static final int USER_STATUS_ONLINE = UserOnlineState.Online.getValue();
    public static final int USER_STATUS_OFFLINE = UserOnlineState.Offline.getValue();

    public static final String WIRE_FIELD_UID = "uid";
    public static final String WIRE_FIELD_NICKNAME = "nickname";
    public static final String WIRE_FIELD_LIVEINFO = "liveInfo";
    public static final String WIRE_FIELD_TAGINFO = "tagInfo";
    public static final String WIRE_FIELD_CONNSTATUS = "connStatus";
    public static final String WIRE_FIELD_GENDER = "gender";
    public static final String WIRE_FIELD_BIRTHDAY = "birthday";
    public static final String WIRE_FIELD_DISTANCE = "distance";

    /**
     * Values of gender: isBasicComplete rejects 0, and isMale and isFemale test 1 and 2.
     */
    private static final int GENDER_NONE = 0;
    private static final int GENDER_MALE = 1;
    private static final int GENDER_FEMALE = 2;

    public String uid;
    public String nickname;
    public String avator;

    public int gender;
    public List<LiveTagInfo> tagInfo;

    public LiveUrlAndStatus liveInfo;

    public long liveShootTime;

    public String birthday;

    /**
     * Kept when no connection status is given; convertFrom(ProfileInfo2) overwrites it only when
     * the message has one.
     */
    public int connStatus = UserConnStatus.Away.getValue();
    /**
     * Stays empty when the server sends no distance.
     */
    public String distance = "";

    public long lastHeartBeatTime;
    /**
     * 用户在线状态
     */
    public int userOnlineStatus = USER_STATUS_OFFLINE;

    // 是否是新用户
    public boolean isNewer;

    public LiveProfileInfo() {
    }

    /**
     * Must read the same types in the same order as writeToParcel; isNewer travels as an int, 1
     * for true.
     */
    protected LiveProfileInfo(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        avator = in.readString();
        gender = in.readInt();
        // A null list written by writeTypedList reads back as null, not as an empty list.
        tagInfo = in.createTypedArrayList(LiveTagInfo.CREATOR);
        // Uses LiveUrlAndStatus's class loader so its Parcelable class can be found; a null
        // liveInfo reads back as null.
        liveInfo = in.readParcelable(LiveUrlAndStatus.class.getClassLoader());
        liveShootTime = in.readLong();
        birthday = in.readString();

        connStatus = in.readInt();
        distance = in.readString();
        lastHeartBeatTime = in.readLong();
        userOnlineStatus = in.readInt();
        isNewer = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(avator);
        dest.writeInt(gender);
        dest.writeTypedList(tagInfo);
        dest.writeParcelable(liveInfo, flags);
        dest.writeLong(liveShootTime);
        dest.writeString(birthday);

        dest.writeInt(connStatus);
        dest.writeString(distance);
        dest.writeLong(lastHeartBeatTime);
        dest.writeInt(userOnlineStatus);
        dest.writeInt(isNewer ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers rebuild instances through this; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<LiveProfileInfo> CREATOR = new Creator<LiveProfileInfo>() {
        @Override
        public LiveProfileInfo createFromParcel(Parcel in) {
            return new LiveProfileInfo(in);
        }

        @Override
        public LiveProfileInfo[] newArray(int size) {
            return new LiveProfileInfo[size];
        }
    };

    /**
     * A null source gives a default profile rather than null, unlike the UserEntity overload.
     * Absent message fields keep their defaults, except userOnlineStatus, which turns online.
     */
    public static LiveProfileInfo convertFrom(ProfileInfo2 instance) {
        LiveProfileInfo liveProfile = new LiveProfileInfo();

        if (instance == null) {
            return liveProfile;
        }
        liveProfile.uid = instance.uid;
        if (instance.userInfo != null) {
            liveProfile.nickname = instance.userInfo.nickname;
            liveProfile.avator = instance.userInfo.avator;
            // A null gender becomes 0, which makes isBasicComplete false.
            liveProfile.gender = instance.userInfo.gender == null ? 0 :
                    instance.userInfo.gender;
            liveProfile.tagInfo = LiveTagInfo.convertFrom(instance.userInfo.tagInfo);
            liveProfile.liveInfo = LiveUrlAndStatus.convertFrom(instance.userInfo.liveInfo);
            liveProfile.liveShootTime = instance.userInfo.liveShootTime == null ? 0 :
                    instance.userInfo.liveShootTime.longValue();
            liveProfile.birthday = instance.userInfo.birthday;

        }
        if (instance.connStatus != null) {
            liveProfile.connStatus = instance.connStatus.getValue();
        }
        if (instance.distance != null) {
            liveProfile.distance = instance.distance;
        }

        if (instance.lastHeartBeatTime != null) {
            liveProfile.lastHeartBeatTime = instance.lastHeartBeatTime.longValue();
        }

        if (instance.userOnlineStatus != null) {
            liveProfile.userOnlineStatus = instance.userOnlineStatus.getValue();
        } else {
            // 没有返回userOnlineStatus时，认为用户在线
            liveProfile.userOnlineStatus = UserOnlineState.Online.getValue();
        }

        // Only an explicit true sets isNewer; null and false both give false.
        liveProfile.isNewer = instance.isNewer == Boolean.TRUE;

        return liveProfile;
    }

    /**
     * One output per input, in the same order; an empty list gives an empty list. A null list
     * makes the for-each throw NullPointerException.
     */
    public static List<LiveProfileInfo> convertFrom(List<ProfileInfo2> instances) {
        List<LiveProfileInfo> profileInfos = new ArrayList<>();
        for (ProfileInfo2 item : instances) {
            profileInfos.add(LiveProfileInfo.convertFrom(item));
        }
        return profileInfos;
    }

    /**
     * Null in, null out. connStatus, distance, lastHeartBeatTime and isNewer keep their defaults,
     * and online status comes from isOnline.
     */
    public static LiveProfileInfo convertFrom(UserEntity userEntity) {
        if (userEntity == null) {
            return null;
        }
        LiveProfileInfo profileInfo = new LiveProfileInfo();
        profileInfo.uid = userEntity.getUid();
        profileInfo.nickname = userEntity.getNickname();
        profileInfo.avator = userEntity.getAvator();
        profileInfo.gender = RelationUtils.unbox(userEntity.getGender());
        profileInfo.tagInfo = userEntity.getTagInfo();
        profileInfo.liveInfo = userEntity.getLiveInfo();
        profileInfo.liveShootTime = RelationUtils.unbox(userEntity.getLiveShootTime());
        profileInfo.birthday = userEntity.getBirthday();
        profileInfo.userOnlineStatus = userEntity.isOnline() ? USER_STATUS_ONLINE : USER_STATUS_OFFLINE;

        return profileInfo;
    }

    /**
     * Shallow copy: the tagInfo list and liveInfo object are shared with the source, so a change
     * made through one profile shows in the other. connStatus, distance, lastHeartBeatTime and
     * isNewer are not copied and start at their defaults.
     */
    public static LiveProfileInfo copy(LiveProfileInfo instance) {
        if (instance == null) {
            return null;
        }
        LiveProfileInfo profileInfo = new LiveProfileInfo();
        profileInfo.uid = instance.uid;
        profileInfo.nickname = instance.nickname;
        profileInfo.avator = instance.avator;
        profileInfo.gender = instance.gender;
        profileInfo.tagInfo = instance.tagInfo;
        profileInfo.liveInfo = instance.liveInfo;
        profileInfo.liveShootTime = instance.liveShootTime;
        profileInfo.birthday = instance.birthday;
        profileInfo.userOnlineStatus = instance.userOnlineStatus;
        return profileInfo;
    }

    @Deprecated
    public ProfileInfo2 convertTo() {

        // Only the listed fields go into the message; uid, avator, birthday, lastHeartBeatTime,
        // userOnlineStatus and isNewer are not carried over.
        return new ProfileInfo2.Builder()
                .setNickname(nickname)
                .setGender(gender)
                .setLiveInfo(liveInfo == null ? null : liveInfo.convertTo())
                .setTagInfo(LiveTagInfo.convertTo(tagInfo))
                .setConnStatus(UserConnStatus.fromValue(this.connStatus))
                .setDistance(distance)
                .setLiveShootTime(liveShootTime)
                .buildProfileInfo();
    }

    public boolean isMale() {
        return gender == GENDER_MALE;
    }

    public boolean isFemale() {
        return gender == GENDER_FEMALE;
    }

    // 基本资料是否全为空
    public boolean isBasicEmpty() {
        // True only when live url, tags and birthday are all missing; nickname and gender are not
        // looked at. For example, liveInfo null, an empty tag list and birthday "" give true even
        // with a nickname set.
        return (liveInfo == null || TextUtils.isEmpty(liveInfo.url)) && (tagInfo == null || tagInfo.isEmpty())
                && TextUtils.isEmpty(birthday);
    }

    // 检查基本资料是否完整
    public boolean isBasicComplete() {
        // All five must hold: a nickname, a live info with a url, at least one tag, gender other
        // than 0, and a birthday.
        return !TextUtils.isEmpty(nickname) &&
                liveInfo != null && !TextUtils.isEmpty(liveInfo.url) &&
                tagInfo != null && !tagInfo.isEmpty() &&
                gender != GENDER_NONE &&
                !TextUtils.isEmpty(birthday);
    }

    // 自己的个人信息
    public boolean isMe() {
        // 自己的uid与账号的id相等
        if (uid != null && uid.equals(LoginBusinessHelper.getActiveAccountId())) {
            // Reached only when uid is non-null and equals the active account id; a null uid falls
            // through to false.
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints the same thirteen fields that the Parcel methods carry.
        return "LiveProfileInfo{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avator='" + avator + '\'' +
                ", gender=" + gender +
                ", tagInfo=" + tagInfo +
                ", liveInfo=" + liveInfo +
                ", liveShootTime=" + liveShootTime +
                ", birthday='" + birthday + '\'' +
                ", connStatus=" + connStatus +
                ", distance='" + distance + '\'' +
                ", lastHeartBeatTime=" + lastHeartBeatTime +
                ", userOnlineStatus=" + userOnlineStatus +
                ", isNewer=" + isNewer +
                '}';
    }


}
