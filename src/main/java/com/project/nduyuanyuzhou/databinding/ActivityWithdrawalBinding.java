/*
 * Binds the thirteen child references of the activity_withdrawal layout, mostly text views plus an
 * edit field and two linear containers, to final fields on a LinearLayout-rooted object. Both
 * inflate overloads end in bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves each id in turn. The title bar is different: its found view is handed to
 * TitleBar2Binding.bind, and the nested binding is stored instead of a plain view. No lookup is
 * repeated after construction, so the fields stay fixed for the life of the object.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rmbTv;

  /**
   * Holds a nested binding, not a view: bind finds the included root by R.id.titleBar and wraps it
   * with TitleBar2Binding.bind.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBond;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final EditText tvEt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView withCountTv;

  @NonNull
  public final LinearLayoutCompat withGoldInfoLL;

  @NonNull
  public final TextView withRadioTv;

  @NonNull
  public final TextView withTitleTv;

  @NonNull
  public final LinearLayout withTopLL;

  /**
   * Private, so instances come only from bind, which passes in each reference only after checking
   * it is non-null.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView rmbTv,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView titleTv, @NonNull TextView tvBond,
      @NonNull TextView tvCommit, @NonNull EditText tvEt, @NonNull TextView tvPrice,
      @NonNull TextView tvQb, @NonNull TextView withCountTv,
      @NonNull LinearLayoutCompat withGoldInfoLL, @NonNull TextView withRadioTv,
      @NonNull TextView withTitleTv, @NonNull LinearLayout withTopLL) {
    this.rootView = rootView;
    this.rmbTv = rmbTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvBond = tvBond;
    this.tvCommit = tvCommit;
    this.tvEt = tvEt;
    this.tvPrice = tvPrice;
    this.tvQb = tvQb;
    this.withCountTv = withCountTv;
    this.withGoldInfoLL = withGoldInfoLL;
    this.withRadioTv = withRadioTv;
    this.withTitleTv = withTitleTv;
    this.withTopLL = withTopLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. Attaching happens below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and the first null ends the search. A layout missing both
    // tvBond and tvPrice therefore reports only tvBond.
    missingId: {
      id = R.id.rmbTv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only once the titleBar view is known to be non-null, so the nested bind never
      // receives null.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvBond;
      TextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvEt;
      // The generic lookup result is cast to the declared type at this assignment. A view of
      // another class under tvEt would throw ClassCastException here rather than report a missing
      // id.
      EditText tvEt = ViewBindings.findChildViewById(rootView, id);
      if (tvEt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQb;
      TextView tvQb = ViewBindings.findChildViewById(rootView, id);
      if (tvQb == null) {
        break missingId;
      }

      id = R.id.withCountTv;
      TextView withCountTv = ViewBindings.findChildViewById(rootView, id);
      if (withCountTv == null) {
        break missingId;
      }

      id = R.id.withGoldInfoLL;
      LinearLayoutCompat withGoldInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (withGoldInfoLL == null) {
        break missingId;
      }

      id = R.id.withRadioTv;
      TextView withRadioTv = ViewBindings.findChildViewById(rootView, id);
      if (withRadioTv == null) {
        break missingId;
      }

      id = R.id.withTitleTv;
      TextView withTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (withTitleTv == null) {
        break missingId;
      }

      id = R.id.withTopLL;
      LinearLayout withTopLL = ViewBindings.findChildViewById(rootView, id);
      if (withTopLL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, rmbTv, binding_titleBar, titleTv,
          tvBond, tvCommit, tvEt, tvPrice, tvQb, withCountTv, withGoldInfoLL, withRadioTv,
          withTitleTv, withTopLL);
    }
    // Example: if every lookup up to withTopLL succeeds and that one returns null, id still holds
    // R.id.withTopLL. getResourceName then gives its full package:id/withTopLL name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
