/*
 * Binds the activity_ws_info layout to typed fields under a LinearLayout root: five edit fields,
 * three text views, a RoundedImageView, an ImageView and a nested title-bar binding. Callers
 * inflate through an overload that ends in bind, or bind an existing root. bind checks the ids in
 * a fixed order, wraps the title bar view with TitleBar2Binding.bind, and throws on the first id
 * it cannot find. After construction the references never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ActivityWsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkboxTextView;

  /**
   * Typed as RoundedImageView from the roundedimageview library. The view under ivAdd must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvZc;

  /**
   * Private, so the only path to an instance is bind, which hands in references already checked
   * for null.
   */
  private ActivityWsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkboxTextView, @NonNull RoundedImageView ivAdd,
      @NonNull ImageView ivCheck, @NonNull EditText passwordConfirm,
      @NonNull TitleBar2Binding titleBar, @NonNull EditText tvCode, @NonNull TextView tvGetCode,
      @NonNull EditText tvMobile, @NonNull EditText tvNickname, @NonNull EditText tvPassword,
      @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.checkboxTextView = checkboxTextView;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.passwordConfirm = passwordConfirm;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPassword = tvPassword;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only below, and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_ws_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before searching, so on a break id names exactly the view that
    // was missing.
    missingId: {
      id = R.id.checkboxTextView;
      TextView checkboxTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTextView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      RoundedImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      // The generic lookup is cast to EditText on assignment. A view of another class under this
      // id fails with ClassCastException, not with the missing-id message.
      EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after titleBar is confirmed non-null, so the nested bind never sees null.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCode;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvZc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; the layout's root element must be one.
      return new ActivityWsInfoBinding((LinearLayout) rootView, checkboxTextView, ivAdd, ivCheck,
          passwordConfirm, binding_titleBar, tvCode, tvGetCode, tvMobile, tvNickname, tvPassword,
          tvZc);
    }
    // Example: if tvMobile is absent, the lookups before it succeed, id holds R.id.tvMobile, and
    // the message ends with its package:id/tvMobile name. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
