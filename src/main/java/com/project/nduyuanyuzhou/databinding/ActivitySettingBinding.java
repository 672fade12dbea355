/*
 * Holds typed references to the views of the activity_setting layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id, wraps the included title bar in its own
 * TitleBar2Binding, and only then calls the private constructor. The finished instance exposes the
 * root through getRoot and the children through final fields.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * Instances are made only by bind, so every field is set once and refers to a view that was found
 * below the root at bind time.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind casts the root it is given to LinearLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoReplyTv;

  @NonNull
  public final TextView infoManifestTv;

  @NonNull
  public final TextView qyTv;

  @NonNull
  public final TextView thirdManifestTv;

  /**
   * This is not a single view but the binding of the included title bar. TitleBar2Binding.bind
   * builds it from the view found under R.id.titleBar; reach the title bar's children through this
   * object.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAbout2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQl;

  @NonNull
  public final TextView tvXg;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvZx2;

  @NonNull
  public final TextView tvZx22;

  @NonNull
  public final TextView tvZx3;

  @NonNull
  public final TextView vipCenterTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView autoReplyTv,
      @NonNull TextView infoManifestTv, @NonNull TextView qyTv, @NonNull TextView thirdManifestTv,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvAbout, @NonNull TextView tvAbout2,
      @NonNull TextView tvCommit, @NonNull TextView tvPhone, @NonNull TextView tvQl,
      @NonNull TextView tvXg, @NonNull TextView tvZx, @NonNull TextView tvZx2,
      @NonNull TextView tvZx22, @NonNull TextView tvZx3, @NonNull TextView vipCenterTv) {
    this.rootView = rootView;
    this.autoReplyTv = autoReplyTv;
    this.infoManifestTv = infoManifestTv;
    this.qyTv = qyTv;
    this.thirdManifestTv = thirdManifestTv;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvAbout2 = tvAbout2;
    this.tvCommit = tvCommit;
    this.tvPhone = tvPhone;
    this.tvQl = tvQl;
    this.tvXg = tvXg;
    this.tvZx = tvZx;
    this.tvZx2 = tvZx2;
    this.tvZx22 = tvZx22;
    this.tvZx3 = tvZx3;
    this.vipCenterTv = vipCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the new root stays unattached and gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, not the parent; a
    // non-null parent still supplies layout params. The next lines attach the root by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // was not found, which is the first missing one in lookup order.
    missingId: {
      id = R.id.autoReplyTv;
      TextView autoReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyTv == null) {
        break missingId;
      }

      id = R.id.infoManifestTv;
      TextView infoManifestTv = ViewBindings.findChildViewById(rootView, id);
      if (infoManifestTv == null) {
        break missingId;
      }

      id = R.id.qyTv;
      TextView qyTv = ViewBindings.findChildViewById(rootView, id);
      if (qyTv == null) {
        break missingId;
      }

      id = R.id.thirdManifestTv;
      TextView thirdManifestTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdManifestTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so it runs only when every earlier view was found.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAbout2;
      TextView tvAbout2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout2 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQl;
      TextView tvQl = ViewBindings.findChildViewById(rootView, id);
      if (tvQl == null) {
        break missingId;
      }

      id = R.id.tvXg;
      TextView tvXg = ViewBindings.findChildViewById(rootView, id);
      if (tvXg == null) {
        break missingId;
      }

      id = R.id.tvZx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      id = R.id.tvZx2;
      TextView tvZx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZx2 == null) {
        break missingId;
      }

      id = R.id.tvZx22;
      TextView tvZx22 = ViewBindings.findChildViewById(rootView, id);
      if (tvZx22 == null) {
        break missingId;
      }

      id = R.id.tvZx3;
      TextView tvZx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZx3 == null) {
        break missingId;
      }

      id = R.id.vipCenterTv;
      TextView vipCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (vipCenterTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, autoReplyTv, infoManifestTv, qyTv,
          thirdManifestTv, binding_titleBar, tvAbout, tvAbout2, tvCommit, tvPhone, tvQl, tvXg, tvZx,
          tvZx2, tvZx22, tvZx3, vipCenterTv);
    }
    // Example: if the first four views exist but R.id.titleBar does not, id still holds
    // R.id.titleBar here. The thrown message then ends with its full resource name, in the form
    // package:id/titleBar, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
