/*
 * Wraps the item_jd layout, a ConstraintLayout root holding a plain View (ivView) and a TextView
 * (tvNum). inflate builds the tree, attaches it only when asked, and hands it to bind. bind
 * resolves ivView first and then tvNum. If either is missing, it throws a NullPointerException
 * naming that view, and no binding is created.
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

public final class ItemJdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivView;

  @NonNull
  public final TextView tvNum;

  private ItemJdBinding(@NonNull ConstraintLayout rootView, @NonNull View ivView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated ConstraintLayout rather than the
    // parent. Attaching happens below instead, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivView;
      View ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      // Once ivView has been found, id is overwritten. If tvNum is then missing, the message names
      // tvNum rather than ivView.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemJdBinding((ConstraintLayout) rootView, ivView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
