package com.project.nduyuanyuzhou.chat.section.base;

/**
 * 登录页面
 */
public abstract class BaseLoginActivity extends BaseInitActivity {
}
