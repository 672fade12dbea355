// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.EMGroupChangeListener): group events
// for the logged-in user (kept by the group manager; in this one-user-at-a-time process no other
// member acts while a listener is registered).
package com.hyphenate;

public interface EMGroupChangeListener {
    void onUserRemoved(String groupId, String groupName);

    void onGroupDestroyed(String groupId, String groupName);
}
