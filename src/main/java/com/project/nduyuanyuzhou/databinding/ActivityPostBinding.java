/*
 * Gives typed access to the activity_post layout. Both inflate overloads create the tree and pass
 * its root to bind. bind checks fourteen named children in a fixed order, wraps the titleBar child
 * in a TitleBarBinding, and builds the instance through the private constructor. A missing child
 * therefore fails at bind time with its resource name, rather than showing up later as an unusable
 * field.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * A view binding for {@link com.project.nduyuanyuzhou.R.layout#activity_post} resources.
 */
@SuppressWarnings("UnusedBinding")
public final class ActivityPostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNm;

  @NonNull
  public final ImageView ivZf;

  @NonNull
  public final LinearLayout llWz;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  /**
   * A nested binding, not a View: the title bar's inner views are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvZdy;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument reaches it as null.
   */
  private ActivityPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNm,
      @NonNull ImageView ivZf, @NonNull LinearLayout llWz, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3,
      @NonNull TitleBarBinding titleBar, @NonNull EditText tvContent, @NonNull TextView tvFb,
      @NonNull TextView tvNum, @NonNull TextView tvQx, @NonNull TextView tvWz,
      @NonNull TextView tvZdy) {
    this.rootView = rootView;
    this.ivNm = ivNm;
    this.ivZf = ivZf;
    this.llWz = llWz;
    this.recyclerView = recyclerView;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvFb = tvFb;
    this.tvNum = tvNum;
    this.tvQx = tvQx;
    this.tvWz = tvWz;
    this.tvZdy = tvZdy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here. Attaching happens separately
    // below, so attachToParent may only be true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Storing each ID in id before its lookup is what lets the code after the labeled block name
      // the view that was missing.
      id = R.id.ivNm;
      ImageView ivNm = ViewBindings.findChildViewById(rootView, id);
      if (ivNm == null) {
        break missingId;
      }

      id = R.id.ivZf;
      ImageView ivZf = ViewBindings.findChildViewById(rootView, id);
      if (ivZf == null) {
        break missingId;
      }

      id = R.id.llWz;
      LinearLayout llWz = ViewBindings.findChildViewById(rootView, id);
      if (llWz == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rvList3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tvContent is looked up, so an exception from the nested bind is raised before
      // the remaining views are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tvWz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tvZdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      // The root cast requires activity_post to have a LinearLayout, or a subclass, at its top;
      // otherwise ClassCastException is thrown here.
      return new ActivityPostBinding((LinearLayout) rootView, ivNm, ivZf, llWz, recyclerView,
          rvList, rvList2, rvList3, binding_titleBar, tvContent, tvFb, tvNum, tvQx, tvWz, tvZdy);
    }
    // Example: with every view present except tvNum, the lookups succeed through tvFb. id then
    // holds R.id.tvNum, and the exception message ends in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
