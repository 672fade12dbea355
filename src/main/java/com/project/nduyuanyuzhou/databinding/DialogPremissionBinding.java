/*
 * Binds the dialog_premission layout: a ConstraintLayout root and four TextViews, gb, tvBty, tvTs2
 * and tvTy. inflate builds the view tree, optionally adds it to a parent, then calls bind, which
 * looks up the four children in that order and returns a holder only if all are found.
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

public final class DialogPremissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four TextView fields is non-null for any instance, since the private constructor
   * is only reached after bind's checks pass.
   */
  @NonNull
  public final TextView gb;

  @NonNull
  public final TextView tvBty;

  @NonNull
  public final TextView tvTs2;

  @NonNull
  public final TextView tvTy;

  private DialogPremissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gb,
      @NonNull TextView tvBty, @NonNull TextView tvTs2, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.gb = gb;
    this.tvBty = tvBty;
    this.tvTs2 = tvTs2;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_premission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremissionBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.gb;
      TextView gb = ViewBindings.findChildViewById(rootView, id);
      if (gb == null) {
        break missingId;
      }

      id = R.id.tvBty;
      TextView tvBty = ViewBindings.findChildViewById(rootView, id);
      if (tvBty == null) {
        break missingId;
      }

      id = R.id.tvTs2;
      TextView tvTs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTs2 == null) {
        break missingId;
      }

      id = R.id.tvTy;
      TextView tvTy = ViewBindings.findChildViewById(rootView, id);
      if (tvTy == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a missing child is reported before a
      // wrong root type would be.
      return new DialogPremissionBinding((ConstraintLayout) rootView, gb, tvBty, tvTs2, tvTy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
