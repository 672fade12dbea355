/*
 * Wraps the head5 layout, exposing two text views and a RecyclerView beneath a LinearLayout root.
 * bind looks up ivPp, rvList and tvSx in that order and returns a binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class Head5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivPp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSx;

  private Head5Binding(@NonNull LinearLayout rootView, @NonNull TextView ivPp,
      @NonNull RecyclerView rvList, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.ivPp = ivPp;
    this.rvList = rvList;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Head5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the view is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head5Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged, so the message names that view; with ivPp
    // and rvList present and tvSx missing, id is R.id.tvSx at the throw.
    missingId: {
      id = R.id.ivPp;
      TextView ivPp = ViewBindings.findChildViewById(rootView, id);
      if (ivPp == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout as the
      // layout's top element.
      return new Head5Binding((LinearLayout) rootView, ivPp, rvList, tvSx);
    }
    // getResourceName turns the numeric id left by the failed step into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
