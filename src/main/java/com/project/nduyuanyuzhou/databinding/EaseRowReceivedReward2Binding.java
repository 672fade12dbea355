/*
 * Holds typed references to the views of the ease_row_received_reward2 layout, under a
 * LinearLayout root. inflate builds the view tree from the layout and hands it to bind. bind looks
 * up every child in a fixed order and builds the holder only if all are present. The public fields
 * are final, so callers can fill the bubble, price, state and avatar views repeatedly without
 * searching the tree again.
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

import com.hyphenate.easeui.widget.EaseImageView;
import com.project.nduyuanyuzhou.R;

public final class EaseRowReceivedReward2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  /**
   * Typed as the library's EaseImageView, so the layout must declare that type under iv_userhead.
   * A mismatch only surfaces as ClassCastException when bind assigns it, not as a missing-id
   * error.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivYsk;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedReward2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull EaseImageView ivUserhead, @NonNull ImageView ivYsk,
      @NonNull TextView timestamp, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.ivYsk = ivYsk;
    this.timestamp = timestamp;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedReward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still takes layout params from parent. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ease_row_received_reward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedReward2Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The ids are tried in declaration order, and id is reassigned before each lookup, so on a
      // break it names the first missing view. With tvPrice absent, bubble, ivUserhead, ivYsk and
      // timestamp pass, and the error cites tvPrice even if tvState is also missing.
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ivYsk;
      ImageView ivYsk = ViewBindings.findChildViewById(rootView, id);
      if (ivYsk == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new EaseRowReceivedReward2Binding((LinearLayout) rootView, bubble, ivUserhead, ivYsk,
          timestamp, tvPrice, tvState, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
