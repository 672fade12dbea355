/*
 * Binds the activity_choice_friends layout, holding an IndexableLayout and an included title bar
 * under a LinearLayout root. inflate hands the tree to bind, which checks indexableLayout and then
 * titleBar. bind wraps the bar in a TitleBarBinding, and only then calls the private constructor.
 * A missing view stops the bind with a NullPointerException carrying its resource name.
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

public final class ActivityChoiceFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so if the view with this id were of another class, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityChoiceFriendsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChoiceFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choice_friends, parent, false);
    if (attachToParent) {
      // parent is used here only when attachToParent is true, and then it must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceFriendsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // indexableLayout is checked first, so if both children are missing, its id is the one
    // reported.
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
      // Called only once titleBar is found. Exceptions from TitleBarBinding.bind pass straight out
      // of this method.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityChoiceFriendsBinding((LinearLayout) rootView, indexableLayout,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
