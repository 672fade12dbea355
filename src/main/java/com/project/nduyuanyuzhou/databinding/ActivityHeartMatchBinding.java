/*
 * Inflates the activity_heart_match layout and resolves its eight required child views into public
 * final fields held by one immutable object. Callers either use an inflate method, which creates
 * the view tree and hands it to bind, or call bind directly on a tree they already have. bind
 * looks up each id in a fixed order and stops at the first missing view, throwing a
 * NullPointerException that names that id. The private constructor is reached only when every
 * lookup succeeds, so a built instance never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.weight.WatchMeText;

public final class ActivityHeartMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final AppCompatImageView uploadIv;

  @NonNull
  public final WatchMeText watchMeTv;

  @NonNull
  public final TextView yfjsTv;

  private ActivityHeartMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RecyclerView rcv,
      @NonNull AppCompatImageView reportIv, @NonNull Guideline topLine,
      @NonNull RelativeLayout topRL, @NonNull AppCompatImageView uploadIv,
      @NonNull WatchMeText watchMeTv, @NonNull TextView yfjsTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rcv = rcv;
    this.reportIv = reportIv;
    this.topLine = topLine;
    this.topRL = topRL;
    this.uploadIv = uploadIv;
    this.watchMeTv = watchMeTv;
    this.yfjsTv = yfjsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, no container supplies layout parameters for the
    // root and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the parent can still supply layout
    // parameters for the root while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_heart_match, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id. For example,
    // if backIv is found but rcv is not, id equals R.id.rcv and the remaining six lookups are
    // skipped.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.reportIv;
      AppCompatImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      id = R.id.uploadIv;
      AppCompatImageView uploadIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      id = R.id.watchMeTv;
      WatchMeText watchMeTv = ViewBindings.findChildViewById(rootView, id);
      if (watchMeTv == null) {
        break missingId;
      }

      id = R.id.yfjsTv;
      TextView yfjsTv = ViewBindings.findChildViewById(rootView, id);
      if (yfjsTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the supplied root
      // to be a ConstraintLayout; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityHeartMatchBinding((ConstraintLayout) rootView, backIv, rcv, reportIv,
          topLine, topRL, uploadIv, watchMeTv, yfjsTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/rcv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
