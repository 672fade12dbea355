/*
 * Holds typed references into the activity_recharge layout: two images, two LinearLayout rows, a
 * nested title bar, two text views and an editable tvPrice field. inflate builds the tree and
 * passes its root to bind, which resolves the eight children in declaration order and stops at the
 * first one absent. The private constructor fixes all references, so each holder belongs to a
 * single view tree.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  /**
   * The view under this id is assigned to a LinearLayout, so if it is some other type, bind throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as EditText, so the view under the tvPrice id must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvPrice;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCommit, @NonNull TextView tvMoney,
      @NonNull EditText tvPrice) {
    this.rootView = rootView;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls parent.addView itself when attachToParent is true,
   * which needs a non-null parent; passing parent still lets the root take its layout parameters.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each null result breaks here with id naming the failed lookup. For example, if ivWx and
    // ivZfb are found but llWx is not, id is R.id.llWx and the later views are never searched.
    missingId: {
      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llZfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before tvCommit is looked up, so the title bar is bound even if a later lookup then
      // fails.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException.
      return new ActivityRechargeBinding((LinearLayout) rootView, ivWx, ivZfb, llWx, llZfb,
          binding_titleBar, tvCommit, tvMoney, tvPrice);
    }
    // getResourceName gives the full name of the id left by the break, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
