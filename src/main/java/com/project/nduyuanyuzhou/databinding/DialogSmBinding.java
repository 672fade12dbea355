/*
 * Gives typed access to the views of the dialog_sm layout. inflate builds the tree from
 * R.layout.dialog_sm, optionally adds it to a parent, then passes the root to bind. bind looks up
 * every required child by id and hands them all to the private constructor. Because bind is the
 * only route to an instance, a binding is either complete or never built: the first missing view
 * ends the lookup with a NullPointerException naming its id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogSmBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; in this layout it is the same object that
   * is stored in ll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a lookup: bind casts the root itself, so ll and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout ll;

  /**
   * The eight EditText fields are named as four min/max pairs; this class only holds them and
   * never reads or checks their text, so any rule between a pair's values must be applied by
   * whoever reads them.
   */
  @NonNull
  public final EditText maxAge;

  @NonNull
  public final EditText maxDistance;

  @NonNull
  public final EditText maxH;

  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minAge;

  @NonNull
  public final EditText minDistance;

  @NonNull
  public final EditText minH;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBx;

  @NonNull
  public final TextView tvBzx;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvhh;

  /**
   * Private, so instances come only from bind, which has already made sure each argument is
   * non-null.
   */
  private DialogSmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
      @NonNull EditText maxAge, @NonNull EditText maxDistance, @NonNull EditText maxH,
      @NonNull EditText maxPrice, @NonNull EditText minAge, @NonNull EditText minDistance,
      @NonNull EditText minH, @NonNull EditText minPrice, @NonNull TextView tvAll,
      @NonNull TextView tvBx, @NonNull TextView tvBzx, @NonNull TextView tvCommit,
      @NonNull TextView tvCz, @NonNull TextView tvNan, @NonNull TextView tvNv,
      @NonNull TextView tvZx, @NonNull TextView tvhh) {
    this.rootView = rootView;
    this.ll = ll;
    this.maxAge = maxAge;
    this.maxDistance = maxDistance;
    this.maxH = maxH;
    this.maxPrice = maxPrice;
    this.minAge = minAge;
    this.minDistance = minDistance;
    this.minH = minH;
    this.minPrice = minPrice;
    this.tvAll = tvAll;
    this.tvBx = tvBx;
    this.tvBzx = tvBzx;
    this.tvCommit = tvCommit;
    this.tvCz = tvCz;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvZx = tvZx;
    this.tvhh = tvhh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the parent only supplies layout params and the inflater
    // returns the layout's own root rather than the parent; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break out of this labeled block leaves id naming
    // the view that was missing; if several are absent, only the first in this order is reported.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id is
      // checked.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.maxAge;
      EditText maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }

      id = R.id.maxDistance;
      EditText maxDistance = ViewBindings.findChildViewById(rootView, id);
      // Example: maxAge is found but nothing carries R.id.maxDistance, so the break leaves id
      // equal to R.id.maxDistance and the message names it.
      if (maxDistance == null) {
        break missingId;
      }

      id = R.id.maxH;
      EditText maxH = ViewBindings.findChildViewById(rootView, id);
      if (maxH == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      EditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.minAge;
      EditText minAge = ViewBindings.findChildViewById(rootView, id);
      if (minAge == null) {
        break missingId;
      }

      id = R.id.minDistance;
      EditText minDistance = ViewBindings.findChildViewById(rootView, id);
      if (minDistance == null) {
        break missingId;
      }

      id = R.id.minH;
      EditText minH = ViewBindings.findChildViewById(rootView, id);
      if (minH == null) {
        break missingId;
      }

      id = R.id.minPrice;
      EditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBx;
      TextView tvBx = ViewBindings.findChildViewById(rootView, id);
      if (tvBx == null) {
        break missingId;
      }

      id = R.id.tvBzx;
      TextView tvBzx = ViewBindings.findChildViewById(rootView, id);
      if (tvBzx == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tvNan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tvNv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tvZx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      id = R.id.tvhh;
      TextView tvhh = ViewBindings.findChildViewById(rootView, id);
      if (tvhh == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for rootView,
      // giving the same object as ll.
      return new DialogSmBinding((ConstraintLayout) rootView, ll, maxAge, maxDistance, maxH,
          maxPrice, minAge, minDistance, minH, minPrice, tvAll, tvBx, tvBzx, tvCommit, tvCz, tvNan,
          tvNv, tvZx, tvhh);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
