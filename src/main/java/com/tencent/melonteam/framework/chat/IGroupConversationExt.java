/*
 * Asynchronous group management keyed by groupId: owner transfer, member listing, group info,
 * adding and removing members, destroy and quit, member roles, bans and member profiles. Every
 * call reports back through IBaseCallback.
 */
package com.tencent.melonteam.framework.chat;

import java.util.List;

import hms.protocol.DeleteMemberResult;
import hms.protocol.GroupMember;
import hms.protocol.GroupRole;
import hms.protocol.JoinGroupResult;

public interface IGroupConversationExt {

    void transferGroupOwner(final String groupId, final String newGroupOwner, final IBaseCallback<Void> callback);

    void getGroupMemberList(final String groupId, final IBaseCallback<List<GroupMember>> callback);

    /**
     * groupDefinePrivateProfile is raw bytes sent with the name and description update.
     */
    void updateGroupInfo(final String groupId, final String groupName, final String groupDescribe, final byte[] groupDefinePrivateProfile, final IBaseCallback<Void> callback);

    /**
     * Adding members returns one JoinGroupResult per member, so partial success is possible.
     */
    void joinGroup(final String groupId, final List<String> idList, final IBaseCallback<List<JoinGroupResult>> callback);

    /**
     * Removal likewise returns one DeleteMemberResult per member.
     */
    void deleteMemberFromGroup(final String groupId, final List<String> idList, final IBaseCallback<List<DeleteMemberResult>> callback);

    void destroyGroup(final String groupId, final IBaseCallback<Void> callback);

    void quitGroup(final String groupId, final IBaseCallback<Void> callback);

    void updateRoleInGroup(final String groupId, final String uin, final GroupRole role, final IBaseCallback<Void> callback);

    /**
     * time is the ban length passed for this member.
     */
    void updateSessionBannedStatus(final String groupId, final String memberId, final long time, final IBaseCallback<Void> callback);

    /**
     * Sets a member's display name and private profile bytes within the group.
     */
    void updateUserInSession(final String groupId, final String uin, final String newName, final byte[] privateProfile,
                      final IBaseCallback<Void> callback);
}
