/*
 * Binds the views of the activity_ys_gl layout to typed final fields. The root comes either from
 * inflate, which passes the new root on to bind, or from a caller that already has an inflated
 * root and calls bind directly. bind looks up each required child by id in a fixed order and wraps
 * the included title bar in a TitleBar2Binding. It builds the instance only after every lookup
 * succeeds; the first id it cannot find ends the process with a NullPointerException naming that
 * id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityYsGlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGxh;

  @NonNull
  public final ImageView ivGxh1;

  @NonNull
  public final ImageView ivGxh2;

  @NonNull
  public final ImageView ivGxh3;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit2;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvTj2;

  @NonNull
  public final TextView tvTj22;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvZx22;

  @NonNull
  public final TextView whoWatchMeTv;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityYsGlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGxh,
      @NonNull ImageView ivGxh1, @NonNull ImageView ivGxh2, @NonNull ImageView ivGxh3,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCommit, @NonNull TextView tvCommit2,
      @NonNull TextView tvTj, @NonNull TextView tvTj2, @NonNull TextView tvTj22,
      @NonNull TextView tvZx, @NonNull TextView tvZx22, @NonNull TextView whoWatchMeTv) {
    this.rootView = rootView;
    this.ivGxh = ivGxh;
    this.ivGxh1 = ivGxh1;
    this.ivGxh2 = ivGxh2;
    this.ivGxh3 = ivGxh3;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvCommit2 = tvCommit2;
    this.tvTj = tvTj;
    this.tvTj2 = tvTj2;
    this.tvTj22 = tvTj22;
    this.tvZx = tvZx;
    this.tvZx22 = tvZx22;
    this.whoWatchMeTv = whoWatchMeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params without attaching the view. Attaching
    // is done by hand below so that bind still receives the layout's own root. If attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ys_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsGlBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor. id is
    // assigned before each lookup, so after a break it still holds the id that was missing.
    missingId: {
      id = R.id.ivGxh;
      ImageView ivGxh = ViewBindings.findChildViewById(rootView, id);
      if (ivGxh == null) {
        break missingId;
      }

      id = R.id.ivGxh1;
      ImageView ivGxh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGxh1 == null) {
        break missingId;
      }

      id = R.id.ivGxh2;
      ImageView ivGxh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGxh2 == null) {
        break missingId;
      }

      id = R.id.ivGxh3;
      ImageView ivGxh3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGxh3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is wrapped at once, before the remaining lookups run.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCommit2;
      TextView tvCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit2 == null) {
        break missingId;
      }

      id = R.id.tvTj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tvTj2;
      TextView tvTj2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTj2 == null) {
        break missingId;
      }

      id = R.id.tvTj22;
      TextView tvTj22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTj22 == null) {
        break missingId;
      }

      id = R.id.tvZx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      id = R.id.tvZx22;
      TextView tvZx22 = ViewBindings.findChildViewById(rootView, id);
      if (tvZx22 == null) {
        break missingId;
      }

      id = R.id.whoWatchMeTv;
      TextView whoWatchMeTv = ViewBindings.findChildViewById(rootView, id);
      if (whoWatchMeTv == null) {
        break missingId;
      }

      return new ActivityYsGlBinding((LinearLayout) rootView, ivGxh, ivGxh1, ivGxh2, ivGxh3,
          binding_titleBar, tvCommit, tvCommit2, tvTj, tvTj2, tvTj22, tvZx, tvZx22, whoWatchMeTv);
    }
    // Reached only through a break. For example, if ivGxh through tvTj are found but tvTj2 is not,
    // id still equals R.id.tvTj2. The message then names tvTj2 through its resource name, even if
    // later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
