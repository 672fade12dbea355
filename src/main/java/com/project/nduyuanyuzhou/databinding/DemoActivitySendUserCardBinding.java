/*
 * Binds the send user card layout: two buttons, an image, three text views and a RelativeLayout,
 * all found under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks
 * up each child by ID and throws for the first one missing; otherwise it returns an instance with
 * final fields. The root is reachable both through getRoot and as llGb.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class DemoActivitySendUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RoundedImageView headView;

  @NonNull
  public final TextView infoView;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final RelativeLayout llGb2;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNickName;

  private DemoActivitySendUserCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull RoundedImageView headView, @NonNull TextView infoView,
      @NonNull LinearLayout llGb, @NonNull RelativeLayout llGb2, @NonNull TextView userIdView,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.headView = headView;
    this.infoView = infoView;
    this.llGb = llGb;
    this.llGb2 = llGb2;
    this.userIdView = userIdView;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySendUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false; attaching is done below by addView, so bind
   * gets the layout root. Passing true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static DemoActivitySendUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_send_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySendUserCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the first missing view in the
    // order btn_cancel, btn_send, head_view, info_view, llGb2, userId_view, user_nick_name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.head_view;
      RoundedImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it needs no null check and leaves id
      // unchanged. A root that is not a LinearLayout throws ClassCastException here, before llGb2
      // is checked.
      LinearLayout llGb = (LinearLayout) rootView;

      id = R.id.llGb2;
      RelativeLayout llGb2 = ViewBindings.findChildViewById(rootView, id);
      if (llGb2 == null) {
        break missingId;
      }

      id = R.id.userId_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so llGb and rootView end up as the same
      // object.
      return new DemoActivitySendUserCardBinding((LinearLayout) rootView, btnCancel, btnSend,
          headView, infoView, llGb, llGb2, userIdView, userNickName);
    }
    // Turns the missing ID into its resource name, for example one ending in id/head_view, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
