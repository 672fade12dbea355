/*
 * Connects the dialog_hb3 layout to typed view fields; both inflate overloads end in bind. bind
 * looks up llBj, llGb, tvLq and tvPrice by id in that order and throws an exception naming the
 * first one absent. llC is not looked up but is the cast root, so it is the same object as
 * rootView.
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

public final class DialogHb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView llBj;

  @NonNull
  public final ConstraintLayout llC;

  @NonNull
  public final ConstraintLayout llGb;

  @NonNull
  public final TextView tvLq;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller, and it supplies only views it has already resolved.
   */
  private DialogHb3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView llBj,
      @NonNull ConstraintLayout llC, @NonNull ConstraintLayout llGb, @NonNull TextView tvLq,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llBj = llBj;
    this.llC = llC;
    this.llGb = llGb;
    this.tvLq = tvLq;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHb3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params and attachment are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but never attaches; attachment happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hb3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHb3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llBj;
      ImageView llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      // Taking the root as llC involves no lookup, so this step never reaches the missing-id exit,
      // though the cast requires a ConstraintLayout root.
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogHb3Binding((ConstraintLayout) rootView, llBj, llC, llGb, tvLq, tvPrice);
    }
    // If llBj is found but llGb is not, id holds R.id.llGb and the message shows its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
