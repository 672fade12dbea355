/*
 * Gives typed access to the fragment_recommend layout: a ConstraintLayout root with two
 * ImageViews, a LinearLayout, a SmartRefreshLayout and a RecyclerView as required children.
 * inflate builds the tree and hands it to bind. bind checks each child in turn and throws on the
 * first one it cannot find, so a returned instance always has all five fields set.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Despite its name, llQs is bound as an ImageView. The layout's view under this id must be an
   * ImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView llQs;

  @NonNull
  public final LinearLayout llQs2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView llQs, @NonNull LinearLayout llQs2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llQs = llQs;
    this.llQs2 = llQs2;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation. The root joins the parent only through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check leaves id set to the view that was missing and jumps past the return to
    // the exception below.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llQs;
      ImageView llQs = ViewBindings.findChildViewById(rootView, id);
      if (llQs == null) {
        break missingId;
      }

      id = R.id.llQs2;
      LinearLayout llQs2 = ViewBindings.findChildViewById(rootView, id);
      if (llQs2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, ivHead, llQs, llQs2,
          refreshLayout, rv);
    }
    // For example, a layout without refreshLayout stops at that lookup, and the message names
    // R.id.refreshLayout, not rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
