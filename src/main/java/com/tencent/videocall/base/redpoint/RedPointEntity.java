/*
 * Room entity for one red-point record, identified by the pair uin and type and carrying a count,
 * a status and text, image and group strings. merge builds a new record that adds two counts and
 * keeps this record's identity and display fields, while equals and hashCode compare every column.
 */
package com.tencent.videocall.base.redpoint;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

/**
 * 红点实体
 */
@Entity(primaryKeys = {"uin", "type"})
public class RedPointEntity {

    @ColumnInfo(name = "text")
    public String text = "";

    @ColumnInfo(name = "img")
    public String img = "";

    @ColumnInfo(name = "group")
    public String group = "";

    // uin and type form the composite primary key and must be non-null, since equals and hashCode
    // call methods on them directly.
    @ColumnInfo(name = "uin")
    public @NonNull String uin;

    @ColumnInfo(name = "type")
    public @NonNull
    String type;

    @ColumnInfo(name = "count")
    public int count;

    @ColumnInfo(name = "status")
    public int status;

    // Room builds rows through this no-arg constructor because every other constructor is marked
    // @Ignore.
    public RedPointEntity() {

    }

    // type stays null here, so it must be set before the record is stored, compared or hashed.
    @Ignore
    public RedPointEntity(@NonNull String uin) {
        this.uin = uin;
    }

    @VisibleForTesting
    @Ignore
    public RedPointEntity(@NonNull String uin, @NonNull String type, int count) {
        this.uin = uin;
        this.type = type;
        this.count = count;
    }

    @Ignore
    public RedPointEntity(@NonNull  String uin, @NonNull String type, String group, int count, String text, String img, int status) {
        this.uin = uin;
        this.type = type;
        this.count = count;
        this.text = text;
        this.img = img;
        this.status = status;
        this.group = group;
    }

    // Example: a count of 3 merged with a count of 2 gives 5, and merging with null gives 3. The
    // other record's uin, type and strings are ignored. status is not copied, so the merged record
    // has status 0.
    public RedPointEntity merge(@Nullable RedPointEntity redPointEntity) {

        // The empty uin only satisfies the constructor and is overwritten from this record below.
        RedPointEntity merged = new RedPointEntity("");
        merged.count = this.count + (redPointEntity == null ? 0 : redPointEntity.count);

        merged.uin = this.uin;
        merged.type = this.type;
        merged.img = this.img;
        merged.text = this.text;
        merged.group = this.group;

        return merged;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RedPointEntity entity = (RedPointEntity) o;

        // Records with the same uin and type but a different count or status are not equal.
        if (count != entity.count) return false;
        if (status != entity.status) return false;
        if (!uin.equals(entity.uin)) return false;
        if (!type.equals(entity.type)) return false;
        if (text != null ? !text.equals(entity.text) : entity.text != null) return false;
        if (img != null ? !img.equals(entity.img) : entity.img != null) return false;
        return group != null ? group.equals(entity.group) : entity.group == null;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals checks, so equal records always get equal
        // hashes.
        int result = uin.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + count;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + (group != null ? group.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RedPointEntity{" +
                "mUin='" + uin + '\'' +
                ", mType='" + type + '\'' +
                ", mCount=" + count +
                ", mText='" + text + '\'' +
                ", mImgUrl='" + img + '\'' +
                ", mStatus=" + status +
                ", mGroup='" + group + '\'' +
                '}';
    }
}
