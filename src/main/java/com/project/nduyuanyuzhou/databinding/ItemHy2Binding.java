/*
 * Binds the item_hy2 layout: a ConstraintLayout root with a RoundedImageView, ivHead, and four
 * TextViews. Both inflate overloads pass the new view to bind, which finds the five children by ID
 * in a fixed order. It constructs an immutable holder only if all of them exist. The first missing
 * view ends the search and is named in the thrown exception. The fields and lookup order match
 * ItemHyBinding, but this class inflates item_hy2 instead.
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

public final class ItemHy2Binding implements ViewBinding {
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

  private ItemHy2Binding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivHead,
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
  public static ItemHy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_hy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHy2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivHead, tvAdr, tvAge, tvName, tvZg. For example, if tvAge is absent, id is
    // R.id.tvAge, and tvName and tvZg are never checked.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemHy2Binding((ConstraintLayout) rootView, ivHead, tvAdr, tvAge, tvName, tvZg);
    }
    // The resource name makes the message readable, for example a name ending in id/tvAge in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
