/*
 * Holds typed references for the dialog_receiver_gold layout: two FrameLayouts, an
 * AppCompatImageView, a LinearLayoutCompat, two TextViews and one plain View beneath a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each of the seven
 * children by id in a fixed order and throws on the first one absent, so a returned holder has
 * every reference set.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogReceiverGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad1ContainerFL;

  @NonNull
  public final FrameLayout ad2ContainerFL;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayoutCompat containerLL;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView signTv;

  /**
   * Declared as a plain View, so a widget of any type with id signView satisfies bind; the other
   * six fields need the exact class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final View signView;

  /**
   * Private; the eight arguments are taken in field order, and bind is the only caller.
   */
  private DialogReceiverGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad1ContainerFL, @NonNull FrameLayout ad2ContainerFL,
      @NonNull AppCompatImageView closeIv, @NonNull LinearLayoutCompat containerLL,
      @NonNull TextView goldTv, @NonNull TextView signTv, @NonNull View signView) {
    this.rootView = rootView;
    this.ad1ContainerFL = ad1ContainerFL;
    this.ad2ContainerFL = ad2ContainerFL;
    this.closeIv = closeIv;
    this.containerLL = containerLL;
    this.goldTv = goldTv;
    this.signTv = signTv;
    this.signView = signView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached by the inflater;
    // attaching then happens once, via addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_receiver_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverGoldBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // Lookups run in field-declaration order; for example, with closeIv and signView both
      // missing, the break happens at closeIv and signView is never looked up.
      id = R.id.ad1ContainerFL;
      FrameLayout ad1ContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (ad1ContainerFL == null) {
        break missingId;
      }

      id = R.id.ad2ContainerFL;
      FrameLayout ad2ContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (ad2ContainerFL == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.containerLL;
      LinearLayoutCompat containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.goldTv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.signView;
      View signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      return new DialogReceiverGoldBinding((ConstraintLayout) rootView, ad1ContainerFL,
          ad2ContainerFL, closeIv, containerLL, goldTv, signTv, signView);
    }
    // The message gives the resource name of the single failed id, in package:id/name form, rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
