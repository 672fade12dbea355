/*
 * Inflates the activity_hy layout and binds an IndexableLayout and an included title bar into one
 * object. inflate creates the tree and hands it to bind. bind finds indexableLayout first and then
 * titleBar, wraps the title bar in TitleBarBinding, and throws a NullPointerException naming the
 * first missing id. Only a tree that has both views and a LinearLayout root yields an instance.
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
import com.project.nduyuanyuzhou.utils.dh.IndexableLayout;

public final class ActivityHyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityHyBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hy, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; through the
      // one-argument inflate the root stays unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound with TitleBarBinding; its own view lookups happen inside
      // that call, after the include itself has been found.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityHyBinding((LinearLayout) rootView, indexableLayout, binding_titleBar);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.titleBar when
    // only the include is missing, so the message names titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
