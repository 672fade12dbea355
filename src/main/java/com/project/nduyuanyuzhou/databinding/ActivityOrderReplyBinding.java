/*
 * Gives typed access to the activity_order_reply layout. Either inflate overload builds the view
 * tree and hands it to bind. bind finds the TextView, the RecyclerView and the title bar child
 * below the root, wraps the title bar in its own TitleBar2Binding, and passes everything to the
 * private constructor. After that the fields are read-only references into that one tree.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * A view binding for {@link com.project.nduyuanyuzhou.R.layout#activity_order_reply} resources.
 */
@SuppressWarnings("UnusedBinding")
public final class ActivityOrderReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView ivBg;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Holds a nested binding rather than a View, so the title bar's own children are reached through
   * it.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  private ActivityOrderReplyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView ivBg,
      @NonNull RecyclerView rcv, @NonNull TitleBar2Binding titleBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rcv = rcv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters without adding the view. Attaching, when asked for, is done on the next line, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReplyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivBg;
      TextView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityOrderReplyBinding((LinearLayoutCompat) rootView, ivBg, rcv, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
