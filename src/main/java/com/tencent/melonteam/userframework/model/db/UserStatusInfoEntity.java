/*
 * A Room bean for one status post, with a getter and setter per column. convertFrom fills it from
 * the wire object. equals, hashCode and toString all use the same four fields, so two entities
 * with equal values count as equal.
 */
package com.tencent.melonteam.userframework.model.db;

import android.arch.persistence.room.ColumnInfo;

import java.util.Objects;

import hms.protocol.UserStatusInfo;

/**
 * A user's latest status post, kept in the users table (the columns id, user_id, createTime and
 * text).
 */
public class UserStatusInfoEntity {
    private String id;
    /**
     * The column name differs from the field name, so queries must say user_id.
     */
    @ColumnInfo(name = "user_id")
    private String uid;
    /**
     * Boxed, so a post with no time is stored as null rather than 0.
     */
    private Long createTime;
    private String text;

    /**
     * Full overwrite from the wire object.
     */
    public void convertFrom(UserStatusInfo info) {
        // Every field is assigned even when info's value is null, so no earlier value survives.
        // info itself must not be null.
        id = info.id;
        uid = info.uid;
        createTime = info.createTime;
        text = info.text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof accepts subclasses as well.
        if (!(object instanceof UserStatusInfoEntity)) {
            return false;
        }
        UserStatusInfoEntity other = (UserStatusInfoEntity) object;
        // Objects.equals treats two nulls as equal, so blank entities compare equal.
        return Objects.equals(id, other.id) && Objects.equals(uid, other.uid)
                && Objects.equals(createTime, other.createTime) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps the equals and hashCode contract.
        return Objects.hash(id, uid, createTime, text);
    }

    @Override
    public String toString() {
        return "UserStatusInfoEntity{id=" + id + ", uid=" + uid + ", createTime=" + createTime + ", text=" + text + "}";
    }
}
