/*
 * Binds the activity_check_ren layout, whose required children are the RecyclerView rvList and an
 * included title bar under a LinearLayout root. inflate produces the tree and bind checks both
 * children in order, wrapping the title bar in TitleBarBinding. Only then does the private
 * constructor store the references, so an instance is never built with a null view.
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

public final class ActivityCheckRenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityCheckRenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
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
  public static ActivityCheckRenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_ren, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // For example, if rvList exists but titleBar does not, the break leaves id at R.id.titleBar
    // and the message names titleBar.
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
      // Runs after both lookups succeed. Its own failures propagate unchanged out of bind.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ActivityCheckRenBinding((LinearLayout) rootView, rvList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
