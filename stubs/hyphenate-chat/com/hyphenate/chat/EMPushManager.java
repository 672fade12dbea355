// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMPushManager): which groups the
// logged-in account wants no offline push from (there is no push service here).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    public List<String> getNoPushGroups() {
        EMStore.Account a = EMStore.current();
        return a == null ? null : new ArrayList<>(a.noPushGroups);
    }

    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        EMStore.Account a = EMStore.current();
        if (a == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        if (noPush) a.noPushGroups.addAll(groupIds);
        else a.noPushGroups.removeAll(groupIds);
    }
}
