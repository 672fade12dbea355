package com.project.nduyuanyuzhou.ui.post;

import com.project.nduyuanyuzhou.utils.dh.IndexableEntity;

/**
 * One person in an indexed contact list, indexed by nickname. ivCheck is 1 while the person is
 * picked.
 */
public class UserEntity implements IndexableEntity {
    private final String nick;
    private final String avatar;
    public int ivCheck;
    public String user_id = "";
    public String user_emchat_name = "";

    public UserEntity(String nick, String avatar, int ivCheck) {
        this.nick = nick == null ? "" : nick;
        this.avatar = avatar;
        this.ivCheck = ivCheck;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getFieldIndexBy() {
        return nick;
    }
}
