/*
 * Binds the item_image layout, a ConstraintLayout root with one RoundedImageView exposed as
 * ivIamge3. Both inflate overloads lead to bind, which finds that view by the ID of the same
 * spelling. It returns the holder, or throws naming the ID if the view is absent.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a constructed instance, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final RoundedImageView ivIamge3;

  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIamge3) {
    this.rootView = rootView;
    this.ivIamge3 = ivIamge3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, addView runs on parent,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivIamge3;
      RoundedImageView ivIamge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemImageBinding((ConstraintLayout) rootView, ivIamge3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
