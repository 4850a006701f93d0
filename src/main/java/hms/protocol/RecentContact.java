/*
 * Room entity for recent_contact_list: one row per contactId with public type, timestamp, unread
 * count, status and flag fields, the flag starting at 0.
 */
package hms.protocol;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "recent_contact_list")
public class RecentContact {

    @PrimaryKey
    @NonNull
    public String contactId;
    public int type;
    public long timestamp;
    public int unreadCount;
    public int status;
    public int flag = 0;
}
