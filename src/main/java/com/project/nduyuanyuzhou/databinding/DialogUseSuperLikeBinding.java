/*
 * Holds typed references to the seven child views of the dialog_use_super_like layout, whose root
 * is a LinearLayout. Both inflate methods end in bind. bind looks up each required view by id and
 * fails with the resource name of the first one it cannot find, so a layout change that drops or
 * renames one of these views fails at bind time.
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

/**
 * Binds the dialog_use_super_like layout, the content of UseSuperLikeDialog.
 */
public final class DialogUseSuperLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView packageDescTv;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final TextView titleTv;

  private DialogUseSuperLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTv,
      @NonNull TextView buyTv, @NonNull ImageView closeIv, @NonNull TextView descTv,
      @NonNull TextView packageDescTv, @NonNull TextView priceDescTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.buyTv = buyTv;
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.packageDescTv = packageDescTv;
    this.priceDescTv = priceDescTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static DialogUseSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_use_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseSuperLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view. If balanceTv
    // is found and buyTv is absent, the exception names buyTv's resource.
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.packageDescTv;
      TextView packageDescTv = ViewBindings.findChildViewById(rootView, id);
      if (packageDescTv == null) {
        break missingId;
      }

      id = R.id.priceDescTv;
      TextView priceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDescTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUseSuperLikeBinding((LinearLayout) rootView, balanceTv, buyTv, closeIv,
          descTv, packageDescTv, priceDescTv, titleTv);
    }
    // Turns the numeric id into its resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
