/*
 * Binds the activity_record layout, whose root is a ConstraintLayout holding two images, three
 * text views, a RelativeLayout and three Guidelines. inflate builds the tree and passes its root
 * to bind. bind resolves the nine children in declaration order, and the first missing one makes
 * it throw with that view's resource name. Every reference is final and set once in the private
 * constructor, so a holder always points into the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * A Guideline only positions other views and draws nothing. It is still a required lookup, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline btnLine;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView startRecordTv;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final Guideline topRLine;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so bind is the only way in, and every argument reaching it has passed a null check.
   */
  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Guideline btnLine,
      @NonNull AppCompatImageView playIv, @NonNull TextView playTv,
      @NonNull TextView startRecordTv, @NonNull Guideline topLine, @NonNull RelativeLayout topRL,
      @NonNull Guideline topRLine, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnLine = btnLine;
    this.playIv = playIv;
    this.playTv = playTv;
    this.startRecordTv = startRecordTv;
    this.topLine = topLine;
    this.topRL = topRL;
    this.topRLine = topRLine;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards; parent still supplies
   * layout parameters. With attachToParent true and a null parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block with id left on that view. For example, if backIv and
    // btnLine are found but playIv is not, id is R.id.playIv, the six lookups after it are
    // skipped, and the message names playIv.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btnLine;
      Guideline btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.playTv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.startRecordTv;
      TextView startRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (startRecordTv == null) {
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

      id = R.id.topRLine;
      Guideline topRLine = ViewBindings.findChildViewById(rootView, id);
      if (topRLine == null) {
        break missingId;
      }

      id = R.id.uploadTv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecordBinding((ConstraintLayout) rootView, backIv, btnLine, playIv, playTv,
          startRecordTv, topLine, topRL, topRLine, uploadTv);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
