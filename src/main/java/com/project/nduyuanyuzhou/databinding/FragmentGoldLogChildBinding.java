/*
 * Binds the fragment_gold_log_child layout, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. Both inflate methods pass through bind, which finds each child by id and
 * throws an exception naming the first one it cannot find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_gold_log_child layout: a refreshable list.
 */
public final class FragmentGoldLogChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentGoldLogChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldLogChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldLogChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gold_log_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldLogChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rcv first, then refresh, each setting id beforehand. If rcv is found and refresh
    // is not, id names refresh when the block breaks.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentGoldLogChildBinding((LinearLayout) rootView, rcv, refresh);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
