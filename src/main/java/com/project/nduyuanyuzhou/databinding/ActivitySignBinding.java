/*
 * Holds typed references to the views of the activity_sign layout, whose root is a
 * NestedScrollView. Inflating builds the tree and passes its root to bind. bind searches for
 * fifteen children by id in a fixed order, stops at the first that is absent, and only when all
 * are present creates the binding through the private constructor. The fields mix text views,
 * BLConstraintLayout and BLLinearLayout containers, two RecyclerViews, a Material
 * LinearProgressIndicator and a TitleBar widget.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorromex.libs.widget.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.project.nduyuanyuzhou.R;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to NestedScrollView, so a layout with a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView challengeTitleTv;

  @NonNull
  public final BLConstraintLayout coinCon;

  @NonNull
  public final AppCompatTextView coinNumTv;

  @NonNull
  public final AppCompatTextView coinTitleTv;

  @NonNull
  public final AppCompatTextView coinTv;

  @NonNull
  public final AppCompatTextView finishTv;

  @NonNull
  public final AppCompatTextView nextDayRewardDescTv;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final BLLinearLayout signBtnLL;

  @NonNull
  public final AppCompatTextView signBtnTv;

  @NonNull
  public final BLLinearLayout signLL;

  /**
   * Unlike the title bars bound through TitleBar2Binding in the settings and square detail
   * layouts, this one is the TitleBar widget itself, found directly by id.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView warnRcv;

  private ActivitySignBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView challengeTitleTv, @NonNull BLConstraintLayout coinCon,
      @NonNull AppCompatTextView coinNumTv, @NonNull AppCompatTextView coinTitleTv,
      @NonNull AppCompatTextView coinTv, @NonNull AppCompatTextView finishTv,
      @NonNull AppCompatTextView nextDayRewardDescTv, @NonNull AppCompatTextView noticeTv,
      @NonNull LinearProgressIndicator progress, @NonNull RecyclerView rcv,
      @NonNull BLLinearLayout signBtnLL, @NonNull AppCompatTextView signBtnTv,
      @NonNull BLLinearLayout signLL, @NonNull TitleBar titleBar, @NonNull RecyclerView warnRcv) {
    this.rootView = rootView;
    this.challengeTitleTv = challengeTitleTv;
    this.coinCon = coinCon;
    this.coinNumTv = coinNumTv;
    this.coinTitleTv = coinTitleTv;
    this.coinTv = coinTv;
    this.finishTv = finishTv;
    this.nextDayRewardDescTv = nextDayRewardDescTv;
    this.noticeTv = noticeTv;
    this.progress = progress;
    this.rcv = rcv;
    this.signBtnLL = signBtnLL;
    this.signBtnTv = signBtnTv;
    this.signLL = signLL;
    this.titleBar = titleBar;
    this.warnRcv = warnRcv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id lives outside the labeled block so the code after it can report which lookup failed.
    missingId: {
      id = R.id.challengeTitleTv;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. The result is assigned to the declared type, so a view of another class under this id
      // fails with a ClassCastException.
      AppCompatTextView challengeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTv == null) {
        break missingId;
      }

      id = R.id.coinCon;
      BLConstraintLayout coinCon = ViewBindings.findChildViewById(rootView, id);
      if (coinCon == null) {
        break missingId;
      }

      id = R.id.coinNumTv;
      AppCompatTextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      id = R.id.coinTitleTv;
      AppCompatTextView coinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTitleTv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      AppCompatTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.finishTv;
      AppCompatTextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.nextDayRewardDescTv;
      AppCompatTextView nextDayRewardDescTv = ViewBindings.findChildViewById(rootView, id);
      if (nextDayRewardDescTv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.signBtnLL;
      BLLinearLayout signBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (signBtnLL == null) {
        break missingId;
      }

      id = R.id.signBtnTv;
      AppCompatTextView signBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (signBtnTv == null) {
        break missingId;
      }

      id = R.id.signLL;
      BLLinearLayout signLL = ViewBindings.findChildViewById(rootView, id);
      if (signLL == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The lookup order decides which id is reported. If both titleBar and warnRcv are absent,
      // the break happens at titleBar and warnRcv is never searched.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.warnRcv;
      RecyclerView warnRcv = ViewBindings.findChildViewById(rootView, id);
      if (warnRcv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivitySignBinding((NestedScrollView) rootView, challengeTitleTv, coinCon,
          coinNumTv, coinTitleTv, coinTv, finishTv, nextDayRewardDescTv, noticeTv, progress, rcv,
          signBtnLL, signBtnTv, signLL, titleBar, warnRcv);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/coinCon, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
