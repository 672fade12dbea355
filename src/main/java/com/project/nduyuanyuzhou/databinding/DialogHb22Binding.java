/*
 * Connects the dialog_hb22 layout to typed view fields, either by inflating that layout or by
 * wrapping a root that is already inflated. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and then either builds the binding or throws an exception
 * that names the first id it could not find. The layout root is stored twice, as rootView and as
 * clGb, so both refer to the same ConstraintLayout. An instance keeps nothing but these final view
 * references.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class DialogHb22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ImageView llBj;

  @NonNull
  public final ConstraintLayout llGb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after it
   * has been found non-null or obtained by casting the root.
   */
  private DialogHb22Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull RoundedImageView ivHead, @NonNull TextView ivOpen, @NonNull LinearLayout ll2,
      @NonNull ImageView llBj, @NonNull ConstraintLayout llGb, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.ivHead = ivHead;
    this.ivOpen = ivOpen;
    this.ll2 = ll2;
    this.llBj = llBj;
    this.llGb = llGb;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clGb, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static DialogHb22Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller has to place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHb22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; it is added below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hb22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHb22Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // clGb is the root itself, not a looked-up child, so it can never take the missing-id path;
      // the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; a view of another class under that id fails the cast at this assignment.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      TextView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llBj;
      ImageView llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.llGb;
      ConstraintLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogHb22Binding((ConstraintLayout) rootView, clGb, ivHead, ivOpen, ll2, llBj,
          llGb, tvDesc, tvName, vLine);
    }
    // The int id still holds the last id tried; for example, if ivHead and ivOpen are found but
    // ll2 is not, getResourceName yields ll2's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
