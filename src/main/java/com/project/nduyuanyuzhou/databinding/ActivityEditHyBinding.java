/*
 * Binds activity_edit_hy: an IndexableLayout, a title bar wrapped as TitleBarBinding and an
 * EditText with ID tvSs, under a LinearLayout root. inflate builds the layout and passes its root
 * to bind. bind looks up the three IDs in order and throws with the resource name of the first
 * missing one.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.utils.dh.IndexableLayout;

public final class ActivityEditHyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Despite its name this field is an EditText, as both its type and the lookup in bind require.
   */
  @NonNull
  public final EditText tvSs;

  private ActivityEditHyBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull TitleBarBinding titleBar,
      @NonNull EditText tvSs) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.titleBar = titleBar;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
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
      // The found view is replaced by its TitleBarBinding, and that wrapping runs before tvSs is
      // checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvSs;
      EditText tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityEditHyBinding((LinearLayout) rootView, indexableLayout, binding_titleBar, tvSs);
    }
    // Converts the ID left by the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
