/*
 * Binds the dialog_more layout into a holder of typed references: the root, reused as clGb, plus
 * an ImageView, a LinearLayout and four TextViews. The inflate overloads produce the view tree and
 * hand it to bind, which resolves the children one by one in a fixed order and stops at the first
 * absent id, so callers never receive a holder with a null field.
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

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout, not a separate child; rootView and clGb are always the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFuz;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvSex;

  /**
   * Private: bind is the only caller, so each field set here has already passed bind's null check.
   */
  private DialogMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull ImageView ivDel,
      @NonNull LinearLayout llGb, @NonNull TextView tvDel, @NonNull TextView tvFuz,
      @NonNull TextView tvJb, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.ivDel = ivDel;
    this.llGb = llGb;
    this.tvDel = tvDel;
    this.tvFuz = tvFuz;
    this.tvJb = tvJb;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // The cast also enforces that the root is a ConstraintLayout, throwing ClassCastException
      // otherwise.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      // Lookup order matters for diagnostics: if both ivDel and tvSex are absent, id still holds
      // ivDel when the block breaks, so only ivDel is named.
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvFuz;
      TextView tvFuz = ViewBindings.findChildViewById(rootView, id);
      if (tvFuz == null) {
        break missingId;
      }

      id = R.id.tvJb;
      TextView tvJb = ViewBindings.findChildViewById(rootView, id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new DialogMoreBinding((ConstraintLayout) rootView, clGb, ivDel, llGb,
          tvDel, tvFuz, tvJb, tvSex);
    }
    // Converts the failing id to its full resource name for the NullPointerException message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
