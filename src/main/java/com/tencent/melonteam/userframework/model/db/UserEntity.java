/*
 * Room entity for the "users" table that holds one user's profile, presence, recent-call and
 * live-stream data, and converts to and from the hms.protocol wire types. Server data comes in
 * through convertFrom(ExpandUserInfo2). It records the fetch version, then applies each sub-block
 * only when its valid flag is true and its payload is present, and hands the profile block to
 * convertFrom(UserInfo2). copyFrom merges another entity field by field, skipping nulls, and
 * reports whether anything changed; copyTo builds a new entity through it. The nested Converter
 * stores extra and tagInfo as JSON text, while convertTo and converToProfileUserInfo build
 * outgoing protocol objects.
 */
package com.tencent.melonteam.userframework.model.db;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverter;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.User;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.JsonORM;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.model.LiveUrlAndStatus;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import hms.protocol.ClientInfo;
import hms.protocol.ExpandUserInfo2;
import hms.protocol.LoginStatus;
import hms.protocol.LoginType;
import hms.protocol.UserOnlineState;
import hms.protocol.ProfileUserInfo;
import hms.protocol.UserIdAndVersion;
import hms.protocol.UserInfo2;
import hms.protocol.UserRecentOperCall;
import hms.protocol.UserRecentOperMiss;
import hms.protocol.UserRecentOperType;

import org.json.JSONArray;
import org.json.JSONObject;

@Entity(tableName = "users")
@TypeConverters(UserEntity.Converter.class)
public class UserEntity implements User {

    /**
     * Log tag used by the Converter methods when JSON conversion fails.
     */
    public static final String TAG = "UserEntity";

    @PrimaryKey
    @NonNull
    private String uid = "";

    private String nickname;
    private String avator;
    private Integer gender;
    private String country;
    private String province;
    private String city;
    private String birthday;

    /**
     * Persisted as JSON text in the "extra" column through Converter.fromExtra and
     * Converter.toExtra.
     */
    @ColumnInfo(name = "extra")
    private UserExtra extra;

    private Long modifyTime;
    private Integer status;
    private Integer accountType;

    // 用于存放扩展信息版本
    private String fetchVersion;
    // 在线状态信息
    private Integer onlineState;
    // 最新用户状态信息
    @Embedded
    private UserStatusInfoEntity userStatusInfo;
    // 最近操作类型
    private Integer userOperType = UserRecentOperType.UserRecentOperTypeFriend.getValue();
    // 最近操作时间
    private Long userOperTimestamp;
    // 未接、已接来电方向
    private Integer userOperDirection;
    // 已接来电状态
    private Integer userContactStatus;
    // Tags
    @ColumnInfo(name = "tagInfo")
    private List<LiveTagInfo> tagInfo;
    // 最新的直播信息
    @Embedded(prefix = "liveInfo_")
    private LiveUrlAndStatus liveInfo;
    // 直播开始时间
    private Long liveShootTime;

    /**
     * Set only from friendRelation in convertFrom(ExpandUserInfo2). It is part of equals and
     * hashCode, but copyFrom and toString do not include it.
     */
    private int blackStatus;

