/*
 * Holds one group member's id, role, name card, custom attributes, UIN and join time. The
 * protected constructor fills the id, role, name card and attributes from a ca record, while the
 * public one sets only the id. All other fields keep their defaults until setters run. Setters
 * return this so calls can be chained.
 */
package hms.protocol;

import android.support.annotation.NonNull;

import com.tencent.imcore.ca;
import com.tencent.imcore.dj;
import com.tencent.imcore.g;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Group Member info
 */
public class GroupMemberInfo {

    private long   uin;
    private String id       = "";
    private GroupRole role     = GroupRole.NotMember;
    private String nameCard = "";
    private Map<String, byte[]> customAttrs = new HashMap<>();
    private long joinTime;

    /**
     * A null record leaves every default: empty id and name card, NotMember, an empty attribute
     * map, and zero UIN and join time.
     */
    protected GroupMemberInfo(ca info) {
        if (info == null) {
            return;
        }

        id = info.b();
        setRoleFromValue(info.c());
        try {
            setNameCard(new String(info.e(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final g attrs   = info.f();
        // jv is given attrs before the loop reads keys and values from it by index, and the loop
        // runs attrs.b() times; a repeated key overwrites the earlier value in the map.
        final dj jv = new dj();
        jv.a(attrs);
        String key;
        byte[] value;
        for (int i = 0; i < attrs.b(); i++) {
            try {
                key = new String(jv.a(i), "utf-8");
                value = jv.a(attrs, i);
                getCustomAttrs().put(key, value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null id is ignored, leaving the empty-string default.
     */
    public GroupMemberInfo(@NonNull String memberId) {
        if (memberId == null) {
            return;
        }
        this.id = memberId;
    }

    /**
     * 获取群成员在IM系统中的用户 Id
     */
    public long getUin() {
        return uin;
    }

    /**
     * 设置群成员在IM系统中的用户 Id
     */
    protected GroupMemberInfo setUin(long uin) {
        this.uin = uin;
        return this;
    }

    /**
     * 设置群成员在群中的名片
     */
    protected GroupMemberInfo setNameCard(String nameCard) {
        // null is ignored, so the name card is never null.
        if (nameCard == null) {
            return this;
        }
        this.nameCard = nameCard;
        return this;
    }

    /**
     * 设置群成员在群中的自定义信息
     */
    public GroupMemberInfo setCustomAttrs(Map<String, byte[]> customAttrs) {
        // A null or empty map is ignored and the current map kept; otherwise the caller's map
        // itself is stored, so later changes to it show here.
        if (customAttrs == null || customAttrs.isEmpty()) {
            return this;
        }
        this.customAttrs = customAttrs;
        return this;
    }

    /**
     * 设置群成员在群中的角色
     */
    public GroupMemberInfo setRole(GroupRole groupRole) {
        this.role = (groupRole != null) ? groupRole : GroupRole.NotMember;
        return this;
    }

    /**
     * 通过对应的 value 值设置群成员在群中的角色
     */
    protected GroupMemberInfo setRoleFromValue(long value) {
        // Linear scan over the roles: value 300 returns Admin, while 250 matches none and sets
        // NotMember.
        for (GroupRole role : GroupRole.values()) {
            if (value == role.getValue()) {
                this.role = role;
                return this;
            }
        }
        this.role = GroupRole.NotMember;
        return this;
    }

    /**
     * 获取群成员在群中的角色
     */
    public GroupRole getRole() {
        return role;
    }

    /**
     * 获取群成员在IM系统中的用户 Id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置群成员加入群的时间
     */
    protected void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * 获取群成员在群中的名片
     */
    public String getNameCard() {
        return nameCard;
    }

    /**
     * 获取群成员在群中的自定义信息
     */
    public Map<String, byte[]> getCustomAttrs() {
        return customAttrs;
    }

    /**
     * 获取群成员加入群的时间
     */
    public long getJoinTime() {
        return joinTime;
    }
}
