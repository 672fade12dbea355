/*
 * Binds the eleven child references of the activity_withdrawal_details2 layout to final fields on
 * a ConstraintLayout-rooted object. These are a refresh layout, two recycler views, a nested
 * title-bar binding, a LinearLayout and six text views. As in the other bindings, the inflate
 * overloads end in bind. bind resolves each id in order, wraps the title bar view with
 * TitleBar2Binding.bind, and throws with the first missing id's resource name.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawalDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Second RecyclerView in the same layout, resolved separately from rv under its own id.
   */
  @NonNull
  public final RecyclerView rvList0;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCz;

  /**
   * Typed as a LinearLayout, not a TextView, so callers get a container and not text.
   */
  @NonNull
  public final LinearLayout tvDailog;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvZc;

  private ActivityWithdrawalDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvList0, @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCz,
      @NonNull LinearLayout tvDailog, @NonNull TextView tvJs, @NonNull TextView tvKs,
      @NonNull TextView tvQd, @NonNull TextView tvSr, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvList0 = rvList0;
    this.titleBar = titleBar;
    this.tvCz = tvCz;
    this.tvDailog = tvDailog;
    this.tvJs = tvJs;
    this.tvKs = tvKs;
    this.tvQd = tvQd;
    this.tvSr = tvSr;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. Passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_withdrawal_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetails2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first and then breaks out on null. The code after the block therefore
    // always knows which lookup failed.
    missingId: {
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

      id = R.id.rvList0;
      RecyclerView rvList0 = ViewBindings.findChildViewById(rootView, id);
      if (rvList0 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so TitleBar2Binding.bind only ever receives a
      // found view.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      // The generic result is cast to LinearLayout on assignment. A different view class under
      // tvDailog would throw ClassCastException instead of reaching the missing-id path.
      id = R.id.tvDailog;
      LinearLayout tvDailog = ViewBindings.findChildViewById(rootView, id);
      if (tvDailog == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvKs;
      TextView tvKs = ViewBindings.findChildViewById(rootView, id);
      if (tvKs == null) {
        break missingId;
      }

      id = R.id.tvQd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tvSr;
      TextView tvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tvZc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; the layout's root element must be that type.
      return new ActivityWithdrawalDetails2Binding((ConstraintLayout) rootView, refreshLayout, rv,
          rvList0, binding_titleBar, tvCz, tvDailog, tvJs, tvKs, tvQd, tvSr, tvZc);
    }
    // Example: if only tvZc is absent, ten lookups pass, id stays R.id.tvZc, and the exception
    // message ends with its package:id/tvZc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
