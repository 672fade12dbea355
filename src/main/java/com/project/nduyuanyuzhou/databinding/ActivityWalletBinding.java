/*
 * Gives typed access to the views of activity_wallet: a refresh container, a list, a set of text
 * views, and an included title bar exposed as its own binding. inflate builds the tree and
 * delegates to bind. bind looks up each id under the root in declaration order and throws
 * NullPointerException naming the first absent id; otherwise it passes all references to the
 * private constructor. The only state is the set of final view references captured at
 * construction.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout by the include's id
   * and wraps it with TitleBar2Binding.bind, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvDw2;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvTx2;

  /**
   * Takes the already wrapped title-bar binding, not its view. The argument order must match the
   * call in bind: most parameters share the TextView type, so a swap would still compile.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvAll, @NonNull TextView tvCz,
      @NonNull TextView tvDj, @NonNull TextView tvDw, @NonNull TextView tvDw2,
      @NonNull TextView tvJe, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3, @NonNull TextView tvTx, @NonNull TextView tvTx2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCz = tvCz;
    this.tvDj = tvDj;
    this.tvDw = tvDw;
    this.tvDw2 = tvDw2;
    this.tvJe = tvJe;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTx = tvTx;
    this.tvTx2 = tvTx2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root. Attaching happens just
    // below, only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because the include's id lands on the included layout's root,
      // whose concrete type this class does not need.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleBar2Binding.bind always receives a real
      // view. Any exception it raises passes through unchanged, since nothing here catches it.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCz;
      TextView tvCz = ViewBindings.findChildViewById(rootView, id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tvDj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tvDw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tvDw2;
      TextView tvDw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDw2 == null) {
        break missingId;
      }

      id = R.id.tvJe;
      TextView tvJe = ViewBindings.findChildViewById(rootView, id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvTx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tvTx2;
      TextView tvTx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTx2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise this line
      // throws ClassCastException even though all lookups passed.
      return new ActivityWalletBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          binding_titleBar, tvAll, tvCz, tvDj, tvDw, tvDw2, tvJe, tvPrice, tvPrice2, tvPrice3, tvTx,
          tvTx2);
    }
    // If, say, tvPrice2 were the first id missing, id would still hold R.id.tvPrice2 here, and the
    // message would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
