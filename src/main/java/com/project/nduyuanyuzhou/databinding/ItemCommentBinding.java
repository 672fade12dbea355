/*
 * Holds typed references to the ten child views of R.layout.item_comment plus its LinearLayout
 * root. The inflate overloads create the row and delegate to bind. bind walks the ten ids in a
 * fixed order and constructs the object only once all have been found, so code holding an instance
 * needs no null checks on these fields. Nothing is reassigned after construction.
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

/**
 * Binds the item_comment layout, one comment row.
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isSm;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDs;

  @NonNull
  public final LinearLayout llQb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the order bind finds them, and only bind calls this.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView isSm,
      @NonNull ImageView ivHead, @NonNull ImageView ivImage, @NonNull LinearLayout llDs,
      @NonNull LinearLayout llQb, @NonNull TextView tvDesc, @NonNull TextView tvDs,
      @NonNull TextView tvDz, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.isSm = isSm;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.llDs = llDs;
    this.llQb = llQb;
    this.tvDesc = tvDesc;
    this.tvDs = tvDs;
    this.tvDz = tvDz;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no LayoutParams from a container, so its XML width and
    // height are not applied until some parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false builds params fit for that parent and
    // leaves it to the caller, such as a list adapter, to add the row.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence. Example: if only llQb is missing, isSm, ivHead, ivImage and
    // llDs are found, the fifth check breaks with id equal to R.id.llQb, and the remaining five
    // are never searched.
    missingId: {
      id = R.id.isSm;
      ImageView isSm = ViewBindings.findChildViewById(rootView, id);
      if (isSm == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llDs;
      LinearLayout llDs = ViewBindings.findChildViewById(rootView, id);
      if (llDs == null) {
        break missingId;
      }

      id = R.id.llQb;
      LinearLayout llQb = ViewBindings.findChildViewById(rootView, id);
      if (llQb == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDs;
      TextView tvDs = ViewBindings.findChildViewById(rootView, id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tvDz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, isSm, ivHead, ivImage, llDs, llQb,
          tvDesc, tvDs, tvDz, tvName, tvTime);
    }
    // Reached only through a break, so id always names a missing view; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
