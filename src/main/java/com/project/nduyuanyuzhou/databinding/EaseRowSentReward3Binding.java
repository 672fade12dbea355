/*
 * Binds the ease_row_sent_reward3 layout, exposing its bubble, two image views, avatar and five
 * text views as typed fields. Calls flow from the one-argument inflate to the three-argument
 * inflate, which inflates without attaching, optionally adds the root to the parent, then calls
 * bind. bind resolves nine required children in order and fails on the first one that is absent.
 * The field set and lookup order match EaseRowSentRewardBinding; only the inflated layout differs.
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

public final class EaseRowSentReward3Binding implements ViewBinding {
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
   * Only bind calls this constructor, after all nine lookups returned views, so no field is ever
   * null.
   */
  private EaseRowSentReward3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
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
    // Returns the LinearLayout root that bind was given; the ViewBinding interface requires this
    // accessor.
    return rootView;
  }

  @NonNull
  public static EaseRowSentReward3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the layout
    // root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.ease_row_sent_reward3, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentReward3Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report which view was missing.
    int id;
    // The first child that cannot be found breaks out of this block and skips the constructor
    // call.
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

      // Reaching here means all nine children exist; the root is cast, so a layout whose root is
      // not a LinearLayout would throw ClassCastException.
      return new EaseRowSentReward3Binding((LinearLayout) rootView, bubble, ivHb, ivUserhead,
          msgStatus, timestamp, tvAck, tvDelivered, tvName, tvUserid);
    }
    // Example: if ivHb is absent, id still holds R.id.ivHb and the exception text ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
