/*
 * Binds the content_head_image_item layout to two ImageViews and a TextView. Callers get it
 * through inflate, optionally attaching to a parent, or through bind on an existing root. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ContentHeadImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivShowSelect;

  @NonNull
  public final TextView tvHeadImage;

  private ContentHeadImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivShowSelect,
      @NonNull TextView tvHeadImage) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivShowSelect = ivShowSelect;
    this.tvHeadImage = tvHeadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. Attaching happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_head_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeadImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids use underscores (iv_headImage) while the fields are camelCase (ivHeadImage).
    // Renaming an id means changing both the lookup constant and the field it fills.
    missingId: {
      id = R.id.iv_headImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_showSelect;
      ImageView ivShowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelect == null) {
        break missingId;
      }

      id = R.id.tv_headImage;
      TextView tvHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImage == null) {
        break missingId;
      }

      return new ContentHeadImageItemBinding((LinearLayout) rootView, ivHeadImage, ivShowSelect,
          tvHeadImage);
    }
    // id holds whichever lookup failed. For example, a missing iv_showSelect gives its resource
    // name in the message, and tv_headImage is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
