/*
 * Binds the activity_check_ren3 layout, holding a RecyclerView and an included title bar beneath a
 * LinearLayout root. Both inflate overloads end in bind, which requires rvList and then titleBar.
 * It wraps the title bar in a TitleBarBinding before the private constructor stores everything. If
 * either view is absent, bind throws a NullPointerException carrying that view's resource name
 * instead of returning.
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

public final class ActivityCheckRen3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityCheckRen3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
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
  public static ActivityCheckRen3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_ren3, parent, false);
    // Attaching is done here by hand, so the method always returns the LinearLayout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRen3Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order is rvList, then titleBar. A break leaves id at the first view found
    // missing, and that is the one reported.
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
      // Wrapping happens only once the include is known to exist. Any exception from
      // TitleBarBinding.bind is not caught here.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCheckRen3Binding((LinearLayout) rootView, rvList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
