/*
 * Binds the activity_check_ren2 layout: a RecyclerView and an included title bar under a
 * LinearLayout root. inflate builds the tree, and bind finds rvList, then titleBar, wrapping the
 * latter in TitleBarBinding. The private constructor then stores all three. The first absent view
 * aborts the bind with a NullPointerException naming it.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityCheckRen2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityCheckRen2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_ren2, parent, false);
    // parent must be non-null here, since calling addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRen2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // rvList is checked before titleBar, so when both are absent the error names rvList.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs last, after rvList is known to exist. Whatever it throws propagates
      // out of this method.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ActivityCheckRen2Binding((LinearLayout) rootView, rvList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
