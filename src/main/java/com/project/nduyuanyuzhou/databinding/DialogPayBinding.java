/*
 * Wraps the dialog_pay layout in a holder of seventeen child references under a ConstraintLayout
 * root: one ImageView, six TextViews tvPwd1 to tvPwd6 and ten TextViews tvSr0 to tvSr9. The
 * inflate overloads create the views and delegate to bind, which resolves each child by id in
 * declaration order. Any missing child aborts the whole bind with a NullPointerException naming
 * it, so a built holder never has a null field and the layout and this class must keep the same
 * ids.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * First of six consecutive tvPwd fields, numbered 1 to 6, whereas the tvSr series starts at 0.
   */
  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwd5;

  @NonNull
  public final TextView tvPwd6;

  /**
   * tvSr0 to tvSr9 form a run of ten fields, one per digit suffix 0 through 9; each is bound
   * separately, not kept in an array, so adding a view to the series needs a field, a constructor
   * parameter and a lookup.
   */
  @NonNull
  public final TextView tvSr0;

  @NonNull
  public final TextView tvSr1;

  @NonNull
  public final TextView tvSr2;

  @NonNull
  public final TextView tvSr3;

  @NonNull
  public final TextView tvSr4;

  @NonNull
  public final TextView tvSr5;

  @NonNull
  public final TextView tvSr6;

  @NonNull
  public final TextView tvSr7;

  @NonNull
  public final TextView tvSr8;

  @NonNull
  public final TextView tvSr9;

  /**
   * Private and called only from bind; the argument order must match the field order exactly,
   * since all sixteen TextView parameters share one type and a swap would still compile.
   */
  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvPwd1, @NonNull TextView tvPwd2, @NonNull TextView tvPwd3,
      @NonNull TextView tvPwd4, @NonNull TextView tvPwd5, @NonNull TextView tvPwd6,
      @NonNull TextView tvSr0, @NonNull TextView tvSr1, @NonNull TextView tvSr2,
      @NonNull TextView tvSr3, @NonNull TextView tvSr4, @NonNull TextView tvSr5,
      @NonNull TextView tvSr6, @NonNull TextView tvSr7, @NonNull TextView tvSr8,
      @NonNull TextView tvSr9) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwd5 = tvPwd5;
    this.tvPwd6 = tvPwd6;
    this.tvSr0 = tvSr0;
    this.tvSr1 = tvSr1;
    this.tvSr2 = tvSr2;
    this.tvSr3 = tvSr3;
    this.tvSr4 = tvSr4;
    this.tvSr5 = tvSr5;
    this.tvSr6 = tvSr6;
    this.tvSr7 = tvSr7;
    this.tvSr8 = tvSr8;
    this.tvSr9 = tvSr9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a parent, the root gets layout
   * params derived from it while the inflater itself never attaches.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Seventeen lookups run in sequence, and the first that returns null breaks out with id still
    // set to that child's id. Example: with tvPwd4 and tvSr7 both absent, the break happens at
    // tvPwd4, so tvSr7 is never checked and only tvPwd4 appears in the message.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvPwd1;
      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tvPwd2;
      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tvPwd3;
      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tvPwd4;
      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      id = R.id.tvPwd5;
      TextView tvPwd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd5 == null) {
        break missingId;
      }

      id = R.id.tvPwd6;
      TextView tvPwd6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd6 == null) {
        break missingId;
      }

      id = R.id.tvSr0;
      TextView tvSr0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr0 == null) {
        break missingId;
      }

      id = R.id.tvSr1;
      TextView tvSr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr1 == null) {
        break missingId;
      }

      id = R.id.tvSr2;
      TextView tvSr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr2 == null) {
        break missingId;
      }

      id = R.id.tvSr3;
      TextView tvSr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr3 == null) {
        break missingId;
      }

      id = R.id.tvSr4;
      TextView tvSr4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr4 == null) {
        break missingId;
      }

      id = R.id.tvSr5;
      TextView tvSr5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr5 == null) {
        break missingId;
      }

      id = R.id.tvSr6;
      TextView tvSr6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr6 == null) {
        break missingId;
      }

      id = R.id.tvSr7;
      TextView tvSr7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr7 == null) {
        break missingId;
      }

      id = R.id.tvSr8;
      TextView tvSr8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr8 == null) {
        break missingId;
      }

      id = R.id.tvSr9;
      TextView tvSr9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSr9 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast here fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, ivDel, tvPwd1, tvPwd2, tvPwd3,
          tvPwd4, tvPwd5, tvPwd6, tvSr0, tvSr1, tvSr2, tvSr3, tvSr4, tvSr5, tvSr6, tvSr7, tvSr8,
          tvSr9);
    }
    // The message uses the resource name rather than the raw integer, so the log shows the id's
    // name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
