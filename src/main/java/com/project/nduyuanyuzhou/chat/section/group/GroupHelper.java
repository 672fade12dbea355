package com.project.nduyuanyuzhou.chat.section.group;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * The logged-in user's standing in a group.
 */
public class GroupHelper {

    public static boolean isOwner(EMGroup group) {
        return group != null && EMClient.getInstance().getCurrentUser() != null
                && EMClient.getInstance().getCurrentUser().equals(group.getOwner());
    }

    public static boolean isAdmin(EMGroup group) {
        return group != null && group.getAdminList().contains(EMClient.getInstance().getCurrentUser());
    }

    /** Owners and admins may invite; members may when the group allows it. */
    public static boolean isCanInvite(EMGroup group) {
        return group != null && (isOwner(group) || isAdmin(group) || group.isMemberAllowToInvite());
    }

    /** The group's name, or its id when the group is unknown here. */
    public static String getGroupName(String groupId) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        return group == null ? groupId : group.getGroupName();
    }
}
