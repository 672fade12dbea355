/*
 * Binds the item_sign layout to three child views found by id, plus the ConstraintLayout root
 * itself. bind checks coinIv, coinNumTv and dayTv in that order and throws a NullPointerException
 * naming the first missing id. Once all three are found, it reuses the root as parentCon and
 * builds the holder.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coinIv;

  @NonNull
  public final AppCompatTextView coinNumTv;

  @NonNull
  public final AppCompatTextView dayTv;

  /**
   * Holds the same object as the root, so parentCon and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout parentCon;

  private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView coinIv,
      @NonNull AppCompatTextView coinNumTv, @NonNull AppCompatTextView dayTv,
      @NonNull ConstraintLayout parentCon) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinNumTv = coinNumTv;
    this.dayTv = dayTv;
    this.parentCon = parentCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null; if coinIv is absent, coinNumTv and dayTv are never
      // searched.
      id = R.id.coinIv;
      AppCompatImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.coinNumTv;
      AppCompatTextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, so this field can never be the
      // missing one. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentCon = (ConstraintLayout) rootView;

      return new ItemSignBinding((ConstraintLayout) rootView, coinIv, coinNumTv, dayTv, parentCon);
    }
    // Only reached through a break, with id set to the failed lookup, such as R.id.dayTv when the
    // two coin views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
