/*
 * Binds the activity_native_unified_ad_recyclerview layout: a RelativeLayout root whose required
 * children are a FrameLayout, three ImageViews, two LinearLayouts and a TextView. inflate creates
 * the tree, and bind looks up each child in a fixed order, stopping at the first absent id and
 * throwing a NullPointerException that names it. The root is held twice: as the private rootView
 * behind getRoot, and as the public llGb field, which bind fills from the root itself rather than
 * from a lookup.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityNativeUnifiedAdRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * llBj1 to llBj3 are ImageViews despite the ll prefix.
   */
  @NonNull
  public final ImageView llBj1;

  @NonNull
  public final ImageView llBj2;

  @NonNull
  public final ImageView llBj3;

  /**
   * Same object as getRoot(): bind assigns the root to it without any lookup, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout llGb;

  @NonNull
  public final LinearLayout llGb2;

  /**
   * A LinearLayout, not a TextView; the layout must declare a LinearLayout or a subclass at this
   * id, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvShow;

  @NonNull
  public final TextView tvZd;

  private ActivityNativeUnifiedAdRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView llBj1, @NonNull ImageView llBj2,
      @NonNull ImageView llBj3, @NonNull RelativeLayout llGb, @NonNull LinearLayout llGb2,
      @NonNull LinearLayout tvShow, @NonNull TextView tvZd) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBj1 = llBj1;
    this.llBj2 = llBj2;
    this.llBj3 = llBj3;
    this.llGb = llGb;
    this.llGb2 = llGb2;
    this.tvShow = tvShow;
    this.tvZd = tvZd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeUnifiedAdRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeUnifiedAdRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_native_unified_ad_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeUnifiedAdRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llBj1;
      ImageView llBj1 = ViewBindings.findChildViewById(rootView, id);
      if (llBj1 == null) {
        break missingId;
      }

      id = R.id.llBj2;
      ImageView llBj2 = ViewBindings.findChildViewById(rootView, id);
      if (llBj2 == null) {
        break missingId;
      }

      id = R.id.llBj3;
      ImageView llBj3 = ViewBindings.findChildViewById(rootView, id);
      if (llBj3 == null) {
        break missingId;
      }

      // The root layout itself is the llGb view.
      RelativeLayout llGb = (RelativeLayout) rootView;

      // Lookups resume among the root's children. llGb had no id check, so it can never be the
      // missing id reported below.
      id = R.id.llGb2;
      LinearLayout llGb2 = ViewBindings.findChildViewById(rootView, id);
      if (llGb2 == null) {
        break missingId;
      }

      id = R.id.tvShow;
      LinearLayout tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvZd;
      TextView tvZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice in bind, once for llGb and once here, and both
      // casts yield the same object, passed as the root and as llGb.
      return new ActivityNativeUnifiedAdRecyclerviewBinding((RelativeLayout) rootView, flContent,
          llBj1, llBj2, llBj3, llGb, llGb2, tvShow, tvZd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
