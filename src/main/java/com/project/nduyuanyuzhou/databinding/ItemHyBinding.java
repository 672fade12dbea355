/*
 * Binds the item_hy layout: a ConstraintLayout root holding a RoundedImageView, ivHead, and four
 * TextViews. The inflate overloads create the view and pass it to bind. bind looks the five
 * children up by ID one after another and builds the immutable holder only when every lookup
 * succeeds. Otherwise it throws with the name of the first ID not found. The fields and lookups
 * are the same as in ItemHy2Binding, but this class inflates item_hy.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemHyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvAdr;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZg;

  private ItemHyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull TextView tvAdr, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvZg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAdr = tvAdr;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvZg = tvZg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The view joins parent through the addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivHead, tvAdr, tvAge, tvName, tvZg and stop at the first failure. If only tvZg
    // is missing, all four earlier views are found and id ends as R.id.tvZg.
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAdr;
      TextView tvAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvAdr == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZg;
      TextView tvZg = ViewBindings.findChildViewById(rootView, id);
      if (tvZg == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root.
      return new ItemHyBinding((ConstraintLayout) rootView, ivHead, tvAdr, tvAge, tvName, tvZg);
    }
    // Maps the failing numeric ID to its resource name, so the message reads as a name ending in
    // id/tvZg for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
