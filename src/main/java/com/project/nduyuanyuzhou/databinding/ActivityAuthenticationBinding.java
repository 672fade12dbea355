/*
 * Gives typed access to the views of the activity_authentication layout. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one missing, and otherwise builds the instance through the
 * private constructor. The title bar is wrapped in its own TitleBar2Binding, so its inner views
 * are reached through titleBar. All fields are final, so an instance stays tied to the view tree
 * it was bound to.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the given view to LinearLayout, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final ImageView ivSb;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSc2;

  /**
   * This is a LinearLayout, not a TextView like the other tv fields. The assignment in bind fails
   * with a ClassCastException if the layout puts another view type under this id.
   */
  @NonNull
  public final LinearLayout tvYy;

  @NonNull
  public final TextView tvYy2;

  @NonNull
  public final RelativeLayout vLine;

  @NonNull
  public final RelativeLayout vLine2;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RoundedImageView ivImage2,
      @NonNull ImageView ivSb, @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCommit,
      @NonNull TextView tvSc, @NonNull TextView tvSc2, @NonNull LinearLayout tvYy,
      @NonNull TextView tvYy2, @NonNull RelativeLayout vLine, @NonNull RelativeLayout vLine2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivSb = ivSb;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvSc = tvSc;
    this.tvSc2 = tvSc2;
    this.tvYy = tvYy;
    this.tvYy2 = tvYy2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new root is not attached anywhere and the caller must place it.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because with true the inflater would return the
    // parent instead of the new root, and bind needs the root itself. The root is added by hand
    // below, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, while success returns from inside it, so the
    // statements after the block run only when a view is missing.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivSb;
      ImageView ivSb = ViewBindings.findChildViewById(rootView, id);
      if (ivSb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar view is passed to TitleBar2Binding.bind only after it has been found, so a
      // missing title bar is reported under the titleBar id here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvSc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tvSc2;
      TextView tvSc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc2 == null) {
        break missingId;
      }

      id = R.id.tvYy;
      LinearLayout tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tvYy2;
      TextView tvYy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYy2 == null) {
        break missingId;
      }

      id = R.id.vLine;
      RelativeLayout vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      RelativeLayout vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ActivityAuthenticationBinding((LinearLayout) rootView, ivImage, ivImage2, ivSb,
          binding_titleBar, tvCommit, tvSc, tvSc2, tvYy, tvYy2, vLine, vLine2);
    }
    // id still holds the lookup that failed. For example, if ivImage and ivImage2 are found but
    // ivSb is not, id equals R.id.ivSb and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
