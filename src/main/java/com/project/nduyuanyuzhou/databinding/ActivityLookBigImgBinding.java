/*
 * Inflates the activity_look_big_img layout and binds an ImageView, a TextView and a ViewPager
 * into one object with a RelativeLayout root. bind checks iv_finish, tvNum and vp_view in that
 * order and throws a NullPointerException naming the first missing id. The two inflate methods
 * only create the tree and hand its root to bind.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.project.nduyuanyuzhou.R;

public final class ActivityLookBigImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager vpView;

  private ActivityLookBigImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull TextView tvNum, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvNum = tvNum;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookBigImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Here the field names differ from the resource ids: the lookups use R.id.iv_finish and
      // R.id.vp_view, so a failure message names iv_finish, not ivFinish.
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // All three child lookups have already succeeded; the root must be a RelativeLayout for this
      // cast.
      return new ActivityLookBigImgBinding((RelativeLayout) rootView, ivFinish, tvNum, vpView);
    }
    // For example, if only the pager is missing, id is R.id.vp_view and the message ends in
    // ":id/vp_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
