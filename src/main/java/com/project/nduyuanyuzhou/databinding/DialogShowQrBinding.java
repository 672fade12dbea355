/*
 * Binds the dialog_show_qr layout to typed fields for an avatar image, two text views, two image
 * views, three Space views and an inner ConstraintLayout named topCon. Both inflate overloads
 * produce the tree and call bind, which finds each of nine children by id in a fixed order. It
 * then passes them with the root to the private constructor. Unlike the bindings that store the
 * root as clGb, here topCon is a separate child found by id. Any child that cannot be found makes
 * bind throw a NullPointerException that names the resource.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class DialogShowQrBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is a different object from topCon, which
   * is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the roundedimageview library. bind only looks it up by id and does not
   * configure it.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  /**
   * This and the other two Space fields are required like every other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space avatarTSpace;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final Space qrESpace;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final Space qrTSpace;

  @NonNull
  public final ConstraintLayout topCon;

  private DialogShowQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIv, @NonNull Space avatarTSpace,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView locationTv,
      @NonNull AppCompatTextView nicknameTv, @NonNull Space qrESpace,
      @NonNull AppCompatImageView qrIv, @NonNull Space qrTSpace,
      @NonNull ConstraintLayout topCon) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTSpace = avatarTSpace;
    this.closeIv = closeIv;
    this.locationTv = locationTv;
    this.nicknameTv = nicknameTv;
    this.qrESpace = qrESpace;
    this.qrIv = qrIv;
    this.qrTSpace = qrTSpace;
    this.topCon = topCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.dialog_show_qr, parent, false);
    if (attachToParent) {
      // This fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run inside this block. The first null result breaks out with id set to that
    // lookup, and the remaining ones are skipped.
    missingId: {
      id = R.id.avatarIv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarTSpace;
      Space avatarTSpace = ViewBindings.findChildViewById(rootView, id);
      if (avatarTSpace == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.qrESpace;
      Space qrESpace = ViewBindings.findChildViewById(rootView, id);
      if (qrESpace == null) {
        break missingId;
      }

      id = R.id.qrIv;
      AppCompatImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.qrTSpace;
      Space qrTSpace = ViewBindings.findChildViewById(rootView, id);
      if (qrTSpace == null) {
        break missingId;
      }

      id = R.id.topCon;
      // topCon is looked up as a child even though it has the same type as the root, so the root
      // cannot stand in for it.
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogShowQrBinding((ConstraintLayout) rootView, avatarIv, avatarTSpace, closeIv,
          locationTv, nicknameTv, qrESpace, qrIv, qrTSpace, topCon);
    }
    // For example, a layout without qrIv reaches this line with id equal to R.id.qrIv, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
