// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMUserInfoManager): the accounts'
// profiles, kept in EMStore.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    /** Sets the logged-in account's nickname and avatar (the ones given); answers the profile as JSON. */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callBack) {
        EMStore.Account account = EMStore.current();
        if (account == null) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (!userInfo.getNickname().isEmpty()) account.info.setNickname(userInfo.getNickname());
        if (!userInfo.getAvatarUrl().isEmpty()) account.info.setAvatarUrl(userInfo.getAvatarUrl());
        try {
            callBack.onSuccess(new JSONObject().put("nickname", account.info.getNickname())
                    .put("avatarurl", account.info.getAvatarUrl()).toString());
        } catch (JSONException e) {
            callBack.onError(EMError.GENERAL_ERROR, e.getMessage());
        }
    }

    /** The profiles of the known accounts among the ids. */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        Map<String, EMUserInfo> infos = new HashMap<>();
        synchronized (EMStore.class) {
            for (String id : userIds) {
                EMStore.Account a = EMStore.accounts.get(id);
                if (a != null) infos.put(id, a.info);
            }
        }
        callBack.onSuccess(infos);
    }
}
