/*
 * Inflates the activity_key_reply layout and binds a TextView, a RecyclerView and an included
 * title bar into one object whose root is a LinearLayoutCompat. Inflation and direct binding both
 * end in bind. bind looks up ivBg, rcv and titleBar in that order, wraps the title bar in
 * TitleBar2Binding, and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityKeyReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so the view under R.id.ivBg must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView ivBg;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar2Binding titleBar;

  private ActivityKeyReplyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView ivBg,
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
  public static ActivityKeyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below; with attachToParent true and a null
    // parent, that call fails.
    View root = inflater.inflate(R.layout.activity_key_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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
      // Runs only after ivBg and rcv were found, so a layout missing rcv never reaches the title
      // bar's own lookups.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      // The cast needs a LinearLayoutCompat root; a plain LinearLayout root is not one and would
      // fail here.
      return new ActivityKeyReplyBinding((LinearLayoutCompat) rootView, ivBg, rcv, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
