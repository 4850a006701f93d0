/*
 * Room entity for friend_request: one row per request id with a status code and a time.
 * fromFriendRequestInfo converts a server ApplyFriendModel into a row. The copy constructor, clone
 * and copy each give a separate copy, since every field is a String or a primitive.
 */
package hms.protocol;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

@Entity(tableName = "friend_request")
public class FriendRequest implements Cloneable {
    private final static String LOG_TAG = "FriendRequest";
    @ColumnInfo(name = "id")
    @PrimaryKey
    @NonNull
    private String requestId;

    @ColumnInfo(name = "status")
    @IntRange(from = 0, to = 5)
    private int status;

    @ColumnInfo(name = "time")
    private long time;

    public FriendRequest() {
        this.requestId = "";
    }

    @Ignore
    public FriendRequest(FriendRequest copy) {
        this.requestId = copy.getRequestId();
        this.status = copy.getStatus();
        this.time = copy.getTime();
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(@IntRange(from = 0, to = 5) int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(@NonNull String mId) {
        this.requestId = mId;
    }

    /**
     * Null input gives null; a missing applyStatus is stored as 0, and the model's uid becomes the
     * request id.
     */
    public static FriendRequest fromFriendRequestInfo(ApplyFriendModel remoteFriendRequestInfo) {
        if (remoteFriendRequestInfo == null) {
            return null;
        }
        FriendRequest localFriendRequest = new FriendRequest();
        ApplyFriendModel.ApplyStatus remoteApplyStatus = remoteFriendRequestInfo.applyStatus;
        localFriendRequest.setStatus(remoteApplyStatus != null ? remoteApplyStatus.getValue() : 0);
        localFriendRequest.setTime(remoteFriendRequestInfo.timestamp);
        localFriendRequest.setRequestId(remoteFriendRequestInfo.uid);
        return localFriendRequest;
    }

    @Override
    public String toString() {
        return "FriendRequest{" +
                "mId='" + requestId + '\'' +
                ", mApplyStatus=" + status +
                ", mApplyTime=" + time +
                '}';
    }


    /**
     * All three fields must match, unlike the message entities, which compare by id alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FriendRequest that = (FriendRequest) o;

        if (status != that.status) return false;
        if (time != that.time) return false;
        return requestId.equals(that.requestId);
    }

    @Override
    public int hashCode() {
        int result = requestId.hashCode();
        result = 31 * result + status;
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves; a time of 2^32 + 5
        // gives 1 ^ 5 = 4.
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Object.clone makes a field-by-field copy, which works because the class implements
     * Cloneable, and is enough because no field is a mutable object; clone just returns this.
     */
    public FriendRequest copy() throws CloneNotSupportedException {
        return (FriendRequest) super.clone();
    }
}
