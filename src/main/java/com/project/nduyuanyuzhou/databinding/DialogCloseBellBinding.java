/*
 * Binds the dialog_close_bell layout, a ConstraintLayout root holding the TextViews cancelTv,
 * contentTv and submitTv and the image view closeIv. Both inflate overloads produce the root and
 * route it through bind. bind checks each required ID in turn and either returns a full binding or
 * throws naming the missing view.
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

import com.project.nduyuanyuzhou.R;

public final class DialogCloseBellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView submitTv;

  private DialogCloseBellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull AppCompatImageView closeIv, @NonNull TextView contentTv,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns this layout's root for bind; the manual
    // addView needs a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.dialog_close_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that a break leaves it naming the view not found, in
    // the order cancelTv, closeIv, contentTv, submitTv.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // Reached only with all four views present; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogCloseBellBinding((ConstraintLayout) rootView, cancelTv, closeIv, contentTv,
          submitTv);
    }
    // Example: a layout missing closeIv exits with id equal to R.id.closeIv, whose full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
