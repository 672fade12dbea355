/*
 * Binds the activity_zdy layout to four fields: the three LinearLayouts llGz, llGz2 and llGz3, and
 * a TitleBarBinding for the included title bar. inflate creates the layout and hands its root to
 * bind. bind checks the ids in order and either returns a fully filled instance or throws for the
 * first missing id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityZdyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llGz2;

  @NonNull
  public final LinearLayout llGz3;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityZdyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGz,
      @NonNull LinearLayout llGz2, @NonNull LinearLayout llGz3,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.llGz = llGz;
    this.llGz2 = llGz2;
    this.llGz3 = llGz3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZdyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, and id keeps the failing id for the message.
    missingId: {
      id = R.id.llGz;
      LinearLayout llGz = ViewBindings.findChildViewById(rootView, id);
      if (llGz == null) {
        break missingId;
      }

      id = R.id.llGz2;
      LinearLayout llGz2 = ViewBindings.findChildViewById(rootView, id);
      if (llGz2 == null) {
        break missingId;
      }

      id = R.id.llGz3;
      LinearLayout llGz3 = ViewBindings.findChildViewById(rootView, id);
      if (llGz3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is the last lookup, so the nested bind runs only after all three containers
      // are found.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityZdyBinding((LinearLayout) rootView, llGz, llGz2, llGz3, binding_titleBar);
    }
    // For example, if llGz2 is absent, id holds R.id.llGz2 and the message names it. llGz3 and
    // titleBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
