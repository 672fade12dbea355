/*
 * Gives typed access to the views of the activity_cancellation2 layout: a title bar, a code input,
 * and text views named tvCommit, tvGetCode and tvPhone. Unlike the bindings that use
 * TitleBar2Binding, this one wraps its title bar in TitleBarBinding and looks it up first. bind
 * throws on the first missing view, and the inflate overloads always pass the new root through
 * bind.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityCancellation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * An EditText despite the tv prefix, so it takes input; the other tv fields are TextViews.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  private ActivityCancellation2Binding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleBar, @NonNull EditText tvCode, @NonNull TextView tvCommit,
      @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach, so it returns the new root itself. Attaching happens by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancellation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // titleBar comes first here, so a layout missing both the title bar and a later view is
      // reported as missing titleBar.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCode;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityCancellation2Binding((LinearLayout) rootView, binding_titleBar, tvCode,
          tvCommit, tvGetCode, tvPhone);
    }
    // id names the lookup that broke out. For example, with titleBar, tvCode and tvCommit present
    // but tvGetCode absent, the message carries the tvGetCode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
