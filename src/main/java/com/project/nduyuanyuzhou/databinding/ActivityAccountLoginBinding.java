/*
 * Binds the activity_account_login layout, a LinearLayout root holding thirteen required views:
 * three EditTexts, three LinearLayout containers, a Button, a CheckBox and five TextViews. inflate
 * builds the view tree and hands it to bind. bind resolves every id in a fixed order and returns
 * the binding only when all of them are present; otherwise it throws a NullPointerException naming
 * the first missing id. Callers reach the widgets through the public final fields and the root
 * through getRoot.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available without a cast.
   * The same holds for btnMsgCode.
   */
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnMsgCode;

  @NonNull
  public final Button btnToLogin;

  @NonNull
  public final CheckBox cbReadAgree;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final LinearLayout llAccountContainer;

  @NonNull
  public final LinearLayout llMsgCodeContainer;

  @NonNull
  public final LinearLayout llPwdContainer;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecretRule;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument
   * before this runs.
   */
  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgetPwd, @NonNull TextView btnMsgCode, @NonNull Button btnToLogin,
      @NonNull CheckBox cbReadAgree, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginPwd,
      @NonNull LinearLayout llAccountContainer, @NonNull LinearLayout llMsgCodeContainer,
      @NonNull LinearLayout llPwdContainer, @NonNull TextView tvRegister,
      @NonNull TextView tvSecretRule, @NonNull TextView tvUserRule) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnMsgCode = btnMsgCode;
    this.btnToLogin = btnToLogin;
    this.cbReadAgree = cbReadAgree;
    this.etLoginAccount = etLoginAccount;
    this.etLoginCode = etLoginCode;
    this.etLoginPwd = etLoginPwd;
    this.llAccountContainer = llAccountContainer;
    this.llMsgCodeContainer = llMsgCodeContainer;
    this.llPwdContainer = llPwdContainer;
    this.tvRegister = tvRegister;
    this.tvSecretRule = tvSecretRule;
    this.tvUserRule = tvUserRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, which bind needs. Attaching afterwards through addView keeps that behaviour.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnForgetPwd;
      // Lookups run in field order, so when several ids are missing the error names the earliest,
      // starting with btnForgetPwd. The generic result is cast to TextView on assignment, so a
      // view of another class under this id throws ClassCastException.
      TextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      // Ids in this layout mix snake case and camelCase, while every field name is camelCase. So
      // btn_msg_code maps to btnMsgCode, et_login_code to etLoginCode, and the three ll_ ids to
      // the container fields.
      id = R.id.btn_msg_code;
      TextView btnMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgCode == null) {
        break missingId;
      }

      id = R.id.btnToLogin;
      Button btnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToLogin == null) {
        break missingId;
      }

      id = R.id.cbReadAgree;
      CheckBox cbReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbReadAgree == null) {
        break missingId;
      }

      id = R.id.etLoginAccount;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.etLoginPwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_account_container;
      LinearLayout llAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContainer == null) {
        break missingId;
      }

      id = R.id.ll_msg_code_container;
      LinearLayout llMsgCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMsgCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_pwd_container;
      LinearLayout llPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPwdContainer == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSecretRule;
      TextView tvSecretRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretRule == null) {
        break missingId;
      }

      id = R.id.tvUserRule;
      TextView tvUserRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRule == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the rootView field type; a
      // different root class throws ClassCastException.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, btnForgetPwd, btnMsgCode,
          btnToLogin, cbReadAgree, etLoginAccount, etLoginCode, etLoginPwd, llAccountContainer,
          llMsgCodeContainer, llPwdContainer, tvRegister, tvSecretRule, tvUserRule);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tvUserRule. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