    /**
     * Merges src into this entity one field at a time. A field is replaced only when src's value
     * is non-null and not equal to the current one, so a null in src never clears anything.
     * Returns true if at least one field was replaced. Example: this has nickname "a" and city
     * "x", src has nickname "b" and city null; the result is nickname "b", city "x", and true.
     * Values are assigned by reference, so extra, userStatusInfo, tagInfo and liveInfo are shared
     * with src afterwards. blackStatus, nobleLevel and charmValue are not merged.
     */
    public boolean copyFrom(UserEntity src) {
        if (src == null) {
            return false;
        }

        boolean isChanged = false;

        // The uid is merged too, so merging an entity of another user rewrites this row's primary
        // key.
        if (src.getUid() != null && !src.getUid().equals(this.uid)) {
            this.uid = src.getUid();
            isChanged = true;
        }

        if (src.getNickname() != null && !src.getNickname().equals(this.nickname)) {
            this.nickname = src.getNickname();
            isChanged = true;
        }

        if (src.getAvator() != null && !src.getAvator().equals(this.avator)) {
            this.avator = src.getAvator();
            isChanged = true;
        }

        if (src.getGender() != null && !src.getGender().equals(this.gender)) {
            this.gender = src.getGender();
            isChanged = true;
        }

        if (src.getCountry() != null && !src.getCountry().equals(this.country)) {
            this.country = src.getCountry();
            isChanged = true;
        }

        if (src.getProvince() != null && !src.getProvince().equals(this.province)) {
            this.province = src.getProvince();
            isChanged = true;
        }

        if (src.getCity() != null && !src.getCity().equals(this.city)) {
            this.city = src.getCity();
            isChanged = true;
        }

        if (src.getExtra() != null && !src.getExtra().equals(this.extra)) {
            this.extra = src.getExtra();
            isChanged = true;
        }

        if (src.getModifyTime() != null && !src.getModifyTime().equals(this.modifyTime)) {
            this.modifyTime = src.getModifyTime();
            isChanged = true;
        }

        if (src.getStatus() != null && !src.getStatus().equals(this.status)) {
            this.status = src.getStatus();
            isChanged = true;
        }

        if (src.getAccountType() != null && !src.getAccountType().equals(this.accountType)) {
            this.accountType = src.getAccountType();
            isChanged = true;
        }

        if (src.getFetchVersion() != null && !src.getFetchVersion().equals(this.fetchVersion)) {
            this.fetchVersion = src.getFetchVersion();
            isChanged = true;
        }

        if (src.getOnlineState() != null && !src.getOnlineState().equals(this.onlineState)) {
            this.onlineState = src.getOnlineState();
            isChanged = true;
        }

        if (src.getUserStatusInfo() != null && !src.getUserStatusInfo().equals(this.userStatusInfo)) {
            this.userStatusInfo = src.getUserStatusInfo();
            isChanged = true;
        }

        if (src.getUserContactStatus() != null && !src.getUserContactStatus().equals(this.userContactStatus)) {
            this.userContactStatus = src.getUserContactStatus();
            isChanged = true;
        }

        if (src.getUserOperType() != null && !src.getUserOperType().equals(this.userOperType)) {
            this.userOperType = src.getUserOperType();
            isChanged = true;
        }

        // Reads the field directly because getUserOperTimestamp() turns null into 0, which would
        // make an absent timestamp look present and overwrite a real one.
        if (src.userOperTimestamp != null && !src.userOperTimestamp.equals(this.userOperTimestamp)) {
            this.userOperTimestamp = src.userOperTimestamp;
            isChanged = true;
        }

        if (src.getUserOperDirection() != null && !src.getUserOperDirection().equals(this.userOperDirection)) {
            this.userOperDirection = src.getUserOperDirection();
            isChanged = true;
        }

        if (src.getBirthday() != null && !src.getBirthday().equals(this.birthday)) {
            this.birthday = src.getBirthday();
            isChanged = true;
        }

        if (src.getTagInfo() != null && !src.getTagInfo().equals(this.tagInfo)) {
            this.tagInfo = src.getTagInfo();
            isChanged = true;
        }

        if (src.getLiveInfo() != null && !src.getLiveInfo().equals(this.liveInfo)) {
            this.liveInfo = src.getLiveInfo();
            isChanged = true;
        }

        if (src.getLiveShootTime() != null && !src.getLiveShootTime().equals(this.liveShootTime)) {
            this.liveShootTime = src.getLiveShootTime();
            isChanged = true;
        }

        return isChanged;
    }

    /**
     * Returns a new entity filled by copyFrom(this). Fields that are null here keep the new
     * object's defaults, such as uid "" and userOperType set to the friend type. The int fields
     * blackStatus, nobleLevel and charmValue stay 0. Mutable members are shared with this entity,
     * not duplicated.
     */
    public UserEntity copyTo() {
        UserEntity src = new UserEntity();
        src.copyFrom(this);

        return src;
    }

