package com.project.nduyuanyuzhou.chat.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * A chat user's nickname and avatar as this account last saw them (table em_users).
 */
@Entity(tableName = "em_users", primaryKeys = {"username"}, indices = {@Index(value = {"username"}, unique = true)})
public class EmUserEntity extends EaseUser {
    public EmUserEntity() {
        super();
    }

    public EmUserEntity(@NonNull String username) {
        super(username);
    }
}
