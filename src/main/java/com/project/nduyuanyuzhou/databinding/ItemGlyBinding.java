/*
 * Binds the item_gly layout, a LinearLayout root with four views found by id: an ImageView ivDel,
 * two RoundedImageViews ivHead and ivHead2, and a TextView tvName. inflate produces the tree and
 * calls bind, which checks the ids in that order and either returns a binding with all four
 * references or throws naming the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemGlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivHead2;

  @NonNull
  public final TextView tvName;

  private ItemGlyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivHead2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the inflater return the root view for bind while parent
    // still supplies LayoutParams; attaching then happens only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      // ivHead2 here must be a RoundedImageView; a view with this id of a narrower class throws
      // ClassCastException on this assignment.
      RoundedImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root must be a LinearLayout for
      // this cast to pass.
      return new ItemGlyBinding((LinearLayout) rootView, ivDel, ivHead, ivHead2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
