/*
 * Provides typed access to the activity_square_detail2 layout: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView, two text views and an included title bar. inflate creates
 * the tree and passes its root to bind. bind looks up each child in turn, wraps the title bar's
 * root in TitleBar2Binding, and builds the binding only when all five were found; otherwise it
 * throws naming the first missing id.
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

public final class ActivitySquareDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding of the included title bar, produced by TitleBar2Binding.bind from the view with id
   * titleBar; its children are reached through it.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvPl;

  private ActivitySquareDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView likeNum,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvPl) {
    this.rootView = rootView;
    this.likeNum = likeNum;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvPl = tvPl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. Attaching, if requested, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_square_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetail2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call while id
    // keeps the value that failed.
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
      // Made only after the titleBar lookup succeeds and before tvPl is searched. If tvPl is then
      // missing, this binding is dropped and the exception is thrown instead.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvPl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivitySquareDetail2Binding((LinearLayout) rootView, likeNum, refreshLayout, rv,
          binding_titleBar, tvPl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
