/*
 * Wraps the item_qx layout, a LinearLayout root with no child views exposed. inflate creates the
 * tree, optionally attaches it and calls bind, which only checks the root for null and casts it.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.nduyuanyuzhou.R;

public final class ItemQxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemQxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated LinearLayout; attaching is done below,
    // and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQxBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView, this check is the only guard against null, because
    // casting null succeeds and would otherwise produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQxBinding((LinearLayout) rootView);
  }
}
