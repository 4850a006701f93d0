/*
 * Holds a live media URL with its review status, preview images, a message text and a failure
 * reason. It converts this data to and from the protocol UrlAndStatus2 type and an Android Parcel.
 * convertFrom copies from a protocol object and tolerates a null object and null boxed fields,
 * while convertTo builds the outgoing protocol object. Status is stored as the int value of
 * LiveStatus and holds the Unreview value until it is set.
 */
package com.tencent.videocall.live.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import hms.protocol.LiveStatus;
import hms.protocol.UrlAndStatus2;

public class LiveUrlAndStatus implements Parcelable {
    public String url;
    public int status = LiveStatus.Unreview.getValue();
    public String liveStatic;
    public String liveThumb;
    public String wording;
    public int failReason;

    public LiveUrlAndStatus() {
    }

    /**
     * Field order must match writeToParcel exactly: url, status, liveStatic, liveThumb, wording,
     * failReason.
     */
    protected LiveUrlAndStatus(Parcel in) {
        url = in.readString();
        status = in.readInt();
        liveStatic = in.readString();
        liveThumb = in.readString();
        wording = in.readString();
        failReason = in.readInt();
    }

    public static final Creator<LiveUrlAndStatus> CREATOR = new Creator<LiveUrlAndStatus>() {
        @Override
        public LiveUrlAndStatus createFromParcel(Parcel in) {
            return new LiveUrlAndStatus(in);
        }

        @Override
        public LiveUrlAndStatus[] newArray(int size) {
            return new LiveUrlAndStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(status);
        dest.writeString(liveStatic);
        dest.writeString(liveThumb);
        dest.writeString(wording);
        dest.writeInt(failReason);
    }

    /**
     * A null input still returns a new object with status Unreview and failReason 0. A null status
     * keeps that default, and a null failReason becomes 0 instead of failing on unboxing.
     */
    public static LiveUrlAndStatus convertFrom(UrlAndStatus2 as) {
        LiveUrlAndStatus us = new LiveUrlAndStatus();
        if (as != null) {
            us.url = as.url;
            if (as.status != null) {
                us.status = as.status.getValue();
            }
            us.liveStatic = as.liveStatic;
            us.liveThumb = as.liveThumb;
            us.wording = as.wording;
            us.failReason = as.failReason == null ? 0 : as.failReason;
        }
        return us;
    }

    /**
     * Status goes back to the enum through LiveStatus.fromValue; the string fields are passed as
     * stored.
     */
    public UrlAndStatus2 convertTo() {
        UrlAndStatus2 urlAndStatus = new UrlAndStatus2.UrlAndStatusBuilder()
                .setUrl(url)
                .setStatus(LiveStatus.fromValue(status))
                .setLiveStatic(liveStatic)
                .setLiveThumb(liveThumb)
                .setWording(wording)
                .buildUrlAndStatus();
        return urlAndStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveUrlAndStatus)) return false;
        LiveUrlAndStatus that = (LiveUrlAndStatus) o;
        // Equality uses status and the four string fields, with Objects.equals so that null
        // matches null; hashCode hashes the same five values, so equal objects hash alike.
        return status == that.status &&
                Objects.equals(url, that.url) &&
                Objects.equals(liveStatic, that.liveStatic) &&
                Objects.equals(liveThumb, that.liveThumb) &&
                Objects.equals(wording, that.wording);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, status, liveStatic, liveThumb, wording);
    }

    @Override
    public String toString() {
        return "LiveUrlAndStatus{" +
                "url='" + url + '\'' +
                ", status=" + status +
                ", liveStatic='" + liveStatic + '\'' +
                ", liveThumb='" + liveThumb + '\'' +
                '}';
    }
}
