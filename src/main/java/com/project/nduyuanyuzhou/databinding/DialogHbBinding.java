/*
 * Connects the dialog_hb layout to typed view fields, by inflation or by wrapping an existing
 * root. Both inflate overloads hand their root to bind. bind resolves eight children by id in a
 * fixed order and throws an exception naming the first id that has no match. The root serves both
 * as rootView and as clGb. Here ivOpen is typed as ImageView and llBj as RoundedImageView, so the
 * layout has to declare matching classes for those ids.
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

public final class DialogHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RoundedImageView llBj;

  @NonNull
  public final ConstraintLayout llGb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Private; instances come only from bind, which checks each looked-up argument for null before
   * calling.
   */
  private DialogHbBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivOpen, @NonNull LinearLayout ll2,
      @NonNull RoundedImageView llBj, @NonNull ConstraintLayout llGb, @NonNull TextView tvDesc,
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
    // The same instance as clGb.
    return rootView;
  }

  @NonNull
  public static DialogHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and remains detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that parent only supplies layout params; the view is added below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root doubles as clGb and needs no lookup; the cast throws ClassCastException if the
      // layout's root is another class.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llBj;
      // findChildViewById returns the found view already cast to the declared type, so a plain
      // ImageView under R.id.llBj would fail here with ClassCastException rather than take the
      // missing-id path.
      RoundedImageView llBj = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogHbBinding((ConstraintLayout) rootView, clGb, ivHead, ivOpen, ll2, llBj,
          llGb, tvDesc, tvName, vLine);
    }
    // For instance, with every view up to tvDesc present but tvName absent, id is R.id.tvName and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
