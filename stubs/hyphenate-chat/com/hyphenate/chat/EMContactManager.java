// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMContactManager): the logged-in
// account's contacts and black list, kept in EMStore.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    public List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(account().contacts);
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return new ArrayList<>(account().blackList);
    }

    /** This process is the account's only device. */
    public List<String> getSelfIdsOnOtherPlatform() throws HyphenateException {
        account();
        return new ArrayList<>();
    }

    private static EMStore.Account account() throws HyphenateException {
        EMStore.Account a = EMStore.current();
        if (a == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        return a;
    }
}
