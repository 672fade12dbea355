/*
 * Binds the activity_zhuan layout: a RoundedImageView named ivHead, a nested TitleBarBinding, the
 * TextViews tvCommit and tvName, and the EditText tvPrice. inflate builds the layout and passes
 * its root to bind. bind looks each id up in order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise returns an instance with every field set.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ActivityZhuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvPrice;

  private ActivityZhuanBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCommit, @NonNull TextView tvName,
      @NonNull EditText tvPrice) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivHead, titleBar, tvCommit, tvName, tvPrice. A break on any
    // null skips the rest, including construction.
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityZhuanBinding((LinearLayout) rootView, ivHead, binding_titleBar, tvCommit,
          tvName, tvPrice);
    }
    // id still holds the failing lookup's id. For example, a missing tvName produces a message
    // with its resource name, and tvPrice is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
