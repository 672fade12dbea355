/*
 * Gives typed access to fragment_square: a LinearLayout root with ten required children (four
 * ImageViews, a LinearLayout, a RelativeLayout, a SlidingTabLayout, two TextViews and a
 * ViewPager2). Both inflate overloads build the tree and pass it to bind. bind checks every child
 * in declaration order, throws on the first absent one, and otherwise creates an instance with all
 * fields set. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

public final class FragmentSquareBinding implements ViewBinding {
  /**
   * Private and returned from getRoot as a LinearLayout, so the concrete layout type is visible to
   * callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivXZ;

  @NonNull
  public final ImageView ivXZ2;

  @NonNull
  public final ImageView ivXZ3;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlF;

  /**
   * The tab strip comes from the flyco tablayout library rather than the platform. Its view in the
   * layout must be that class for the typed lookup to hold.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvState;

  /**
   * A ViewPager2 bound here, separate from the tab layout; this class does not link the two.
   */
  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * Called from bind alone, once every lookup has produced a non-null view.
   */
  private FragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull ImageView ivXZ, @NonNull ImageView ivXZ2, @NonNull ImageView ivXZ3,
      @NonNull LinearLayout llSetting, @NonNull RelativeLayout rlF,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvCity,
      @NonNull TextView tvState, @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.ivXZ = ivXZ;
    this.ivXZ2 = ivXZ2;
    this.ivXZ3 = ivXZ3;
    this.llSetting = llSetting;
    this.rlF = rlF;
    this.slidingTabLayout = slidingTabLayout;
    this.tvCity = tvCity;
    this.tvState = tvState;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. A true attachToParent calls
   * addView on it, so it must then be non-null.
   */
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and leaves id at the first missing view.
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivXZ;
      ImageView ivXZ = ViewBindings.findChildViewById(rootView, id);
      if (ivXZ == null) {
        break missingId;
      }

      id = R.id.ivXZ2;
      ImageView ivXZ2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXZ2 == null) {
        break missingId;
      }

      id = R.id.ivXZ3;
      ImageView ivXZ3 = ViewBindings.findChildViewById(rootView, id);
      if (ivXZ3 == null) {
        break missingId;
      }

      // Ten lookups run in order, so the reported view is the earliest missing one. If ivSetting
      // through ivXZ3 exist but llSetting does not, the message names llSetting, and rlF onward
      // are never checked.
      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rlF;
      RelativeLayout rlF = ViewBindings.findChildViewById(rootView, id);
      if (rlF == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vpOrder;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentSquareBinding((LinearLayout) rootView, ivSetting, ivXZ, ivXZ2, ivXZ3,
          llSetting, rlF, slidingTabLayout, tvCity, tvState, vpOrder);
    }
    // The numeric id becomes a full resource name, package:id/entry, before being added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
