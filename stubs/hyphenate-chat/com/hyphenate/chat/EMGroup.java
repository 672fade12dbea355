// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMGroup): a group as the server
// keeps it (members include the owner and the admins).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroup {
    private final String groupId;
    String groupName;
    String description = "";
    String announcement = "";
    String owner;
    boolean memberAllowToInvite = true;
    final List<String> members = new ArrayList<>();
    final List<String> admins = new ArrayList<>();
    /**
     * Maps each muted member to the time its mute ends; an ended mute stays listed by getMuteList
     * until asyncFetchGroupMuteList drops it, whereas on the server a mute lapses when its
     * duration runs out.
     */
    final Map<String, Long> muteList = new LinkedHashMap<>();
    final List<EMMucSharedFile> sharedFiles = new ArrayList<>();

    EMGroup(String groupId, String owner) {
        this.groupId = groupId;
        this.groupName = groupId;
        this.owner = owner;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public synchronized List<String> getMuteList() {
        return new ArrayList<>(muteList.keySet());
    }

    public boolean isMemberAllowToInvite() {
        return memberAllowToInvite;
    }

    /** Whether the logged-in account blocks this group's messages. */
    public boolean isMsgBlocked() {
        EMStore.Account account = EMStore.current();
        return account != null && account.blockedGroups.contains(groupId);
    }
}
