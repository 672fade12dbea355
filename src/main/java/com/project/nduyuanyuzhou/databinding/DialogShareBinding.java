/*
 * Binds the dialog_share layout, giving typed access to its root, one LinearLayout and seven
 * TextViews. Calls flow from either inflate overload into bind, which checks each child id in turn
 * and builds the binding through the private constructor only when all are found. clGb is not
 * looked up; bind assigns it the root view, so it and getRoot point to the same ConstraintLayout.
 * A missing child makes bind throw a NullPointerException carrying that resource's name, so a
 * returned binding has no null fields.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root rather than a child view.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZf;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llGb,
      @NonNull TextView tvGb, @NonNull TextView tvJb, @NonNull TextView tvPyq,
      @NonNull TextView tvQq, @NonNull TextView tvWb, @NonNull TextView tvWx,
      @NonNull TextView tvZf) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
    this.tvGb = tvGb;
    this.tvJb = tvJb;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
    this.tvZf = tvZf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. The real attach is the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a wrong root type surfaces as ClassCastException, not as
      // a missing-id error.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      // The eight lookups run in declaration order and the first failure wins. For example, if
      // both tvQq and tvZf are missing, the message reports tvQq.
      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvGb;
      TextView tvGb = ViewBindings.findChildViewById(rootView, id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tvJb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tvPyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvWb;
      TextView tvWb = ViewBindings.findChildViewById(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvZf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      // rootView and clGb receive the same object: one cast here and one in the assignment above.
      return new DialogShareBinding((ConstraintLayout) rootView, clGb, llGb, tvGb,
          tvJb, tvPyq, tvQq, tvWb, tvWx, tvZf);
    }
    // id holds the lookup that triggered the break, so its name identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
