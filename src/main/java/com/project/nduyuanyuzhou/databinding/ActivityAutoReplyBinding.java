/*
 * Gives typed access to the RecyclerView and title bar of the activity_auto_reply layout, whose
 * root must be a LinearLayoutCompat because bind casts it to that type. inflate creates the layout
 * and passes the new root to bind. bind requires rcv and then titleBar, wraps the title bar in a
 * TitleBar2Binding and throws on the first missing view.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar2Binding titleBar;

  private ActivityAutoReplyBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcv,
      @NonNull TitleBar2Binding titleBar) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than parent. When
    // attachToParent is true, the root is added below and parent must not be null.
    View root = inflater.inflate(R.layout.activity_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      return new ActivityAutoReplyBinding((LinearLayoutCompat) rootView, rcv, binding_titleBar);
    }
    // Reached only by a break, with id naming the failed lookup. For example, if rcv is found but
    // titleBar is not, the message carries the titleBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
