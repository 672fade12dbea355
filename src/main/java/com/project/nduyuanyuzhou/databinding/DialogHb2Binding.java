/*
 * Connects the dialog_hb2 layout to typed view fields through the inflate overloads, which both
 * delegate to bind. bind resolves six children by id in a fixed order: the four llBj image views,
 * then llGb and tvLq. The first id with no match aborts with an exception that names it. The root
 * ConstraintLayout is kept both as rootView and as llC, and nothing else is held.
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

public final class DialogHb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView llBj;

  @NonNull
  public final ImageView llBj1;

  @NonNull
  public final ImageView llBj2;

  @NonNull
  public final ImageView llBj3;

  @NonNull
  public final ConstraintLayout llC;

  @NonNull
  public final ConstraintLayout llGb;

  @NonNull
  public final TextView tvLq;

  /**
   * Reachable only through bind, so every argument has already been found or cast from the root.
   */
  private DialogHb2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView llBj,
      @NonNull ImageView llBj1, @NonNull ImageView llBj2, @NonNull ImageView llBj3,
      @NonNull ConstraintLayout llC, @NonNull ConstraintLayout llGb, @NonNull TextView tvLq) {
    this.rootView = rootView;
    this.llBj = llBj;
    this.llBj1 = llBj1;
    this.llBj2 = llBj2;
    this.llBj3 = llBj3;
    this.llC = llC;
    this.llGb = llGb;
    this.tvLq = tvLq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHb2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the addView below is the only attachment; a null parent
    // combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_hb2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHb2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llBj;
      ImageView llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.llBj1;
      ImageView llBj1 = ViewBindings.findChildViewById(rootView, id);
      if (llBj1 == null) {
        break missingId;
      }

      id = R.id.llBj2;
      ImageView llBj2 = ViewBindings.findChildViewById(rootView, id);
      if (llBj2 == null) {
        break missingId;
      }

      id = R.id.llBj3;
      ImageView llBj3 = ViewBindings.findChildViewById(rootView, id);
      if (llBj3 == null) {
        break missingId;
      }

      // llC is simply the root cast, placed between lookups; it cannot trigger the missing-id
      // exit, but the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llC = (ConstraintLayout) rootView;

      id = R.id.llGb;
      ConstraintLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvLq;
      TextView tvLq = ViewBindings.findChildViewById(rootView, id);
      if (tvLq == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llC, so getRoot() and llC return
      // the same view.
      return new DialogHb2Binding((ConstraintLayout) rootView, llBj, llBj1, llBj2, llBj3, llC,
          llGb, tvLq);
    }
    // For example, if all four llBj views exist but llGb does not, id still equals R.id.llGb, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
