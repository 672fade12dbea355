/*
 * Binds the activity_comment_more layout, whose LinearLayout root contains llDs, a
 * SmartRefreshLayout, a RecyclerView, a title bar and three text views. inflate builds the layout
 * and passes the root to bind. bind checks the seven IDs in order, wraps the title bar view in a
 * TitleBarBinding, and throws on the first missing ID with its resource name. Unlike the layouts
 * bound with TitleBar2Binding, the view with ID titleBar here must match what TitleBarBinding
 * expects.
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

public final class ActivityCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Built by TitleBarBinding.bind from the view with ID titleBar, so that view's content has to
   * fit TitleBarBinding, not TitleBar2Binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvDs6;

  @NonNull
  public final TextView tvDz6;

  @NonNull
  public final TextView tvPl6;

  private ActivityCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDs,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvDs6, @NonNull TextView tvDz6,
      @NonNull TextView tvPl6) {
    this.rootView = rootView;
    this.llDs = llDs;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDs6 = tvDs6;
    this.tvDz6 = tvDz6;
    this.tvPl6 = tvPl6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens with addView below so that
    // bind receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The checks run llDs, refreshLayout, rv, titleBar, tvDs6, tvDz6, tvPl6; when both rv and
    // tvPl6 are missing, the error names rv.
    missingId: {
      id = R.id.llDs;
      LinearLayout llDs = ViewBindings.findChildViewById(rootView, id);
      if (llDs == null) {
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
      // The wrapping happens before the three text views are checked, so if one of them is missing
      // this nested binding is dropped.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvDs6;
      TextView tvDs6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDs6 == null) {
        break missingId;
      }

      id = R.id.tvDz6;
      TextView tvDz6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDz6 == null) {
        break missingId;
      }

      id = R.id.tvPl6;
      TextView tvPl6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPl6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityCommentMoreBinding((LinearLayout) rootView, llDs, refreshLayout, rv,
          binding_titleBar, tvDs6, tvDz6, tvPl6);
    }
    // The ID left by the break is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
