/*
 * Gives typed access to the views of the activity_change_password layout. These are a code input,
 * a getCode text, two new-password inputs, two image views ivXs and ivXs2, a commit text, a phone
 * text and the title bar. bind looks these up in declaration order and wraps the title bar in a
 * TitleBar2Binding. It passes all nine to the private constructor only when every lookup succeeds;
 * the first missing view raises an exception naming it.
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

import com.project.nduyuanyuzhou.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode2;

  /**
   * A field, not a method, despite its name. The assignment in bind fails with a
   * ClassCastException if the layout holds a view that is not a TextView under this id.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivXs;

  @NonNull
  public final ImageView ivXs2;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText newPwd2;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone2;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode2, @NonNull TextView getCode, @NonNull ImageView ivXs,
      @NonNull ImageView ivXs2, @NonNull EditText newPwd, @NonNull EditText newPwd2,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCommit, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.etCode2 = etCode2;
    this.getCode = getCode;
    this.ivXs = ivXs;
    this.ivXs2 = ivXs2;
    this.newPwd = newPwd;
    this.newPwd2 = newPwd2;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. If attachToParent is true
    // the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so a layout lacking several
    // views reports only the earliest, e.g. etCode2 before newPwd.
    missingId: {
      id = R.id.etCode2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.ivXs;
      ImageView ivXs = ViewBindings.findChildViewById(rootView, id);
      if (ivXs == null) {
        break missingId;
      }

      id = R.id.ivXs2;
      ImageView ivXs2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXs2 == null) {
        break missingId;
      }

      id = R.id.newPwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.newPwd2;
      EditText newPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (newPwd2 == null) {
        break missingId;
      }

      // titleBar is checked after newPwd2, so a missing title bar surfaces only when the six views
      // before it were all found.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, etCode2, getCode, ivXs,
          ivXs2, newPwd, newPwd2, binding_titleBar, tvCommit, tvPhone2);
    }
    // id still holds the id of the failed lookup, e.g. R.id.tvPhone2 when every earlier view was
    // found. getResourceName converts it to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
