/*
 * Binds the dialog_call layout: a ConstraintLayout root with twelve required children, among them
 * text views, image views and three Space views. inflate builds the tree and calls bind, which
 * resolves each ID in declaration order. bind constructs the binding only when none is missing;
 * otherwise it throws with the missing view's resource name. Callers display getRoot and act on
 * the public fields, which never change after construction.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.project.nduyuanyuzhou.R;

/**
 * Immutable once built: the private constructor is the only writer of these fields, and only bind
 * calls it.
 */
public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowTv;

  @NonNull
  public final ShapeableImageView avatarIv;

  /**
   * The Space fields are as mandatory as the visible views; removing btnTopSpace, noticeSpace or
   * topSpace from the layout makes bind throw.
   */
  @NonNull
  public final Space btnTopSpace;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final AppCompatImageView matchNowIv;

  @NonNull
  public final TextView matchNowTv;

  @NonNull
  public final Space noticeSpace;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final Space topSpace;

  private DialogCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowTv,
      @NonNull ShapeableImageView avatarIv, @NonNull Space btnTopSpace,
      @NonNull AppCompatImageView closeIv, @NonNull TextView confirmTv,
      @NonNull AppCompatImageView matchNowIv, @NonNull TextView matchNowTv,
      @NonNull Space noticeSpace, @NonNull TextView noticeTv, @NonNull TextView rechargeTv,
      @NonNull TextView refundTv, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.allowTv = allowTv;
    this.avatarIv = avatarIv;
    this.btnTopSpace = btnTopSpace;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.matchNowIv = matchNowIv;
    this.matchNowTv = matchNowTv;
    this.noticeSpace = noticeSpace;
    this.noticeTv = noticeTv;
    this.rechargeTv = rechargeTv;
    this.refundTv = refundTv;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so the returned View is the layout root that bind
    // casts below.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      // Manual attach; when attachToParent is true, parent must not be null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip past the return to the error path, with id
    // still set to the ID just tried.
    missingId: {
      id = R.id.allowTv;
      TextView allowTv = ViewBindings.findChildViewById(rootView, id);
      if (allowTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.btnTopSpace;
      Space btnTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnTopSpace == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.matchNowIv;
      AppCompatImageView matchNowIv = ViewBindings.findChildViewById(rootView, id);
      if (matchNowIv == null) {
        break missingId;
      }

      id = R.id.matchNowTv;
      TextView matchNowTv = ViewBindings.findChildViewById(rootView, id);
      if (matchNowTv == null) {
        break missingId;
      }

      id = R.id.noticeSpace;
      Space noticeSpace = ViewBindings.findChildViewById(rootView, id);
      if (noticeSpace == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.rechargeTv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Thirteen arguments in the constructor's order; the root cast requires a ConstraintLayout
      // at the top of dialog_call.
      return new DialogCallBinding((ConstraintLayout) rootView, allowTv, avatarIv, btnTopSpace,
          closeIv, confirmTv, matchNowIv, matchNowTv, noticeSpace, noticeTv, rechargeTv, refundTv,
          topSpace);
    }
    // Example: with all views through refundTv found and topSpace absent, id equals R.id.topSpace,
    // and the message is "Missing required view with ID: " followed by its package:id/topSpace
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
