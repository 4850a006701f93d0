/*
 * Room entity for the black_list table: each row holds one non-null uid, which is the primary key,
 * so a uid appears at most once.
 */
package hms.protocol;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * One blocked user, by uid.
 */
@Entity(tableName = "black_list")
public class BlackListEntity {
    @ColumnInfo(name = "uid")
    @PrimaryKey
    @NonNull
    public String uid;

    public BlackListEntity(@NonNull String uid) {
        this.uid = uid;
    }
}
