/*
 * Binds the item_tag layout, a LinearLayout root with one text child, to a holder. inflate builds
 * the tree and passes the root to bind. bind looks up tvTagNames and throws with its resource name
 * if it is not there.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagNames;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagNames) {
    this.rootView = rootView;
    this.tvTagNames = tvTagNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens after inflation, and
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Returns null when no view under rootView has this id, which leads to the exception below.
    TextView tvTagNames = ViewBindings.findChildViewById(rootView, R.id.tvTagNames);
    if (tvTagNames == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTagNames);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemTagBinding((LinearLayout) rootView, tvTagNames);
  }
}
