/*
 * Connects the dialog_hy layout to typed view fields; both inflate overloads delegate to bind.
 * bind looks up ivHead, llGb, tvCommit, tvDesc and tvName in that order and throws an exception
 * naming the first id it cannot find. clGb is the root cast rather than a looked-up child, so it
 * is the same object as rootView. Here llGb is a LinearLayout, and the layout must use that class
 * for the id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class DialogHyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind supplies every argument only after a successful lookup or the root cast.
   */
  private DialogHyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llGb, @NonNull TextView tvCommit,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.ivHead = ivHead;
    this.llGb = llGb;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the addView below is the only attachment; it runs only on
    // request, and a null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root, as clGb, needs no lookup and cannot reach the missing-id exit; the cast demands
      // a ConstraintLayout root.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llGb;
      // findChildViewById casts the match to LinearLayout at this assignment, so a view of another
      // class under R.id.llGb throws ClassCastException instead of reporting the id as missing.
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogHyBinding((ConstraintLayout) rootView, clGb, ivHead, llGb, tvCommit, tvDesc,
          tvName);
    }
    // If ivHead and llGb are found but tvCommit is not, id holds R.id.tvCommit, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
