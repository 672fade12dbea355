/*
 * Binds the dialog_gg layout to typed fields: a LinearLayout and three TextViews found by id, plus
 * llC, which is the root itself. The inflate overloads build the tree from R.layout.dialog_gg and
 * pass it to bind. bind checks each child in a fixed order and creates the instance only when none
 * is missing; otherwise it throws naming the first missing id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogGgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root, not a lookup, so llC and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout llC;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDje;

  private DialogGgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llC, @NonNull LinearLayout llGb, @NonNull TextView tvAdd,
      @NonNull TextView tvCancle, @NonNull TextView tvDje) {
    this.rootView = rootView;
    this.llC = llC;
    this.llGb = llGb;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvDje = tvDje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when attachToParent is true, which
   * requires a non-null parent in that case.
   */
  @NonNull
  public static DialogGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGgBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    // The lookup order llGb, tvAdd, tvCancle, tvDje decides the reported id; with tvCancle and
    // tvDje both missing, the block exits at tvCancle and the error names it alone.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before id is first
      // assigned.
      ConstraintLayout llC = (ConstraintLayout) rootView;

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDje;
      TextView tvDje = ViewBindings.findChildViewById(rootView, id);
      if (tvDje == null) {
        break missingId;
      }

      return new DialogGgBinding((ConstraintLayout) rootView, llC, llGb, tvAdd, tvCancle, tvDje);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