    /**
     * Compares every persisted field, including blackStatus but not nobleLevel or charmValue. uid
     * is compared with uid.equals, so it must be non-null on this side.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof UserEntity)) {
            return false;
        }

        UserEntity userEntity = (UserEntity) object;

        return uid.equals(userEntity.uid) &&
                Objects.equals(nickname, userEntity.nickname) &&
                Objects.equals(avator, userEntity.avator) &&
                Objects.equals(gender, userEntity.gender) &&
                Objects.equals(country, userEntity.country) &&
                Objects.equals(province, userEntity.province) &&
                Objects.equals(city, userEntity.city) &&
                Objects.equals(extra, userEntity.extra) &&
                Objects.equals(modifyTime, userEntity.modifyTime) &&
                Objects.equals(status, userEntity.status) &&
                Objects.equals(accountType, userEntity.accountType) &&
                Objects.equals(fetchVersion, userEntity.fetchVersion) &&
                Objects.equals(onlineState, userEntity.onlineState) &&
                Objects.equals(userStatusInfo, userEntity.userStatusInfo) &&
                Objects.equals(userOperType, userEntity.userOperType) &&
                Objects.equals(userOperTimestamp, userEntity.userOperTimestamp) &&
                Objects.equals(userOperDirection, userEntity.userOperDirection) &&
                Objects.equals(userContactStatus, userEntity.userContactStatus) &&
                Objects.equals(tagInfo, userEntity.tagInfo) &&
                Objects.equals(liveInfo, userEntity.liveInfo) &&
                Objects.equals(liveShootTime, userEntity.liveShootTime) &&
                Objects.equals(birthday, userEntity.birthday) &&
                Objects.equals(blackStatus, userEntity.blackStatus);
    }

    /**
     * Hashes the same fields that equals compares, so equal entities get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uid, nickname, avator, gender, country, province, city, extra, modifyTime, status, accountType, fetchVersion, onlineState,
                userStatusInfo, userOperType, userOperTimestamp, userOperDirection, userContactStatus, tagInfo,
                liveInfo, liveShootTime, birthday, blackStatus);
    }

    /**
     * Omits null fields and an empty tagInfo list. The user-operation fields and blackStatus are
     * never printed, so two entities can print the same text and still be unequal.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("UserEntity{");
        result.append("uid=").append(uid);
        if (nickname != null) {
            result.append(", nickname=").append(nickname);
        }

        if (avator != null) {
            result.append(", avator=").append(avator);
        }

        if (gender != null) {
            result.append(", gender=").append(gender);
        }

        if (country != null) {
            result.append(", country=").append(country);
        }

        if (province != null) {
            result.append(", province=").append(province);
        }

        if (city != null) {
            result.append(", city=").append(city);
        }

        if (extra != null) {
            result.append(", extra=").append(extra);
        }

        if (modifyTime != null) {
            result.append(", modifyTime=").append(modifyTime);
        }

        if (status != null) {
            result.append(", status=").append(status);
        }

        if (accountType != null) {
            result.append(", accountType=").append(accountType);
        }

        if (fetchVersion != null) {
            result.append(", fetchVersion=").append(fetchVersion);
        }

        if (onlineState != null) {
            result.append(", onlineState=").append(onlineState);
        }

        if (userStatusInfo != null) {
            result.append(", userStatusInfo=").append(userStatusInfo);
        }

        if (tagInfo != null && tagInfo.size() > 0) {
            result.append(", tagInfo=").append(tagInfo);
        }

        if (liveInfo != null) {
            result.append(", liveInfo=").append(liveInfo);
        }

        if (liveShootTime != null) {
            result.append(", liveShootTime=").append(liveShootTime);
        }

        if (birthday != null) {
            result.append(", birthday=").append(birthday);
        }

        result.append('}');

        return result.toString();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public UserExtra getExtra() {
        return extra;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setExtra(UserExtra extra) {
        this.extra = extra;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Integer getUserContactStatus() {
        return userContactStatus;
    }

    public void setUserContactStatus(Integer userContactStatus) {
        this.userContactStatus = userContactStatus;
    }


    /**
     * Overwrites every profile field from info, even with null, unlike copyFrom. The login status
     * and account type enums are stored as their int values, with 0 when the enum is missing.
     * extra and the presence fields are left untouched.
     */
    @Ignore
    public void convertFrom(UserInfo2 info) {
        uid = info.uid;
        nickname = info.nickname;
        avator = info.avator;
        gender = info.gender;
        country = info.country;
        province = info.province;
        city = info.city;

        modifyTime = info.modifyTime;
        // A missing status becomes 0, and convertTo maps 0 back to LoginStatus.NotLogin.
        status = info.status == null ? 0 : info.status.getValue();
        accountType = info.accountType == null ? 0 : info.accountType.getValue();

        this.tagInfo = LiveTagInfo.convertFrom(info.tagInfo);
        this.liveInfo = LiveUrlAndStatus.convertFrom(info.liveInfo);
        this.liveShootTime = info.liveShootTime;
        this.birthday = info.birthday;
    }

