/*
 * Holds one recommended live profile together with a title and wording taken from a
 * GetDailyRecommendRsp response. It travels between components as a Parcel, with the profile
 * written as a nested Parcelable.
 */
package com.tencent.videocall.live.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import hms.protocol.GetDailyRecommendRsp;

public class RecommendLiveProfile implements Parcelable{
    public LiveProfileInfo liveProfileInfo;
    public String title;
    public String wording;

    public RecommendLiveProfile() {
    }

    public RecommendLiveProfile(LiveProfileInfo liveProfileInfo, String title, String wording) {
        this.liveProfileInfo = liveProfileInfo;
        this.title = title;
        this.wording = wording;
    }

    public static final Creator<RecommendLiveProfile> CREATOR = new Creator<RecommendLiveProfile>() {
        @Override
        public RecommendLiveProfile createFromParcel(Parcel in) {
            return new RecommendLiveProfile(in);
        }

        @Override
        public RecommendLiveProfile[] newArray(int size) {
            return new RecommendLiveProfile[size];
        }
    };

    protected RecommendLiveProfile(Parcel in) {
        // Reads in the order writeToParcel writes: nested profile, title, wording. The
        // LiveProfileInfo class loader is needed to rebuild the nested object.
        liveProfileInfo = in.readParcelable(LiveProfileInfo.class.getClassLoader());
        title = in.readString();
        wording = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(liveProfileInfo, flags);
        dest.writeString(title);
        dest.writeString(wording);
    }

    /**
     * A null response returns an empty object whose fields are all null.
     */
    public static RecommendLiveProfile converFrom(GetDailyRecommendRsp getDailyRecommendRsp) {
        RecommendLiveProfile recommendLiveProfile = new RecommendLiveProfile();
        if (getDailyRecommendRsp != null) {
            List<LiveProfileInfo> liveProfileInfoList = LiveProfileInfo.convertFrom(getDailyRecommendRsp.profileInfoList);
            // Only the first converted profile is kept. An empty list leaves liveProfileInfo null,
            // while title and wording are still copied.
            if (liveProfileInfoList.size() >= 1) {
                recommendLiveProfile.liveProfileInfo = liveProfileInfoList.get(0);
            }
            recommendLiveProfile.title = getDailyRecommendRsp.title;
            recommendLiveProfile.wording = getDailyRecommendRsp.wording;
        }
        return recommendLiveProfile;
    }

}
