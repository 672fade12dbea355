/*
 * Inflates the activity_location layout and binds five views into one object with a
 * ConstraintLayout root: a MapView from the com.baidu.mapapi library, a RecyclerView, an included
 * title bar, an EditText and a plain View. bind looks them up in the order mMapView, rvList,
 * titleBar, tvSs, vLine. It wraps the title bar in TitleBarBinding and throws a
 * NullPointerException naming the first missing id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.project.nduyuanyuzhou.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText tvSs;

  /**
   * Declared as View, so any view type carrying R.id.vLine is accepted without a narrowing cast.
   */
  @NonNull
  public final View vLine;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mMapView,
      @NonNull RecyclerView rvList, @NonNull TitleBarBinding titleBar, @NonNull EditText tvSs,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvSs = tvSs;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The MapView is constructed as part of this inflation, so every call builds a new map view
    // along with the rest of the tree.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound before tvSs and vLine are checked, so the title bar's own lookups run even when one
      // of those two is later found missing.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvSs;
      EditText tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded; the root must be a ConstraintLayout
      // for this cast.
      return new ActivityLocationBinding((ConstraintLayout) rootView, mMapView, rvList,
          binding_titleBar, tvSs, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
