/*
 * Gives typed access to the views of the activity_city_state layout: inflate builds the layout and
 * hands its root to bind, or bind is called directly on a view tree that already exists. bind
 * looks up each listed child by ID in a fixed order and wraps the child with ID titleBar in its
 * own TitleBar2Binding. Only when every lookup succeeds does it call the private constructor, so
 * each public field of a returned instance refers to a view that was found. The first failed
 * lookup ends the search and throws with the resource name of that ID, and the root must be a
 * LinearLayout because bind casts it to one.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * The constructor is private, so instances come only from bind, and because the fields are final a
 * binding keeps pointing at the same views once built.
 */
public final class ActivityCityStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bellLL;

  @NonNull
  public final Switch bellSwitch;

  @NonNull
  public final View bellView;

  @NonNull
  public final LinearLayoutCompat hotChatLL;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llYs;

  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final ConstraintLayout muteSuperLikeCon;

  @NonNull
  public final LinearLayout noticeLL;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView shieldValueTv;

  @NonNull
  public final Switch superLikeSwitch;

  @NonNull
  public final View superLikeView;

  @NonNull
  public final Switch switchItem;

  /**
   * Holds the nested binding built from the view with ID titleBar, not that view itself; the title
   * bar's own children are reached through this object.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCs;

  private ActivityCityStateBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bellLL,
      @NonNull Switch bellSwitch, @NonNull View bellView, @NonNull LinearLayoutCompat hotChatLL,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage2, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llYs, @NonNull LinearLayout llZx,
      @NonNull ConstraintLayout muteSuperLikeCon, @NonNull LinearLayout noticeLL,
      @NonNull TextView noticeTv, @NonNull TextView shieldValueTv, @NonNull Switch superLikeSwitch,
      @NonNull View superLikeView, @NonNull Switch switchItem, @NonNull TitleBar2Binding titleBar,
      @NonNull TextView tvCs) {
    this.rootView = rootView;
    this.bellLL = bellLL;
    this.bellSwitch = bellSwitch;
    this.bellView = bellView;
    this.hotChatLL = hotChatLL;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.llCity = llCity;
    this.llYs = llYs;
    this.llZx = llZx;
    this.muteSuperLikeCon = muteSuperLikeCon;
    this.noticeLL = noticeLL;
    this.noticeTv = noticeTv;
    this.shieldValueTv = shieldValueTv;
    this.superLikeSwitch = superLikeSwitch;
    this.superLikeView = superLikeView;
    this.switchItem = switchItem;
    this.titleBar = titleBar;
    this.tvCs = tvCs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: the parent still supplies layout
    // parameters for the root, and attaching is done below with addView so that bind receives the
    // inflated root rather than the parent. A true attachToParent needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_city_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityStateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Checks run in declaration order, so when several views are missing only the earliest is
    // reported; with both bellSwitch and tvCs absent, the error names bellSwitch.
    missingId: {
      id = R.id.bellLL;
      ConstraintLayout bellLL = ViewBindings.findChildViewById(rootView, id);
      if (bellLL == null) {
        break missingId;
      }

      id = R.id.bellSwitch;
      Switch bellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bellSwitch == null) {
        break missingId;
      }

      id = R.id.bellView;
      View bellView = ViewBindings.findChildViewById(rootView, id);
      if (bellView == null) {
        break missingId;
      }

      id = R.id.hotChatLL;
      LinearLayoutCompat hotChatLL = ViewBindings.findChildViewById(rootView, id);
      if (hotChatLL == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llYs;
      LinearLayout llYs = ViewBindings.findChildViewById(rootView, id);
      if (llYs == null) {
        break missingId;
      }

      id = R.id.llZx;
      LinearLayout llZx = ViewBindings.findChildViewById(rootView, id);
      if (llZx == null) {
        break missingId;
      }

      id = R.id.muteSuperLikeCon;
      ConstraintLayout muteSuperLikeCon = ViewBindings.findChildViewById(rootView, id);
      if (muteSuperLikeCon == null) {
        break missingId;
      }

      id = R.id.noticeLL;
      LinearLayout noticeLL = ViewBindings.findChildViewById(rootView, id);
      if (noticeLL == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.shieldValueTv;
      TextView shieldValueTv = ViewBindings.findChildViewById(rootView, id);
      if (shieldValueTv == null) {
        break missingId;
      }

      id = R.id.superLikeSwitch;
      Switch superLikeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (superLikeSwitch == null) {
        break missingId;
      }

      id = R.id.superLikeView;
      View superLikeView = ViewBindings.findChildViewById(rootView, id);
      if (superLikeView == null) {
        break missingId;
      }

      // The ID here is switch_item while the field is switchItem, so search the layout XML for
      // switch_item.
      id = R.id.switch_item;
      Switch switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and wrapped here, before tvCs is checked; if tvCs
      // turns out to be missing, this nested binding is built and then dropped.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityCityStateBinding((LinearLayout) rootView, bellLL, bellSwitch, bellView,
          hotChatLL, ivImage, ivImage2, llCity, llYs, llZx, muteSuperLikeCon, noticeLL, noticeTv,
          shieldValueTv, superLikeSwitch, superLikeView, switchItem, binding_titleBar, tvCs);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:type/entry, so a missing tvCs yields a message ending in id/tvCs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
