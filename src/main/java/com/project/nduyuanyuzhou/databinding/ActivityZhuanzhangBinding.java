/*
 * Binds the activity_zhuanzhang layout to typed fields: the two ImageViews imgBack and ivState,
 * and six TextViews. It has the same ids as ActivityZhuanzhang3Binding plus tvCk and tvCommit.
 * inflate produces the root and calls bind. bind resolves every id in order and returns an
 * instance only when all are present. The first missing id stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityZhuanzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCk;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Only bind calls this, after confirming each of the eight views exists.
   */
  private ActivityZhuanzhangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivState, @NonNull TextView tvCk, @NonNull TextView tvCommit,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivState = ivState;
    this.tvCk = tvCk;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanzhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point. Attaching is a separate step
    // so that bind still sees the layout root. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhuanzhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanzhangBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a null lookup breaks out of this block, the code
    // after it knows which id failed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvCk;
      TextView tvCk = ViewBindings.findChildViewById(rootView, id);
      if (tvCk == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Construction happens only when no break was taken, so each field is set to a found view.
      return new ActivityZhuanzhangBinding((LinearLayout) rootView, imgBack, ivState, tvCk,
          tvCommit, tvDesc, tvPrice, tvTime, tvTime2);
    }
    // For example, if imgBack and ivState exist but tvCk does not, id holds R.id.tvCk and the
    // message names it. The five later ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
