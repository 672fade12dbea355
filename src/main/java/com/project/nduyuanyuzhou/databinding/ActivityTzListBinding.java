/*
 * Turns the activity_tz_list layout into one object holding typed references to a search EditText,
 * a refresh layout, a RecyclerView and an included title bar. The inflate overloads create the
 * views and delegate to bind, which looks up each child by id and passes the results to the
 * private constructor. The order of lookups decides which id is reported when several views are
 * absent, because bind stops at the first one it cannot find.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2Binding titleBar;

  private ActivityTzListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSeach,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TitleBar2Binding titleBar) {
    this.rootView = rootView;
    this.etSeach = etSeach;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that suit it, while
    // attaching is left to the explicit addView call; a null parent with attachToParent true fails
    // at that call.
    View root = inflater.inflate(R.layout.activity_tz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTzListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // etSeach is checked first, so a layout lacking both it and rv reports etSeach.
    missingId: {
      id = R.id.etSeach;
      EditText etSeach = ViewBindings.findChildViewById(rootView, id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar gets its own TitleBar2Binding built from the found view, so callers
      // reach its children through titleBar.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      // The root is cast to LinearLayout, so this binding only fits a layout whose top element is
      // a LinearLayout.
      return new ActivityTzListBinding((LinearLayout) rootView, etSeach, refreshLayout, rv,
          binding_titleBar);
    }
    // getResourceName turns the int id into its package-qualified resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
