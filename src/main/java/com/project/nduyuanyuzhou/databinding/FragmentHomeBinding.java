/*
 * Wraps the views of R.layout.fragment_home so callers reach them as typed fields instead of by
 * id. Either inflate overload creates the layout and hands its root to bind, and a caller that
 * already has an inflated root calls bind directly. bind looks up all seven ids and builds an
 * instance only when every one is found. The fields are final and set once in the constructor, so
 * each new inflate or bind gives a new object rather than updating an old one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

/**
 * Binds the fragment_home layout: the tabs over the pager of the home screen.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root handed to bind, held as a LinearLayout because bind casts it; a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivXZ;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ViewPager2 vpOrder;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull ImageView ivXZ, @NonNull LinearLayout llSetting,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvCity,
      @NonNull TextView tvState, @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.ivXZ = ivXZ;
    this.llSetting = llSetting;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without adding it; the add happens just below. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found, and later ids are never searched. Example: if only
    // tvCity is absent, the first four lookups succeed, id holds R.id.tvCity, and the exception
    // message ends with that id's resource name.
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

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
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

      return new FragmentHomeBinding((LinearLayout) rootView, ivSetting, ivXZ, llSetting,
          slidingTabLayout, tvCity, tvState, vpOrder);
    }
    // Resources.getResourceName returns the package:type/entry form, so a missing vpOrder reads as
    // "…:id/vpOrder" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
