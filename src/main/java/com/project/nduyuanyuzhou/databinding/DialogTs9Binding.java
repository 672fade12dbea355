/*
 * Gives typed access to the five required TextViews of the dialog_ts9 layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind searches for each child
 * by id and builds a binding only when all five exist, otherwise throwing a NullPointerException
 * naming the first one missing.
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

public final class DialogTs9Binding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gb;

  @NonNull
  public final TextView tvBty;

  @NonNull
  public final TextView tvTy;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYk;

  /**
   * Private, so an instance can only come from bind after every TextView has been found.
   */
  private DialogTs9Binding(@NonNull ConstraintLayout rootView, @NonNull TextView gb,
      @NonNull TextView tvBty, @NonNull TextView tvTy, @NonNull TextView tvXy,
      @NonNull TextView tvYk) {
    this.rootView = rootView;
    this.gb = gb;
    this.tvBty = tvBty;
    this.tvTy = tvTy;
    this.tvXy = tvXy;
    this.tvYk = tvYk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTs9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTs9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is this layout's root, which
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_ts9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTs9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup so that, after a break, the code below can report the
    // exact view missing; with several absent, the earliest in this order is named.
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

      id = R.id.tvTy;
      TextView tvTy = ViewBindings.findChildViewById(rootView, id);
      if (tvTy == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tvYk;
      TextView tvYk = ViewBindings.findChildViewById(rootView, id);
      if (tvYk == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after the five
      // child checks rather than before them.
      return new DialogTs9Binding((ConstraintLayout) rootView, gb, tvBty, tvTy, tvXy, tvYk);
    }
    // getResourceName expands the int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
