/*
 * Holds the options for one friend request, filled by chained setters that each return the same
 * object. The package-private getters are read within hms.protocol, and AddType maps each choice
 * to FriendshipManager's integer codes.
 */
package hms.protocol;

import android.support.annotation.NonNull;

/**
 * A friend request to one user: remark, wording, source, the friend group to put the user in, and
 * how the user is added (AddType, FriendshipManager's ADD_FRIEND_ADD_TYPE_* values).
 */
public class AddFriendRequest {
    public enum AddType {
        BOTH(FriendshipManager.ADD_FRIEND_ADD_TYPE_BOTH),
        SINGLE(FriendshipManager.ADD_FRIEND_ADD_TYPE_SINGLE),
        BOTH_WITHOUT_CONFIRM(FriendshipManager.ADD_FRIEND_ADD_TYPE_BOTH_WITHOUT_CONFIRM),
        NOT_REQUIRE_CONFIRMATION(FriendshipManager.ADD_FRIEND_ADD_TYPE_NOT_REQUIRE_CONFIRMATION);

        private final int value;

        AddType(int value) {
            this.value = value;
        }

        /**
         * The FriendshipManager integer code that is sent for this add type.
         */
        int getValue() {
            return value;
        }
    }

    private final String identifier;
    private String remark = "";
    private String wording = "";
    /**
     * source and groupName have no setter here, so they keep "".
     */
    private String source = "";
    private String groupName = "";
    /**
     * If setAddType is never called, the request uses BOTH.
     */
    private AddType addType = AddType.BOTH;

    public AddFriendRequest(@NonNull String identifier) {
        this.identifier = identifier;
    }

    public AddFriendRequest setRemark(@NonNull String remark) {
        this.remark = remark;
        return this;
    }

    public AddFriendRequest setWording(@NonNull String wording) {
        this.wording = wording;
        return this;
    }

    public AddFriendRequest setAddType(@NonNull AddType addType) {
        this.addType = addType;
        return this;
    }

    String getIdentifier() {
        return identifier;
    }

    String getRemark() {
        return remark;
    }

    String getWording() {
        return wording;
    }

    String getSource() {
        return source;
    }

    String getGroupName() {
        return groupName;
    }

    AddType getAddType() {
        return addType;
    }
}
