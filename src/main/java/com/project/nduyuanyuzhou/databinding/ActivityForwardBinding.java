/*
 * Binds the activity_forward layout under a LinearLayout root: a RoundedImageView, two
 * RecyclerViews, four TextViews and an included title bar wrapped in a TitleBarBinding. inflate
 * produces the view tree and passes it to bind. bind looks up the eight children in declaration
 * order and builds the nested title-bar binding along the way. It either returns a binding with
 * every field set or throws NullPointerException with the name of the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ActivityForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundedImageView from the roundedimageview library, so a plain ImageView with this id fails
   * the cast in bind.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView and rvList are both RecyclerViews, told apart only by id. bind checks
   * recyclerView first, so if both are missing the error names recyclerView.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQx;

  private ActivityForwardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvList, @NonNull TitleBarBinding titleBar, @NonNull TextView tvDesc,
      @NonNull TextView tvFb, @NonNull TextView tvName, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvFb = tvFb;
    this.tvName = tvName;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the activity_forward root itself, which bind
    // needs; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView raises ClassCastException on this
      // assignment, not the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs last, after all eight lookups and the nested bind
      // have succeeded.
      return new ActivityForwardBinding((LinearLayout) rootView, ivHead, recyclerView, rvList,
          binding_titleBar, tvDesc, tvFb, tvName, tvQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
