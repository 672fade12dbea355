/*
 * Provides typed access to the activity_square_detail layout, a LinearLayout root with a
 * SmartRefreshLayout, a RecyclerView, four text views and an included title bar. inflate builds
 * the tree and hands its root to bind. bind searches for the seven children in declaration order,
 * wraps the title bar in TitleBar2Binding, and calls the private constructor only once every
 * lookup has succeeded. It carries the same views as the square detail 2 binding, plus tvDs and
 * tvFx.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySquareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds a TitleBar2Binding rather than a view; its root is the view found under R.id.titleBar.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvPl;

  private ActivitySquareDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView likeNum,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvDs, @NonNull TextView tvFx,
      @NonNull TextView tvPl) {
    this.rootView = rootView;
    this.likeNum = likeNum;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDs = tvDs;
    this.tvFx = tvFx;
    this.tvPl = tvPl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root view, not parent. A true
    // attachToParent then calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_square_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is declared before the block so it still holds the failing id after a break out of it.
    missingId: {
      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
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
      // Built right after its root is found, so it runs only if likeNum, refreshLayout and rv were
      // all present.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvDs;
      TextView tvDs = ViewBindings.findChildViewById(rootView, id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tvFx;
      TextView tvFx = ViewBindings.findChildViewById(rootView, id);
      if (tvFx == null) {
        break missingId;
      }

      id = R.id.tvPl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySquareDetailBinding((LinearLayout) rootView, likeNum, refreshLayout, rv,
          binding_titleBar, tvDs, tvFx, tvPl);
    }
    // Example: with tvFx absent, id holds R.id.tvFx here, and the message reads Missing required
    // view with ID: followed by a name of the form package:id/tvFx. tvPl is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
