/*
 * Binds the item_wz layout, holding two ImageViews and two TextViews beneath a ConstraintLayout
 * root. Either inflate overload inflates the layout and hands the result to bind. bind resolves
 * each child in a fixed order and throws NullPointerException naming the first ID it cannot find,
 * so a constructed holder always has all four views.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ItemWzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvCheck and tvDq are ImageViews despite their prefix, so text setters are not available on
   * them.
   */
  @NonNull
  public final ImageView tvCheck;

  @NonNull
  public final ImageView tvDq;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvXq;

  private ItemWzBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvCheck,
      @NonNull ImageView tvDq, @NonNull TextView tvWz, @NonNull TextView tvXq) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvDq = tvDq;
    this.tvWz = tvWz;
    this.tvXq = tvXq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWzBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_wz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either falls through to the next or breaks here, with id holding the ID that was
    // not found.
    missingId: {
      id = R.id.tvCheck;
      ImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDq;
      ImageView tvDq = ViewBindings.findChildViewById(rootView, id);
      if (tvDq == null) {
        break missingId;
      }

      id = R.id.tvWz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tvXq;
      TextView tvXq = ViewBindings.findChildViewById(rootView, id);
      if (tvXq == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments follow the constructor's
      // parameter order.
      return new ItemWzBinding((ConstraintLayout) rootView, tvCheck, tvDq, tvWz, tvXq);
    }
    // If tvXq were the only absent view, all three earlier lookups succeed and the message names
    // the resource ending in id/tvXq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
