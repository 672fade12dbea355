/*
 * Connects the dialog_jh layout to typed view fields; both inflate overloads end in bind. bind
 * looks up ivGb, llC and tvAdd by id in that order and throws an exception naming the first one
 * missing. clGb is not looked up; it is the cast root and the same object as rootView.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogJhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private DialogJhBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull ImageView ivGb, @NonNull LinearLayout llC, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.ivGb = ivGb;
    this.llC = llC;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that parent only provides layout params; the explicit addView below
    // runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Using the root as clGb needs no lookup, but the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.ivGb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.llC;
      LinearLayout llC = ViewBindings.findChildViewById(rootView, id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new DialogJhBinding((ConstraintLayout) rootView, clGb, ivGb, llC, tvAdd);
    }
    // If ivGb is found but llC is not, id holds R.id.llC and the message gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
