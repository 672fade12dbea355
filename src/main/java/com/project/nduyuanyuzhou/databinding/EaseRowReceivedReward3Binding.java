/*
 * Keeps typed handles on the views of the ease_row_received_reward3 layout under its LinearLayout
 * root. Both inflate overloads build the tree and pass it to bind, which is the only path to a new
 * instance because the constructor is private. bind resolves each child once, in a fixed order,
 * and fails fast on the first one the layout lacks.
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

public final class EaseRowReceivedReward3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivHb;

  /**
   * Declared as EaseImageView. If iv_userhead were another view type, bind would throw
   * ClassCastException on assignment rather than report a missing id.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedReward3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageView ivHb, @NonNull EaseImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvName, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivHb = ivHb;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvName = tvName;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedReward3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so inflation itself always gets false. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_received_reward3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedReward3Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the failed view. For
      // example, a layout without tvName passes bubble, ivHb, ivUserhead and timestamp, then
      // reports tvName.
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

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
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

      return new EaseRowReceivedReward3Binding((LinearLayout) rootView, bubble, ivHb, ivUserhead,
          timestamp, tvName, tvUserid);
    }
    // getResourceName returns package:type/entry, so the message ends in id/tvName rather than a
    // raw integer. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
