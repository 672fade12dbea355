/*
 * Binds the item_red layout, whose root must be a ConstraintLayout, to a holder that exposes its
 * one rounded image child. inflate builds the tree and passes the root to bind. bind looks up
 * ivHead and throws with its resource name if it is absent.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  private ItemRedBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params match it; adding to the parent happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBinding bind(@NonNull View rootView) {
    RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.ivHead);
    if (ivHead == null) {
      // Resolves the id to its resource name so the error names the view rather than a bare
      // number.
      String missingId = rootView.getResources().getResourceName(R.id.ivHead);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemRedBinding((ConstraintLayout) rootView, ivHead);
  }
}
