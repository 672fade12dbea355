/*
 * Gives typed, non-null access to the five required views of the activity_gold_log layout,
 * including a SlidingTabLayout and a ViewPager2. Both inflate overloads end in bind, which finds
 * every view by id before the private constructor runs. A built instance never holds a null field,
 * and any missing view ends in an exception naming it.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

public final class ActivityGoldLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView returnIv;

  /**
   * Tab strip from the flyco tablayout library. This class only holds it and does not connect it
   * to vp2.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout2;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityGoldLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView returnIv, @NonNull SlidingTabLayout slidingTabLayout2,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTv, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.returnIv = returnIv;
    this.slidingTabLayout2 = slidingTabLayout2;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching is done by addView below, so
    // root is the layout's own top view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id at the first missing view in
    // this order, for example slidingTabLayout2 before vp2.
    missingId: {
      id = R.id.returnIv;
      AppCompatImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout2;
      SlidingTabLayout slidingTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityGoldLogBinding((ConstraintLayout) rootView, returnIv, slidingTabLayout2,
          titleBar, titleTv, vp2);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