    /**
     * Always stores attachInfo as fetchVersion, even when it is null. Each later block runs only
     * if its Boolean valid flag is exactly true and its payload is non-null, so blocks the server
     * did not send leave the earlier values in place.
     */
    @Ignore
    public void convertFrom(ExpandUserInfo2 info) {

        // 服务端增量控制版本
        fetchVersion = info.attachInfo;

        if (info.isUserInfoValid != null && info.isUserInfoValid && info.userInfo != null) {
            convertFrom(info.userInfo);
        }

        if (info.isHeartbeatInfoValid != null && info.isHeartbeatInfoValid && info.heartbeatInfo != null) {
            // A heartbeat without a state counts as online.
            if (info.heartbeatInfo.onlineState == null) {
                onlineState = UserOnlineState.Online.getValue();
            } else {
                onlineState = info.heartbeatInfo.onlineState.getValue();
            }
        }

        if (info.isUserStatusInfoValid != null && info.isUserStatusInfoValid && info.userStatusInfo != null) {
            // Creates the embedded status object on first use, then updates it in place so its
            // existing values are merged rather than replaced.
            if (userStatusInfo == null) {
                userStatusInfo = new UserStatusInfoEntity();
            }
            userStatusInfo.convertFrom(info.userStatusInfo);
        }

        if (info.isUserRecentOperValid != null && info.isUserRecentOperValid && info.userRecentOper != null) {

            // A Miss type sets only the direction. A Call type sets the direction and the contact
            // status. Each value falls back to the protocol default when its sub-object or field
            // is missing. Any other non-null type keeps the previous direction and contact status.
            if (info.userRecentOper.operType != null) {
                userOperType = info.userRecentOper.operType.getValue();

                // Comparing the Integer field with an int unboxes it; the field was just set from
                // a non-null enum, so it cannot be null here.
                if (userOperType == UserRecentOperType.UserRecentOperTypeMiss.getValue()) {

                    if (info.userRecentOper.operMiss != null) {

                        if (info.userRecentOper.operMiss.direction != null) {
                            userOperDirection = info.userRecentOper.operMiss.direction.getValue();
                        } else {
                            userOperDirection = UserRecentOperMiss.DEFAULT_DIRECTION.getValue();
                        }

                    } else {
                        userOperDirection = UserRecentOperMiss.DEFAULT_DIRECTION.getValue();
                    }

                } else if (userOperType == UserRecentOperType.UserRecentOperTypeCall.getValue()) {

                    if (info.userRecentOper.operCall != null) {

                        if (info.userRecentOper.operCall.direction != null) {
                            userOperDirection = info.userRecentOper.operCall.direction.getValue();
                        } else {
                            userOperDirection = UserRecentOperCall.DEFAULT_DIRECTION.getValue();
                        }

                        if (info.userRecentOper.operCall.status == null) {
                            userContactStatus = UserRecentOperCall.DEFAULT_STATUS.getValue();
                        } else {
                            userContactStatus = info.userRecentOper.operCall.status.getValue();
                        }

                    } else {
                        userOperDirection = UserRecentOperCall.DEFAULT_DIRECTION.getValue();
                        userContactStatus = UserRecentOperCall.DEFAULT_STATUS.getValue();
                    }
                }

            } else {
                // A recent-operation block with no type is treated as a friend entry.
                userOperType = UserRecentOperType.UserRecentOperTypeFriend.getValue();
            }

            // The timestamp is copied whenever the block is valid, including a null timestamp.
            userOperTimestamp = info.userRecentOper.timestamp;
        }

        // blackStatus changes only when the relation carries a value; otherwise the previous value
        // is kept.
        if (info.friendRelation != null) {
            if (info.friendRelation.blackStatus != null) {
                blackStatus = info.friendRelation.blackStatus.getValue();
            }
        }
    }

