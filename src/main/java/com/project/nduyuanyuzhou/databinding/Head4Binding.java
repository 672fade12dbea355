/*
 * Wraps the head4 layout, whose root is a ConstraintLayout holding a Banner and a plain View. bind
 * resolves banner first and vLine second, returns the binding only when both exist, and otherwise
 * throws naming the first missing id.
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

import com.project.nduyuanyuzhou.R;
import com.youth.banner.Banner;

public final class Head4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View vLine;

  private Head4Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Head4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from parent; addView
    // attaches it, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head4Binding bind(@NonNull View rootView) {
    int id;
    // A break lands after the block with id set to the lookup that failed; if banner exists and
    // vLine does not, the exception names R.id.vLine.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching the return
      // type of getRoot.
      return new Head4Binding((ConstraintLayout) rootView, banner, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
