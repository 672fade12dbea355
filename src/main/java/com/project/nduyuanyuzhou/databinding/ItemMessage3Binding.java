/*
 * Wraps the item_message3 layout, a ConstraintLayout root holding an ImageView (ivHead) and three
 * TextViews (tvBt, tvInfo, tvTime). The inflate overloads build the tree and route it through
 * bind. bind checks ivHead, tvBt, tvInfo and tvTime in that order. It throws as soon as one is
 * absent and constructs the binding only when all four resolve.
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

public final class ItemMessage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private ItemMessage3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvBt, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvBt = tvBt;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_message3, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and a null parent then fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHead;
      // ivHead is a plain ImageView in this layout, so any ImageView subclass under this id
      // satisfies the lookup.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root of item_message3 to be a ConstraintLayout. The three TextViews
      // must stay in constructor order, since a swap would still compile.
      return new ItemMessage3Binding((ConstraintLayout) rootView, ivHead, tvBt, tvInfo, tvTime);
    }
    // For example, if ivHead and tvBt resolve but tvInfo does not, id is R.id.tvInfo when control
    // arrives here. tvTime is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
