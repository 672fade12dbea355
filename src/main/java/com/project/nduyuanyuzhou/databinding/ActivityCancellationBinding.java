/*
 * Gives typed access to the checkboxText, ivImage, titleBar and tvNext views of the
 * activity_cancellation layout. The inflate overloads create the layout and hand its root to bind.
 * bind finds the four children in that order, wraps the title bar in a TitleBar2Binding, and
 * builds the instance only when none is missing; getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this id is accepted, but only TextView
   * members are visible through this field.
   */
  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvNext;

  private ActivityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkboxText, @NonNull ImageView ivImage,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.checkboxText = checkboxText;
    this.ivImage = ivImage;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent in place of the new root. When attachToParent
    // is true, the root is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityCancellationBinding((LinearLayout) rootView, checkboxText, ivImage,
          binding_titleBar, tvNext);
    }
    // id holds the failed lookup. For example, if checkboxText and ivImage are found but the title
    // bar is not, the message names titleBar and tvNext is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
