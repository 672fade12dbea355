/*
 * Fixes the order in which subclasses are built: the layout from getLayoutId is set first so later
 * steps can find views, then the intent is read, views are set up, listeners are attached and data
 * is loaded last. Every step except getLayoutId is empty by default.
 */
package com.project.nduyuanyuzhou.chat.section.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A chat screen built in steps: its layout, then initIntent, initView, initListener and initData.
 */
public abstract class BaseInitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
