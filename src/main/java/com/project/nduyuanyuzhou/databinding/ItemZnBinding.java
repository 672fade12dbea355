/*
 * Binds the item_zn layout, holding one ImageView and three TextViews under a ConstraintLayout
 * root in final fields. inflate creates the tree and passes it to bind, which looks up del, tvAge,
 * tvName and tvSex in that order. A missing view stops the lookups at that point, and the method
 * throws with its resource name instead of returning a partly filled holder.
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

public final class ItemZnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, unlike the three TextView fields below it.
   */
  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemZnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.del = del;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the explicit addView below runs only for attachToParent true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the first ID in the order del, tvAge, tvName, tvSex that returned
    // null.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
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

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root.
      return new ItemZnBinding((ConstraintLayout) rootView, del, tvAge, tvName, tvSex);
    }
    // For a tree that lacks only tvSex, the three earlier lookups succeed and the message names
    // the resource ending in id/tvSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
