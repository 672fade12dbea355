/*
 * Binds the item_follow layout: a ConstraintLayout root plus four views found by id, one
 * RoundedImageView and three TextViews. The inflate overloads create the tree and pass it to bind,
 * which checks the four ids in turn and either builds the instance or throws naming the first
 * absent id. All references are final and set once.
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

public final class ItemFollowBinding implements ViewBinding {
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

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull TextView tvAdr, @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAdr = tvAdr;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so the parent provides LayoutParams while the inflater
    // still returns the inflated root for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Reached only after all four lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemFollowBinding((ConstraintLayout) rootView, ivHead, tvAdr, tvAge, tvName);
    }
    // id still holds the failed lookup's id; with tvAge missing, the message ends in id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
