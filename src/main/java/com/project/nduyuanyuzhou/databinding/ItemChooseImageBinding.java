/*
 * Binds the item_choose_image layout, whose root must be a ConstraintLayout, to a plain image view
 * ivDel and a RoundedImageView rivImage. Both inflate overloads create the tree and delegate to
 * bind. bind looks up ivDel first and rivImage second. The first lookup that returns null stops
 * the search and becomes the id named in the thrown exception.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemChooseImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView rivImage;

  private ItemChooseImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView rivImage) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rivImage = rivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The root is attached by hand below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rivImage;
      // The result is cast to the type of the local variable. A view with this id that is not a
      // RoundedImageView therefore fails with ClassCastException, not with the missing-id
      // exception.
      RoundedImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      return new ItemChooseImageBinding((ConstraintLayout) rootView, ivDel, rivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
