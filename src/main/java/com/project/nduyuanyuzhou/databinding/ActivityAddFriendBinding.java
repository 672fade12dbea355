/*
 * Binds the activity_add_friend layout under a ConstraintLayout root holding sixteen views. These
 * are two ImageViews, an ImageButton, an EditText, two RecyclerViews, three LinearLayouts, six
 * TextViews and an EaseTitleBar. inflate builds the tree and passes it to bind. bind checks the
 * sixteen ids in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found. The binding keeps no state beyond these
 * final references and the root.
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

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gb;

  @NonNull
  public final ImageView gb2;

  /**
   * Despite its prefix this field is a TextView, matching the type bind looks up, so it offers
   * text methods, not image methods.
   */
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
   * Bound to id rv_list, while rvList1 below is bound to id rvList. The field called rvList is
   * therefore not the view whose id is rvList.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final ImageButton searchClear;

  /**
   * Held as the custom view itself, not wrapped in a nested binding the way the title bar in the
   * about layout is.
   */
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

  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gb, @NonNull ImageView gb2, @NonNull TextView ivBg,
      @NonNull LinearLayout llIamge, @NonNull LinearLayout llOther, @NonNull LinearLayout llQ,
      @NonNull EditText query, @NonNull RecyclerView rvList, @NonNull RecyclerView rvList1,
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

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root itself, which bind requires. The
    // parent still supplies layout params, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gb;
      // The generic lookup result is cast on assignment, so a view of another class under an id
      // throws ClassCastException rather than being stored. Lookups run in field order, so with
      // several ids missing the error names the earliest.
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The id rvList feeds rvList1. Swapping these two lookups would hand each RecyclerView to
      // the other field without any error.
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
      // The id is title_bar, unlike the titleBar id used in the other layouts. A non-EaseTitleBar
      // view under it throws ClassCastException at this assignment.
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

      // The cast requires a ConstraintLayout root, matching the rootView field; any other root
      // class throws ClassCastException.
      return new ActivityAddFriendBinding((ConstraintLayout) rootView, gb, gb2, ivBg,
          llIamge, llOther, llQ, query, rvList, rvList1, searchClear, titleBar, tvCancel, tvData,
          tvSp, tvTitle, tvTp);
    }
    // getResourceName gives the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
