/*
 * Looks up the twenty-five child views of the activity_first_login layout and holds them, together
 * with the NestedScrollView root, in one object that does not change. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or call bind on a view
 * tree they already have. bind checks the ids one at a time in a fixed order and stops at the
 * first one it cannot find. As a result, a binding is only ever built with every field set to a
 * real view. Child views are public final fields, while the root is private and reached through
 * getRoot.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * Instances come only from bind, because the constructor is private. There are no setters, so the
 * view references set at bind time last for the life of the object.
 */
public final class ActivityFirstLoginBinding implements ViewBinding {
  /**
   * Kept private so callers reach it through getRoot, which returns it typed as NestedScrollView
   * instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView checkboxTextView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout loginCodeLL;

  @NonNull
  public final LinearLayout loginPwdLL;

  /**
   * This field and wxLoginLL and wxLoginScreenLL are LinearLayoutCompat, not LinearLayout.
   * LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout with one of these ids
   * fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat normalLoginLL;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed EditText even though its name starts with tv, so like etCode and etPwd it takes text
   * input; bind casts the view it finds to EditText.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView tvZc;

  @NonNull
  public final LinearLayout wxLL;

  @NonNull
  public final ImageView wxLoginIv;

  @NonNull
  public final LinearLayoutCompat wxLoginLL;

  @NonNull
  public final LinearLayoutCompat wxLoginScreenLL;

  @NonNull
  public final TextView wxLoginTv;

  private ActivityFirstLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView checkboxTextView, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCode, @NonNull ImageView ivPwd,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPwd, @NonNull LinearLayout loginCodeLL,
      @NonNull LinearLayout loginPwdLL, @NonNull LinearLayoutCompat normalLoginLL,
      @NonNull TextView tvCode, @NonNull TextView tvForget, @NonNull TextView tvGetCode,
      @NonNull TextView tvInfo, @NonNull TextView tvLogin, @NonNull EditText tvPhone,
      @NonNull TextView tvPwd, @NonNull TextView tvYzm, @NonNull TextView tvZc,
      @NonNull LinearLayout wxLL, @NonNull ImageView wxLoginIv,
      @NonNull LinearLayoutCompat wxLoginLL, @NonNull LinearLayoutCompat wxLoginScreenLL,
      @NonNull TextView wxLoginTv) {
    this.rootView = rootView;
    this.checkboxTextView = checkboxTextView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivCheck = ivCheck;
    this.ivCode = ivCode;
    this.ivPwd = ivPwd;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.loginCodeLL = loginCodeLL;
    this.loginPwdLL = loginPwdLL;
    this.normalLoginLL = normalLoginLL;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvInfo = tvInfo;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvYzm = tvYzm;
    this.tvZc = tvZc;
    this.wxLL = wxLL;
    this.wxLoginIv = wxLoginIv;
    this.wxLoginLL = wxLoginLL;
    this.wxLoginScreenLL = wxLoginScreenLL;
    this.wxLoginTv = wxLoginTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, the inflater cannot build layout params,
    // so the root's layout_width and layout_height attributes are not turned into LayoutParams
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching is done by hand below. This way the inflater
    // returns the inflated root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_first_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so a missing id still leaves the
    // root attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field-declaration order, and only the first missing id is reported. For
    // example, if etCode and tvLogin are both absent, the error names etCode; only after that is
    // fixed would a later run name tvLogin.
    missingId: {
      id = R.id.checkboxTextView;
      // The declared variable type decides the cast applied to the generic result. A view with
      // this id that is not a TextView therefore throws ClassCastException here instead of
      // returning null.
      TextView checkboxTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTextView == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivPwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.loginCodeLL;
      LinearLayout loginCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeLL == null) {
        break missingId;
      }

      id = R.id.loginPwdLL;
      LinearLayout loginPwdLL = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLL == null) {
        break missingId;
      }

      id = R.id.normalLoginLL;
      LinearLayoutCompat normalLoginLL = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginLL == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvYzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      id = R.id.tvZc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      id = R.id.wxLL;
      LinearLayout wxLL = ViewBindings.findChildViewById(rootView, id);
      if (wxLL == null) {
        break missingId;
      }

      id = R.id.wxLoginIv;
      ImageView wxLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginIv == null) {
        break missingId;
      }

      id = R.id.wxLoginLL;
      LinearLayoutCompat wxLoginLL = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLL == null) {
        break missingId;
      }

      id = R.id.wxLoginScreenLL;
      LinearLayoutCompat wxLoginScreenLL = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginScreenLL == null) {
        break missingId;
      }

      id = R.id.wxLoginTv;
      TextView wxLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginTv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Any other type throws ClassCastException, and that is
      // only checked after all twenty-five children are found.
      return new ActivityFirstLoginBinding((NestedScrollView) rootView, checkboxTextView, etCode,
          etPwd, ivCheck, ivCode, ivPwd, llCode, llPwd, loginCodeLL, loginPwdLL, normalLoginLL,
          tvCode, tvForget, tvGetCode, tvInfo, tvLogin, tvPhone, tvPwd, tvYzm, tvZc, wxLL,
          wxLoginIv, wxLoginLL, wxLoginScreenLL, wxLoginTv);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. If tvZc
    // were the missing view, the message would end in id/tvZc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
