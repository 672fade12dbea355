/*
 * Exposes the sixteen child views of the search layout as typed fields, plus the ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind looks up every child by ID in
 * declaration order and either returns a binding holding all of them or throws for the first one
 * not found. The private constructor only stores what bind found, and the fields never change
 * afterwards.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;

public final class DemoActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gb;

  @NonNull
  public final ImageView gb2;

  @NonNull
  public final TextView ivBg;

  @NonNull
  public final LinearLayout llIamge;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llQ;

  @NonNull
  public final EditText query;

  /**
   * Bound from the ID rv_list and typed as EaseRecyclerView.
   */
  @NonNull
  public final EaseRecyclerView rvList;

  /**
   * Bound from the separate ID rvList as a plain RecyclerView; the field name differs from its ID
   * because rvList is already taken by the field for rv_list. The two IDs differ only by case and
   * underscore, so they must not be swapped when editing the layout.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTp;

  private DemoActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gb, @NonNull ImageView gb2, @NonNull TextView ivBg,
      @NonNull LinearLayout llIamge, @NonNull LinearLayout llOther, @NonNull LinearLayout llQ,
      @NonNull EditText query, @NonNull EaseRecyclerView rvList, @NonNull RecyclerView rvList1,
      @NonNull ImageButton searchClear, @NonNull EaseTitleBar titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvData, @NonNull TextView tvSp, @NonNull TextView tvTitle,
      @NonNull TextView tvTp) {
    this.rootView = rootView;
    this.gb = gb;
    this.gb2 = gb2;
    this.ivBg = ivBg;
    this.llIamge = llIamge;
    this.llOther = llOther;
    this.llQ = llQ;
    this.query = query;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.searchClear = searchClear;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvData = tvData;
    this.tvSp = tvSp;
    this.tvTitle = tvTitle;
    this.tvTp = tvTp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater; the view is added below instead, so bind always
   * receives the layout root. true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order, each setting id first. The first null breaks out with id
    // naming that view, so later views are not checked. For example, if query and tvTp were both
    // absent, only query would be reported.
    missingId: {
      id = R.id.gb;
      ImageView gb = ViewBindings.findChildViewById(rootView, id);
      if (gb == null) {
        break missingId;
      }

      id = R.id.gb2;
      ImageView gb2 = ViewBindings.findChildViewById(rootView, id);
      if (gb2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      TextView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llIamge;
      LinearLayout llIamge = ViewBindings.findChildViewById(rootView, id);
      if (llIamge == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llQ;
      LinearLayout llQ = ViewBindings.findChildViewById(rootView, id);
      if (llQ == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // Uses rv_list; the lookup below uses rvList, a different ID with a different view type.
      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvSp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new DemoActivitySearchBinding((ConstraintLayout) rootView, gb, gb2, ivBg,
          llIamge, llOther, llQ, query, rvList, rvList1, searchClear, titleBar, tvCancel, tvData,
          tvSp, tvTitle, tvTp);
    }
    // Converts the failing ID to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
