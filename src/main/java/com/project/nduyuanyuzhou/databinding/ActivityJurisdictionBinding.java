/*
 * Inflates the activity_jurisdiction layout and binds fourteen child views into one object: five
 * ImageViews, seven LinearLayouts, one TextView and an included title bar. Both inflate methods
 * build the tree and pass it to bind. bind checks the ids in a fixed sequence (ivImage1 to
 * ivImage5, ll1 to ll5, titleBar, tvBgt, tvGt, tvWc) and throws a NullPointerException naming the
 * first one that is absent. The numbered image and layout fields are separate references that
 * nothing here groups into an array, so code that treats them as a set must name each one.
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

public final class ActivityJurisdictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivImage1 through ivImage5 are filled from five independent lookups. A layout missing, say,
   * ivImage3 fails on that id even though ivImage1 and ivImage2 were already found.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the view
   * carrying R.id.tvBgt, or R.id.tvGt for the next field, is of another type.
   */
  @NonNull
  public final LinearLayout tvBgt;

  @NonNull
  public final LinearLayout tvGt;

  @NonNull
  public final TextView tvWc;

  private ActivityJurisdictionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ImageView ivImage4, @NonNull ImageView ivImage5, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull TitleBarBinding titleBar, @NonNull LinearLayout tvBgt,
      @NonNull LinearLayout tvGt, @NonNull TextView tvWc) {
    // Fields are assigned in the same order as bind's lookups. All arguments are non-null because
    // the constructor is reached only from the end of bind.
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.titleBar = titleBar;
    this.tvBgt = tvBgt;
    this.tvGt = tvGt;
    this.tvWc = tvWc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJurisdictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJurisdictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is placed only by the explicit addView; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_jurisdiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJurisdictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups follow, and the first null breaks here with id left on that view. A layout
    // missing both ll2 and tvWc therefore reports only ll2.
    missingId: {
      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar include is bound before tvBgt, tvGt and tvWc are checked, so its nested
      // lookups run even if one of those three later turns out to be missing.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvBgt;
      LinearLayout tvBgt = ViewBindings.findChildViewById(rootView, id);
      if (tvBgt == null) {
        break missingId;
      }

      id = R.id.tvGt;
      LinearLayout tvGt = ViewBindings.findChildViewById(rootView, id);
      if (tvGt == null) {
        break missingId;
      }

      id = R.id.tvWc;
      TextView tvWc = ViewBindings.findChildViewById(rootView, id);
      if (tvWc == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException here
      // rather than producing the missing-view message.
      return new ActivityJurisdictionBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3,
          ivImage4, ivImage5, ll1, ll2, ll3, ll4, ll5, binding_titleBar, tvBgt, tvGt, tvWc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
