/*
 * Shared base for the chat screens. It keeps one lazily created, non-cancelable ProgressDialog,
 * shown by showLoading and closed by dismissLoading and onDestroy. parseResource maps a Resource's
 * status onto its callback: LOADING shows loading if asked and stops there; any other status hides
 * loading, then calls onSuccess for SUCCESS, or shows a toast and calls onError for everything
 * else.
 */
package com.project.nduyuanyuzhou.chat.section.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.utils.StatusBarCompat;
import com.project.nduyuanyuzhou.chat.common.interfaceOrImplement.OnResourceParseCallback;
import com.project.nduyuanyuzhou.chat.common.net.Resource;
import com.project.nduyuanyuzhou.chat.common.utils.ToastUtils;

/**
 * Base of the chat screens: status bar, loading view, toasts, and handing a Resource to its
 * callback.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it is null until super.onCreate has run.
     */
    protected BaseActivity mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    public void setFitSystemForTheme(boolean fitSystemForTheme, @ColorRes int colorId) {
        StatusBarCompat.setFitSystemForTheme(this, fitSystemForTheme, ContextCompat.getColor(this, colorId));
    }

    /** Light (white) status bar text, or dark text. */
    public void setStatusBarTextColor(boolean isLight) {
        // The compat flag asks for dark text, so the meaning of isLight is inverted here.
        StatusBarCompat.setLightStatusBar(this, !isLight);
    }

    public void showLoading() {
        // Skips showing the dialog on a window that is closing.
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // The isShowing check keeps repeated calls from stacking shows of the reused dialog.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        // A null response or a null callback is ignored with no calls at all.
        if (response == null || callback == null) return;
        if (response.status == Resource.Status.LOADING) {
            if (callback.showLoading) showLoading();
            callback.onLoading(response.data);
            return;
        }
        // Dismisses only when this callback asked for loading, but onHideLoading runs for every
        // non-loading status.
        if (callback.showLoading) dismissLoading();
        callback.onHideLoading();
        if (response.status == Resource.Status.SUCCESS) {
            callback.onSuccess(response.data);
        } else {
            // Any status other than LOADING or SUCCESS takes this branch; hideErrorMsg suppresses
            // only the toast, not onError.
            if (!callback.hideErrorMsg) showToast(response.message);
            callback.onError(response.errorCode, response.message);
        }
    }
}
