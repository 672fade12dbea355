/*
 * Binds the ease_row_sent_reward layout, holding typed references to its bubble, image views,
 * avatar and text views. The one-argument inflate delegates with a null parent. The three-argument
 * inflate inflates the layout detached, adds it to the parent when asked, then passes the root to
 * bind. bind resolves nine required children in a fixed order and throws naming the first one
 * missing. Fields and lookup order are the same as in EaseRowSentReward3Binding, but this class
 * inflates a different layout.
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

public final class EaseRowSentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivHb;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private and reached only from bind once every lookup has succeeded, so each public field
   * refers to a found view.
   */
  private EaseRowSentRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull ImageView ivHb, @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvName, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivHb = ivHb;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvName = tvName;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout that bind cast from its argument, for the caller to place in a
    // parent or list.
    return rootView;
  }

  @NonNull
  public static EaseRowSentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching to the
    // parent, if wanted, is a separate step below.
    View root = inflater.inflate(R.layout.ease_row_sent_reward, parent, false);
    // parent is nullable in the signature, but here it must be non-null because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentRewardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which becomes the id reported if the block is left
    // early.
    int id;
    // Any null lookup jumps past the constructor call to the error path after this block.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivHb;
      ImageView ivHb = ViewBindings.findChildViewById(rootView, id);
      if (ivHb == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // All nine views exist at this point; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new EaseRowSentRewardBinding((LinearLayout) rootView, bubble, ivHb, ivUserhead,
          msgStatus, timestamp, tvAck, tvDelivered, tvName, tvUserid);
    }
    // Example: if tvName is absent, id is R.id.tvName and the thrown message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
