/*
 * Holds typed references to the views of the dialog_record_voice layout. inflate creates the view
 * tree, bind looks up each required child by id, and the private constructor stores the results in
 * final fields. A caller either inflates through one of the two inflate overloads or passes an
 * existing tree straight to bind. Both paths end in bind, so the same checks apply either way.
 * After a successful bind every public field is non-null, because any failed lookup stops
 * construction with an exception naming the missing id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.weight.CircleProgressBar;

public final class DialogRecordVoiceBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline btnLine;

  @NonNull
  public final CircleProgressBar circleBar;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView startRecordTv;

  @NonNull
  public final Guideline topLine;

  private DialogRecordVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline btnLine,
      @NonNull CircleProgressBar circleBar, @NonNull AppCompatImageView playIv,
      @NonNull TextView playTv, @NonNull TextView startRecordTv, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.circleBar = circleBar;
    this.playIv = playIv;
    this.playTv = playTv;
    this.startRecordTv = startRecordTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_record_voice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the failed lookup. The label and the later local String missingId
    // share a name, but Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btnLine;
      Guideline btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.circleBar;
      CircleProgressBar circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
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

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than an id error.
      return new DialogRecordVoiceBinding((ConstraintLayout) rootView, btnLine, circleBar, playIv,
          playTv, startRecordTv, topLine);
    }
    // For example, if playIv is absent, id was set to R.id.playIv just before the break, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
