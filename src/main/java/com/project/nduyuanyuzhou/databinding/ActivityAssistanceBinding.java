/*
 * Binds the activity_assistance layout: a ConstraintLayout root with two ImageViews, a
 * SmartRefreshLayout and a RecyclerView. bind looks up the four ids in order and returns a binding
 * only if all are found. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  /**
   * bind only finds this view, so no refresh listener, header or footer is set here; callers
   * configure it through this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityAssistanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root for bind. The parent only supplies
    // layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistanceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      // The lookup result is cast on assignment, so a non-ImageView under this id throws
      // ClassCastException instead of being stored.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBack2;
      ImageView imgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is checked last, so a layout missing both refreshLayout and rv reports refreshLayout.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the rootView field; any other root
      // class throws ClassCastException.
      return new ActivityAssistanceBinding((ConstraintLayout) rootView, imgBack, imgBack2,
          refreshLayout, rv);
    }
    // getResourceName converts the numeric id into its package:type/entry name, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
