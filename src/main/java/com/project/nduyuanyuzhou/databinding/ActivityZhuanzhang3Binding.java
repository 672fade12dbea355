/*
 * Binds the activity_zhuanzhang3 layout to six final fields: the two ImageViews imgBack and
 * ivState, and four TextViews. inflate creates the layout and hands the root to bind. bind finds
 * each required child by id in declaration order and constructs the binding only when all of them
 * exist. Otherwise it throws a NullPointerException that names the first missing id. The root is
 * cast to LinearLayout, so the layout's top element must be one.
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

public final class ActivityZhuanzhang3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private, so bind is the only way to build an instance, and all six views it passes are
   * non-null.
   */
  private ActivityZhuanzhang3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivState, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanzhang3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanzhang3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses any given parent only for layout params. The explicit addView
    // attaches when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhuanzhang3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanzhang3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the throw, and id keeps the last id
    // tried.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the result is null.
      return new ActivityZhuanzhang3Binding((LinearLayout) rootView, imgBack, ivState, tvDesc,
          tvPrice, tvTime, tvTime2);
    }
    // For example, if tvTime is missing, id equals R.id.tvTime and the message carries its
    // resource name. tvTime2 is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
