/*
 * Binds the item_rock layout to eleven typed child views under a ConstraintLayout root, one of
 * them a nested RecyclerView. Both inflate overloads end in bind, which checks the children one by
 * one in a fixed order. It stops at the first missing one and reports its resource name in a
 * NullPointerException. Only when all eleven lookups succeed does bind call the private
 * constructor, so a returned holder never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * The constructor is private, so a holder is obtained only through inflate or bind. Its final
 * fields stay tied to the views of that one tree.
 */
public final class ItemRockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id is_follow rather than an id matching the field name, so this lookup
   * follows that layout id.
   */
  @NonNull
  public final TextView isFollow;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout ll5;

  /**
   * The item's nested list; nothing here sets its adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final ImageView vLine;

  private ItemRockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView isFollow,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout ll5, @NonNull RecyclerView rvList,
      @NonNull TextView tvAge, @NonNull TextView tvCar, @NonNull TextView tvDistance,
      @NonNull TextView tvHouse, @NonNull TextView tvName, @NonNull TextView tvSm,
      @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.isFollow = isFollow;
    this.ivHead = ivHead;
    this.ll5 = ll5;
    this.rvList = rvList;
    this.tvAge = tvAge;
    this.tvCar = tvCar;
    this.tvDistance = tvDistance;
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
  public static ItemRockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for the root's layout params; attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRockBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block, so later views are not
      // searched at all.
      id = R.id.is_follow;
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // The arguments must follow the constructor's parameter order. Many are TextViews, so
      // swapping two would still compile but bind them to the wrong fields.
      return new ItemRockBinding((ConstraintLayout) rootView, isFollow, ivHead, ll5, rvList, tvAge,
          tvCar, tvDistance, tvHouse, tvName, tvSm, vLine);
    }
    // id still holds the value set just before the failed lookup; if tvAge was found but tvCar was
    // not, the message names tvCar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