    /**
     * Builds a UserInfo2 from the profile fields. extra is sent as a new empty ClientInfo rather
     * than the stored UserExtra, and the QR code is always null.
     */
    @Ignore
    public UserInfo2 convertTo() {
        UserInfo2.Builder infoBuilder = new UserInfo2.Builder();

        ClientInfo clientInfo = new ClientInfo();

        // Status null or 0 becomes NotLogin, and any other value becomes HasLogin; for example, 2
        // gives HasLogin. A null account type is sent as LoginType.fromInt(0).
        LoginStatus loginStatus = status == null || status == 0 ? LoginStatus.NotLogin : LoginStatus.HasLogin;

        infoBuilder.setUid(uid).
            setNickname(nickname).
            setAvator(avator).
            setGender(gender).
            setCountry(country).
            setProvince(province).
            setCity(city).
            setExtra(clientInfo).
            setModifyTime(modifyTime).
            setStatus(loginStatus).
            setAccountType(LoginType.fromInt(accountType == null ? 0 : accountType)).
            setTagInfo(LiveTagInfo.convertTo(tagInfo)).
            setLiveInfo(liveInfo == null ? null : liveInfo.convertTo()).
            setLiveShootTime(liveShootTime).
            setBirthday(birthday).
            setQRcode(null);

        return infoBuilder.buildUserInfo();
    }

    /**
     * Builds the subset of profile fields the profile message carries. uid, times, status and
     * account type are not included.
     */
    @Ignore
    public ProfileUserInfo converToProfileUserInfo() {

        ProfileUserInfo.ProfileUserInfoBuilder builder = new ProfileUserInfo.ProfileUserInfoBuilder();

        builder.setNickname(this.nickname)
                .setAvator(avator)
                .setGender(gender)
                .setCountry(country)
                .setProvince(province)
                .setCity(city)
                .setTagInfo(LiveTagInfo.convertTo(tagInfo))
                .setLiveInfo(liveInfo == null ? null : liveInfo.convertTo())
                .setBirthday(birthday);

        return builder.build();
    }

    /**
     * Pairs the uid with the fetchVersion last taken from attachInfo in
     * convertFrom(ExpandUserInfo2).
     */
    @Ignore
    public UserIdAndVersion createIdAndVersion() {
        return new UserIdAndVersion(this.uid, fetchVersion);
    }

