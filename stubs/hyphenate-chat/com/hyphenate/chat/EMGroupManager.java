// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMGroupManager): groups kept in
// EMStore, with the server's rights (owner and admins manage). The app's server makes its groups
// through Easemob's REST API, which has no counterpart here: a group comes into being when an
// account first fetches it from the "server" (that account owning it), and an account that
// fetches a group joins it.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    /**
     * Listeners are kept, but no method here ever calls them, unlike the SDK, which tells them of
     * group events such as members joining or being removed, mutes and the group being destroyed.
     */
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /** The groups are kept in memory all along. */
    public void loadAllGroups() {
    }

    /** The group, if the logged-in account is in it. */
    public EMGroup getGroup(String groupId) {
        String user = EMClient.getInstance().getCurrentUser();
        EMGroup g;
        synchronized (EMStore.class) {
            g = EMStore.groups.get(groupId);
        }
        return g != null && user != null && g.getMembers().contains(user) ? g : null;
    }

    public List<EMGroup> getAllGroups() {
        List<EMGroup> list = new ArrayList<>();
        synchronized (EMStore.class) {
            for (EMGroup g : EMStore.groups.values()) if (getGroup(g.getGroupId()) != null) list.add(g);
        }
        return list;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        String user = loggedIn();
        if (groupId == null || groupId.isEmpty()) throw new HyphenateException(EMError.GROUP_INVALID_ID, "Invalid group id");
        synchronized (EMStore.class) {
            EMGroup g = EMStore.groups.get(groupId);
            if (g == null) EMStore.groups.put(groupId, g = new EMGroup(groupId, user));
            synchronized (g) {
                if (!g.members.contains(user)) g.members.add(user);
            }
            return g;
        }
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        return getGroupFromServer(groupId).getAnnouncement();
    }

    public void asyncFetchGroupAnnouncement(String groupId, EMValueCallBack<String> callBack) {
        try {
            callBack.onSuccess(fetchGroupAnnouncement(groupId));
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        managed(groupId, false).announcement = announcement == null ? "" : announcement;
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        managed(groupId, false).groupName = changedGroupName;
    }

    public void changeGroupDescription(String groupId, String changedDescription) throws HyphenateException {
        managed(groupId, false).description = changedDescription == null ? "" : changedDescription;
    }

    /** Stops (or resumes) the group's messages for the logged-in account. */
    public void blockGroupMessage(String groupId) throws HyphenateException {
        loggedIn();
        EMStore.current().blockedGroups.add(groupId);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        loggedIn();
        EMStore.current().blockedGroups.remove(groupId);
    }

    /**
     * Like every async method here, this runs on the caller's thread and calls back before it
     * returns, where the SDK does the work in the background.
     */
    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callBack) {
        try {
            EMGroup g = managed(groupId, true);
            synchronized (g) {
                if (!g.members.contains(admin)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, admin + " is not a member");
                if (!g.admins.contains(admin)) g.admins.add(admin);
            }
            callBack.onSuccess(g);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callBack) {
        try {
            EMGroup g = managed(groupId, true);
            synchronized (g) {
                if (!g.members.contains(newOwner)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, newOwner + " is not a member");
                g.admins.remove(newOwner);
                g.owner = newOwner;
            }
            callBack.onSuccess(g);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** Mutes members for the duration (milliseconds). */
    public void asyncMuteGroupMembers(String groupId, List<String> members, long duration, EMValueCallBack<EMGroup> callBack) {
        try {
            EMGroup g = managed(groupId, false);
            long until = System.currentTimeMillis() + duration;
            synchronized (g) {
                for (String m : members) g.muteList.put(m, until);
            }
            callBack.onSuccess(g);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callBack) {
        try {
            EMGroup g = managed(groupId, false);
            synchronized (g) {
                for (String m : members) g.muteList.remove(m);
            }
            callBack.onSuccess(g);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** The muted members and when each mute ends, page by page. */
    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callBack) {
        try {
            EMGroup g = getGroupFromServer(groupId);
            Map<String, Long> page = new LinkedHashMap<>();
            long now = System.currentTimeMillis();
            int i = 0;
            synchronized (g) {
                g.muteList.values().removeIf(until -> until <= now);
                for (Map.Entry<String, Long> e : g.muteList.entrySet()) {
                    if (i++ >= (pageNum - 1) * pageSize && page.size() < pageSize) page.put(e.getKey(), e.getValue());
                }
            }
            callBack.onSuccess(page);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** Adds members: the owner and admins may, and members when the group lets them invite. */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        String user = loggedIn();
        EMGroup g = getGroupFromServer(groupId);
        if (!g.isMemberAllowToInvite() && !user.equals(g.getOwner()) && !g.getAdminList().contains(user)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Permission denied");
        }
        synchronized (g) {
            for (String m : newMembers) if (!g.members.contains(m)) g.members.add(m);
        }
    }

    /** A member's invitation: accepted at once (the SDK accepts group invitations by default). */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        addUsersToGroup(groupId, beInvitedUsernames);
    }

    /** Removes a member: the owner may remove anyone else, admins the plain members. */
    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        String user = loggedIn();
        EMGroup g = getGroupFromServer(groupId);
        synchronized (g) {
            boolean plain = !username.equals(g.owner) && !g.admins.contains(username);
            if (username.equals(user) || !(user.equals(g.owner) || (g.admins.contains(user) && plain))) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Permission denied");
            }
            g.members.remove(username);
            g.admins.remove(username);
            g.muteList.remove(username);
        }
    }

    /** The logged-in member leaves; the owner cannot (the owner dissolves the group). */
    public void leaveGroup(String groupId) throws HyphenateException {
        String user = loggedIn();
        EMGroup g = getGroup(groupId);
        if (g == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "Invalid group id");
        if (user.equals(g.getOwner())) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "The owner cannot leave");
        synchronized (g) {
            g.members.remove(user);
            g.admins.remove(user);
        }
    }

    /** The owner dissolves the group. */
    public void destroyGroup(String groupId) throws HyphenateException {
        managed(groupId, true);
        synchronized (EMStore.class) {
            EMStore.groups.remove(groupId);
        }
    }

    /** Shares the file (a path or URI on this device) with the group. */
    public EMMucSharedFile uploadGroupSharedFile(String groupId, String filePath, EMCallBack callBack) throws HyphenateException {
        // Nothing is uploaded: the record keeps the path or URI as given, so the file can only be
        // read where it already sits, unlike the SDK, which sends the file to the server.
        String user = loggedIn();
        EMGroup g = getGroupFromServer(groupId);
        android.net.Uri uri = filePath.contains("://") ? android.net.Uri.parse(filePath) : android.net.Uri.fromFile(new java.io.File(filePath));
        if (!com.hyphenate.util.EMFileHelper.getInstance().isFileExist(uri)) {
            HyphenateException e = new HyphenateException(EMError.FILE_NOT_FOUND, "file not found: " + filePath);
            if (callBack != null) callBack.onError(e.getErrorCode(), e.getDescription());
            throw e;
        }
        String path = com.hyphenate.util.EMFileHelper.getInstance().getFilePath(uri);
        EMMucSharedFile file = new EMMucSharedFile(filePath, com.hyphenate.util.EMFileHelper.getInstance().getFilename(uri), user,
                path == null ? 0 : new java.io.File(path).length(), System.currentTimeMillis());
        synchronized (g) {
            g.sharedFiles.add(file);
        }
        if (callBack != null) callBack.onSuccess();
        return file;
    }

    /** The group's shared files, page by page (pages from 1). */
    public List<EMMucSharedFile> fetchGroupSharedFileList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        EMGroup g = getGroupFromServer(groupId);
        synchronized (g) {
            int from = Math.min(g.sharedFiles.size(), (pageNum - 1) * pageSize);
            return new ArrayList<>(g.sharedFiles.subList(from, Math.min(g.sharedFiles.size(), from + pageSize)));
        }
    }

    /** The group, when the logged-in account is its owner (or, unless ownerOnly, an admin). */
    private EMGroup managed(String groupId, boolean ownerOnly) throws HyphenateException {
        String user = loggedIn();
        EMGroup g = getGroupFromServer(groupId);
        if (!user.equals(g.getOwner()) && (ownerOnly || !g.getAdminList().contains(user))) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "Permission denied");
        }
        return g;
    }

    private static String loggedIn() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        return user;
    }
}
