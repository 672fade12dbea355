/*
 * Wraps the head2 layout, exposing two text views and a LinearLayout beneath a LinearLayout root.
 * bind checks ivBg, ll and ll4 in that order inside a labeled block, leaves the block at the first
 * null, and otherwise returns a complete binding.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class Head2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView ll4;

  private Head2Binding(@NonNull LinearLayout rootView, @NonNull TextView ivBg,
      @NonNull LinearLayout ll, @NonNull TextView ll4) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ll = ll;
    this.ll4 = ll4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Head2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head2Binding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the failed
    // lookup's id; if ivBg is found but ll is missing, the message names R.id.ll.
    missingId: {
      id = R.id.ivBg;
      TextView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll4;
      TextView ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      return new Head2Binding((LinearLayout) rootView, ivBg, ll, ll4);
    }
    // This local shares the label's spelling, which Java allows because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
