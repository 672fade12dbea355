/*
 * Gives typed, non-null access to the views of the activity_game_center layout. Both inflate
 * overloads end in bind, and bind can also wrap a tree inflated elsewhere. It looks up all eight
 * required children by id before the private constructor runs, so a built instance has no null
 * fields, and a missing view raises an exception instead of returning a partial result.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityGameCenterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLL;

  @NonNull
  public final AppCompatImageView nextIv;

  @NonNull
  public final AppCompatImageView preIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatImageView returnIv;

  @NonNull
  public final AppCompatImageView startIv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  private ActivityGameCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLL, @NonNull AppCompatImageView nextIv,
      @NonNull AppCompatImageView preIv, @NonNull RecyclerView rcv,
      @NonNull AppCompatImageView returnIv, @NonNull AppCompatImageView startIv,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.nextIv = nextIv;
    this.preIv = preIv;
    this.rcv = rcv;
    this.returnIv = returnIv;
    this.startIv = startIv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through. The parent only supplies layout params, and
    // attaching happens below, so root is the layout's own top view rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_game_center, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out of this labeled block leaves id holding the
    // first absent view in this order. If both nextIv and rcv are missing, nextIv is reported.
    missingId: {
      id = R.id.bottomLL;
      ConstraintLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.nextIv;
      AppCompatImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.preIv;
      AppCompatImageView preIv = ViewBindings.findChildViewById(rootView, id);
      if (preIv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.returnIv;
      AppCompatImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.startIv;
      AppCompatImageView startIv = ViewBindings.findChildViewById(rootView, id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityGameCenterBinding((ConstraintLayout) rootView, bottomLL, nextIv, preIv,
          rcv, returnIv, startIv, titleBar, titleTv);
    }
    // Resolves the failing id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
