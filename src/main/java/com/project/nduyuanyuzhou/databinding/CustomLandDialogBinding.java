/*
 * Binds the custom_land_dialog layout, whose root is a ConstraintLayout, to its single required
 * TextView, tvQt. inflate creates the root and passes it to bind. bind either returns the binding
 * or throws a NullPointerException naming tvQt's id.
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

import com.project.nduyuanyuzhou.R;

public final class CustomLandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQt;

  private CustomLandDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQt) {
    this.rootView = rootView;
    this.tvQt = tvQt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. An attach request needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.custom_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLandDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible break is a missing tvQt, which leads to the throw
    // below.
    missingId: {
      id = R.id.tvQt;
      TextView tvQt = ViewBindings.findChildViewById(rootView, id);
      if (tvQt == null) {
        break missingId;
      }

      return new CustomLandDialogBinding((ConstraintLayout) rootView, tvQt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
