/*
 * Gives typed access to the activity_groupry layout: a RoundedImageView, a RecyclerView, a
 * TextView and a nested title bar binding. bind looks up the four required ids in order and wraps
 * the title bar with TitleBarBinding.bind. It builds the instance only when all four were found;
 * otherwise it throws with the name of the first missing one.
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

public final class ActivityGroupryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityGroupryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull RecyclerView rvList,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, keeping root as the layout's own top view. The parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_groupry, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View. TitleBarBinding.bind on the next line supplies the typed nested
      // binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityGroupryBinding((LinearLayout) rootView, ivHead, rvList, binding_titleBar,
          tvName);
    }
    // Names the first missing view, since id is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
