/*
 * Gives typed access to the six required child views of the dialog_super_like layout, whose root
 * is a ConstraintLayout. inflate creates the tree and passes its root to bind. bind checks the
 * children one by one and builds an immutable holder only when all six exist. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.project.nduyuanyuzhou.R;

public final class DialogSuperLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a dialog should show, and every public field is a
   * descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup returns whatever type the variable asks for, so a view of another class under
   * R.id.avatarIv fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView titleTv;

  private DialogSuperLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull AppCompatImageView closeIv,
      @NonNull TextView confirmTv, @NonNull TextView contentTv, @NonNull TextView replyTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.replyTv = replyTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching happens through addView so that
    // the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search is what lets the code after this block report exactly which
    // view was absent.
    missingId: {
      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.replyTv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Unlike the layouts that alias the root to a field, the root's ConstraintLayout type is
      // checked only here, after all six lookups have passed.
      return new DialogSuperLikeBinding((ConstraintLayout) rootView, avatarIv, closeIv, confirmTv,
          contentTv, replyTv, titleTv);
    }
    // Only reached through a break, so id always holds the last id that was searched and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