    @Override
    @NonNull
    public String getUid() {
        return uid;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getAvator() {
        return avator;
    }

    @Override
    public Integer getGender() {
        return gender;
    }

    /**
     * A gender of 1 gives "男" and any other value gives "女". gender must be non-null, because it
     * is unboxed for the comparison.
     */
    public String getGenderString() {
        return gender == 1 ? "男" : "女";
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    public Boolean notMe() {
        return !isMe();
    }

    /**
     * True when the uid matches the repository's accepted uin. TextUtils.equals also returns true
     * when both are null.
     */
    @Override
    public Boolean isMe() {
        return TextUtils.equals(UserRepository.getInstance().getAcceptedUin(), uid);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFetchVersion() {
        return fetchVersion;
    }

    public void setFetchVersion(String fetchVersion) {
        this.fetchVersion = fetchVersion;
    }

    public Integer getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(Integer onlineState) {
        this.onlineState = onlineState;
    }

    public UserStatusInfoEntity getUserStatusInfo() {
        return userStatusInfo;
    }

    public void setUserStatusInfo(UserStatusInfoEntity userStatusInfo) {
        this.userStatusInfo = userStatusInfo;
    }

    public Integer getUserOperType() {
        return userOperType;
    }

    public void setUserOperType(Integer userOperType) {
        this.userOperType = userOperType;
    }

    /**
     * A null timestamp is reported as 0, so callers cannot tell "unset" from zero.
     */
    public Long getUserOperTimestamp() {
        return userOperTimestamp == null ? 0 : userOperTimestamp;
    }

    public void setUserOperTimestamp(Long userOperTimestamp) {
        this.userOperTimestamp = userOperTimestamp;
    }

    /**
     * Uses TextUtils.isDigitsOnly, which returns true for an empty uid because there are no
     * characters to reject.
     */
    public boolean isUidDigtOnly() {
        return TextUtils.isDigitsOnly(uid);
    }

    public Integer getUserOperDirection() {
        return userOperDirection;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUserOperDirection(Integer userOperDirection) {
        this.userOperDirection = userOperDirection;
    }

    public List<LiveTagInfo> getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(List<LiveTagInfo> tagInfo) {
        this.tagInfo = tagInfo;
    }

    public LiveUrlAndStatus getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveUrlAndStatus liveInfo) {
        this.liveInfo = liveInfo;
    }

    public Long getLiveShootTime() {
        return liveShootTime;
    }

    public void setLiveShootTime(Long liveShootTime) {
        this.liveShootTime = liveShootTime;
    }

    /**
     * A null online state counts as offline.
     */
    @Ignore
    public boolean isOnline() {
        return onlineState != null && onlineState == UserOnlineState.Online.getValue();
    }

    /**
     * Room type converters for the two non-primitive columns. A null value is stored as "", and
     * empty or null text reads back as null. A JSON failure is logged and yields "" or null, so a
     * corrupt column loads as if the value were missing.
     */
    public static class Converter {

        @TypeConverter
        public static String fromExtra(UserExtra extra) {
            // An empty string is stored rather than SQL null, and toExtra reads it back as null.
            if (extra == null) {
                return "";
            } else {
                try {
                    return JsonORM.toJSON(extra).toString();
                } catch (JsonORM.JsonParseException e) {
                    MLog.e(TAG, "JsonORM parse extra exception:" + e.getMessage());
                    return "";
                }
            }
        }

        @TypeConverter
        public static UserExtra toExtra(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                try {
                    // Catches any Exception, so a JSONException from malformed text is handled the
                    // same way as a JsonORM failure.
                    return JsonORM.parseFrom(new JSONObject(json), UserExtra.class);
                } catch (Exception e) {
                    MLog.e(TAG, "JsonORM parse extra exception:" + e.getMessage());
                    return null;
                }
            }
        }

        @TypeConverter
        public static String fromTagInfo(List<LiveTagInfo> tagInfos) {
            if (tagInfos == null) {
                return "";
            } else {
                try {
                    // The list is copied into a typed array because JsonORM.toJSONArray takes an
                    // array.
                    return JsonORM.toJSONArray(tagInfos.toArray(new LiveTagInfo[0])).toString();
                } catch (JsonORM.JsonParseException e) {
                    MLog.e(TAG, "JsonORM parse tagInfo exception", e);
                    return "";
                }
            }
        }

        @TypeConverter
        public static List<LiveTagInfo> toTagInfo(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                try {
                    // Arrays.asList returns a fixed-size list, so calling add or remove on the
                    // loaded tagInfo throws UnsupportedOperationException.
                    return Arrays.asList(JsonORM.parseFrom(new JSONArray(json), LiveTagInfo.class));
                } catch (Exception e) {
                    MLog.e(TAG, "JsonORM parse tagInfo exception", e);
                    return null;
                }
            }
        }
    }

    /**
     * String names of profile fields. The app login status is named "status", the same name as the
     * status field here.
     */
    public final static String WIRE_FIELD_UID = "uid";
    public final static String WIRE_FIELD_NICKNAME = "nickname";
    public final static String WIRE_FIELD_AVATOR = "avator";
    public final static String WIRE_FIELD_GENDER = "gender";
    public final static String WIRE_FIELD_COUNTRY = "country";
    public final static String WIRE_FIELD_PROVINCE = "province";
    public final static String WIRE_FIELD_CITY = "city";
    public final static String WIRE_FIELD_EXTRA = "extra";
    public final static String WIRE_FIELD_APP_LOGIN_STATUS = "status";
    public final static String WIRE_FIELD_TAGINFO = "tagInfo";
    public final static String WIRE_FIELD_LIVEINFO = "liveInfo";
    public final static String WIRE_FIELD_BIRTHDAY = "birthday";

    public int getNobleLevel() {
        return nobleLevel;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    /**
     * nobleLevel and charmValue are not set by any converter here and are not part of copyFrom,
     * equals or hashCode.
     */
    private int nobleLevel;

    private int charmValue;

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }
}
