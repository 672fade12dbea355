/*
 * Wraps the registration layout so its three text fields, button, title bar and title text can be
 * used as typed fields. inflate creates the view tree, and bind resolves the six children by ID in
 * declaration order. One absent child makes bind throw, so a returned instance always holds all
 * six. The fields are final and set once in the private constructor, which only bind calls.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;

public final class DemoActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginPwdConfirm;

  @NonNull
  public final EaseTitleBar toolbarRegister;

  @NonNull
  public final TextView tvRegisterTitle;

  private DemoActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etLoginName, @NonNull EditText etLoginPwd,
      @NonNull EditText etLoginPwdConfirm, @NonNull EaseTitleBar toolbarRegister,
      @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginName = etLoginName;
    this.etLoginPwd = etLoginPwd;
    this.etLoginPwdConfirm = etLoginPwdConfirm;
    this.toolbarRegister = toolbarRegister;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching happens below with addView, so the view
   * passed to bind is the layout root. Passing true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static DemoActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_login, et_login_name, et_login_pwd, et_login_pwd_confirm, toolbar_register,
    // tv_register_title. If both password fields were absent, the error would report et_login_pwd,
    // because it is checked first.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      EditText etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_confirm;
      EditText etLoginPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwdConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      EaseTitleBar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DemoActivityRegisterBinding((ConstraintLayout) rootView, btnLogin, etLoginName,
          etLoginPwd, etLoginPwdConfirm, toolbarRegister, tvRegisterTitle);
    }
    // The ID left in id is turned into its resource name so the exception text names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
