/*
 * Binds the item_rock_rank layout to ten typed child views under a ConstraintLayout root, among
 * them an AppCompat image view and an AppCompat text view. Inflating always goes through bind,
 * which resolves the children in a fixed order. bind throws a NullPointerException naming the
 * first missing id. The private constructor runs only once every lookup has returned a view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * Fields are final and set once by the private constructor, so a holder exists only through
 * inflate or bind and never points at a second tree.
 */
public final class ItemRockRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Declared as AppCompatImageView, so the generic lookup result is cast to that type on
   * assignment. A plain ImageView under this id would throw ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final AppCompatImageView rankIv;

  /**
   * As with rankIv, a view under scoreTv that is not an AppCompatTextView fails at assignment
   * rather than at the null check.
   */
  @NonNull
  public final AppCompatTextView scoreTv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final ImageView vLine;

  private ItemRockRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout ll5,
      @NonNull AppCompatImageView rankIv, @NonNull AppCompatTextView scoreTv,
      @NonNull TextView tvAge, @NonNull TextView tvCar, @NonNull TextView tvHouse,
      @NonNull TextView tvName, @NonNull TextView tvSm, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ll5 = ll5;
    this.rankIv = rankIv;
    this.scoreTv = scoreTv;
    this.tvAge = tvAge;
    this.tvCar = tvCar;
    this.tvHouse = tvHouse;
    this.tvName = tvName;
    this.tvSm = tvSm;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRockRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRockRankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checks go in a fixed order, so when several views are missing only the earliest in this
      // sequence is reported.
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      AppCompatTextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSm;
      TextView tvSm = ViewBindings.findChildViewById(rootView, id);
      if (tvSm == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached with all ten views found; argument order must match the constructor, since
      // several TextView parameters could be swapped without a compile error.
      return new ItemRockRankBinding((ConstraintLayout) rootView, ivHead, ll5, rankIv, scoreTv,
          tvAge, tvCar, tvHouse, tvName, tvSm, vLine);
    }
    // id keeps the last value assigned before the break; for example, with ivHead and ll5 found
    // but rankIv missing, the message names rankIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
