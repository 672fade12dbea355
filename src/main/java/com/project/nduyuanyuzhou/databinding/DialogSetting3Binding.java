/*
 * Binds the dialog_setting3 layout. inflate creates the tree and passes it to bind, which resolves
 * five children by id and gives them, together with the root, to the private constructor. The root
 * is stored twice, as rootView and as clGb, so both refer to one ConstraintLayout. Any missing
 * child stops the bind with a NullPointerException that names the resource, so a returned binding
 * never has a null field.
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

import com.project.nduyuanyuzhou.R;

public final class DialogSetting3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final TextView iCinmtt;

  @NonNull
  public final TextView ivBb;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final ImageView tvGb;

  @NonNull
  public final TextView tvHead;

  private DialogSetting3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull TextView iCinmtt,
      @NonNull TextView ivBb, @NonNull LinearLayout llGb, @NonNull ImageView tvGb,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.iCinmtt = iCinmtt;
    this.ivBb = ivBb;
    this.llGb = llGb;
    this.tvGb = tvGb;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setting3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetting3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast precedes the lookups, so a wrong root type fails with ClassCastException before
      // any missing id can be reported.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      // Order decides the message: if both iCinmtt and tvHead are absent, only iCinmtt is named.
      id = R.id.iCinmtt;
      TextView iCinmtt = ViewBindings.findChildViewById(rootView, id);
      if (iCinmtt == null) {
        break missingId;
      }

      id = R.id.ivBb;
      TextView ivBb = ViewBindings.findChildViewById(rootView, id);
      if (ivBb == null) {
        break missingId;
      }

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvGb;
      ImageView tvGb = ViewBindings.findChildViewById(rootView, id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      return new DialogSetting3Binding((ConstraintLayout) rootView, clGb, iCinmtt,
          ivBb, llGb, tvGb, tvHead);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
