// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMUserInfo): a user's public
// profile; unset texts are "".
package com.hyphenate.chat;

public class EMUserInfo {
    private String userId = "";
    private String nickname = "";
    private String avatarUrl = "";
    private String email = "";
    private String signature = "";
    private String birth = "";
    private String ext = "";
    private int gender;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getNickName() {
        return nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
    }

    /**
     * No setters here, so email, signature, birth and ext stay "" and gender 0; the SDK's class
     * has setters.
     */
    public String getEmail() {
        return email;
    }

    public String getSignature() {
        return signature;
    }

    public String getBirth() {
        return birth;
    }

    public String getExt() {
        return ext;
    }

    public int getGender() {
        return gender;
    }
}
