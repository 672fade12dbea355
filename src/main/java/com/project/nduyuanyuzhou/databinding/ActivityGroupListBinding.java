/*
 * Gives typed, non-null access to the fifteen required views of the activity_group_list layout.
 * These are the currentPage and perPage texts, a SmartRefreshLayout, a RecyclerView, three tvCj
 * containers, the tvDesc and tvLine texts, tvJoin and a nested TitleBar3Binding. Both inflate
 * overloads end in bind, which checks every id in a fixed order and wraps the title bar before the
 * private constructor runs. A missing view never yields a partial object; bind throws with the
 * name of the first one it could not find.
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

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final TextView perPage;

  /**
   * Container from the smart refresh library. This class only stores it and attaches no refresh
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding for the title bar, built with TitleBar3Binding.bind rather than
   * TitleBarBinding.
   */
  @NonNull
  public final TitleBar3Binding titleBar;

  /**
   * Despite the tv prefix, tvCj, tvCj2 and tvCj3 are LinearLayout containers, so TextView methods
   * are not available on them.
   */
  @NonNull
  public final LinearLayout tvCj;

  @NonNull
  public final LinearLayout tvCj2;

  @NonNull
  public final LinearLayout tvCj3;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private ActivityGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPage,
      @NonNull TextView perPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TitleBar3Binding titleBar, @NonNull LinearLayout tvCj,
      @NonNull LinearLayout tvCj2, @NonNull LinearLayout tvCj3, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvJoin,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3) {
    this.rootView = rootView;
    this.currentPage = currentPage;
    this.perPage = perPage;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCj = tvCj;
    this.tvCj2 = tvCj2;
    this.tvCj3 = tvCj3;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvJoin = tvJoin;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below, so root stays the layout's
    // own top view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first absent view. The order
    // is currentPage, perPage, refreshLayout, rvList, titleBar, then the tvCj, tvDesc, tvJoin and
    // tvLine views.
    missingId: {
      id = R.id.currentPage;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.perPage;
      TextView perPage = ViewBindings.findChildViewById(rootView, id);
      if (perPage == null) {
        break missingId;
      }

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
      // Checked only for presence as a plain View. TitleBar3Binding.bind on the next line produces
      // the nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar3Binding binding_titleBar = TitleBar3Binding.bind(titleBar);

      id = R.id.tvCj;
      LinearLayout tvCj = ViewBindings.findChildViewById(rootView, id);
      if (tvCj == null) {
        break missingId;
      }

      id = R.id.tvCj2;
      LinearLayout tvCj2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCj2 == null) {
        break missingId;
      }

      id = R.id.tvCj3;
      LinearLayout tvCj3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCj3 == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityGroupListBinding((LinearLayout) rootView, currentPage, perPage,
          refreshLayout, rvList, binding_titleBar, tvCj, tvCj2, tvCj3, tvDesc1, tvDesc2, tvDesc3,
          tvJoin, tvLine1, tvLine2, tvLine3);
    }
    // Resolves the failing id to its full resource name, such as a package-qualified id/tvJoin
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
