/*
 * Binds the fifteen child views of R.layout.item_detail and its LinearLayout root to final fields.
 * Both inflate overloads end in bind, which searches the ids in declaration order and builds the
 * object only when every view exists; the first missing id stops the search and is reported by
 * resource name in a NullPointerException. Because the constructor is private, a caller holding an
 * instance can rely on all fifteen fields being non-null.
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
 * Binds the item_detail layout, one post row.
 */
public final class ItemDetailBinding implements ViewBinding {
  /**
   * Root of the post row; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isSm;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDs2;

  @NonNull
  public final TextView tvDz2;

  @NonNull
  public final TextView tvHf1;

  @NonNull
  public final TextView tvHf2;

  @NonNull
  public final TextView tvHf3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPl2;

  @NonNull
  public final TextView tvTime;

  /**
   * Sixteen arguments in the same order bind resolves them: root, the five image views, llPl, then
   * the eight text views.
   */
  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView isSm,
      @NonNull ImageView ivHead, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull LinearLayout llPl, @NonNull TextView tvDesc,
      @NonNull TextView tvDs2, @NonNull TextView tvDz2, @NonNull TextView tvHf1,
      @NonNull TextView tvHf2, @NonNull TextView tvHf3, @NonNull TextView tvName,
      @NonNull TextView tvPl2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.isSm = isSm;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llPl = llPl;
    this.tvDesc = tvDesc;
    this.tvDs2 = tvDs2;
    this.tvDz2 = tvDz2;
    this.tvHf1 = tvHf1;
    this.tvHf2 = tvHf2;
    this.tvHf3 = tvHf3;
    this.tvName = tvName;
    this.tvPl2 = tvPl2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // Adding happens only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups, each overwriting id before searching. Example: if ivImage3 is absent, isSm
    // through ivImage2 succeed, the fifth check breaks with id equal to R.id.ivImage3, and llPl
    // through tvTime are skipped.
    missingId: {
      id = R.id.isSm;
      ImageView isSm = ViewBindings.findChildViewById(rootView, id);
      if (isSm == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.llPl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDs2;
      TextView tvDs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDs2 == null) {
        break missingId;
      }

      id = R.id.tvDz2;
      TextView tvDz2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDz2 == null) {
        break missingId;
      }

      id = R.id.tvHf1;
      TextView tvHf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHf1 == null) {
        break missingId;
      }

      id = R.id.tvHf2;
      TextView tvHf2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHf2 == null) {
        break missingId;
      }

      id = R.id.tvHf3;
      TextView tvHf3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHf3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPl2;
      TextView tvPl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPl2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all fifteen children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing id.
      return new ItemDetailBinding((LinearLayout) rootView, isSm, ivHead, ivImage, ivImage2,
          ivImage3, llPl, tvDesc, tvDs2, tvDz2, tvHf1, tvHf2, tvHf3, tvName, tvPl2, tvTime);
    }
    // The message carries the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
