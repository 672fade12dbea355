/*
 * Gives typed access to the views of the fragment_new_home layout: a ConstraintLayout root holding
 * twelve required children (three ImageViews, three AppCompatImageViews, three Guidelines, two
 * RelativeLayouts and one TextView). Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id, stops at the first one that is absent and throws, and
 * otherwise creates the instance through the private constructor. Callers then use the public
 * final fields and getRoot.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivXZ;

  @NonNull
  public final ImageView ivXZ2;

  @NonNull
  public final ImageView ivXZ3;

  @NonNull
  public final AppCompatImageView matchIv;

  @NonNull
  public final Guideline matchTLine;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final RelativeLayout rlF;

  @NonNull
  public final AppCompatImageView rockIv;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final AppCompatImageView voiceIv;

  @NonNull
  public final Guideline voiceTLine;

  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivXZ,
      @NonNull ImageView ivXZ2, @NonNull ImageView ivXZ3, @NonNull AppCompatImageView matchIv,
      @NonNull Guideline matchTLine, @NonNull TextView rankTv, @NonNull RelativeLayout rlF,
      @NonNull AppCompatImageView rockIv, @NonNull Guideline topLine,
      @NonNull RelativeLayout topRL, @NonNull AppCompatImageView voiceIv,
      @NonNull Guideline voiceTLine) {
    this.rootView = rootView;
    this.ivXZ = ivXZ;
    this.ivXZ2 = ivXZ2;
    this.ivXZ3 = ivXZ3;
    this.matchIv = matchIv;
    this.matchTLine = matchTLine;
    this.rankTv = rankTv;
    this.rlF = rlF;
    this.rockIv = rockIv;
    this.topLine = topLine;
    this.topRL = topRL;
    this.voiceIv = voiceIv;
    this.voiceTLine = voiceTLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with false so its layout params shape the root without
   * attaching it; attaching is then a separate addView. A true attachToParent needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the absent view.
    // Reaching the return inside means all twelve were found.
    missingId: {
      // The lookups run in a fixed order and only the first absent view is reported. If ivXZ and
      // ivXZ2 are found but ivXZ3 is not, id holds R.id.ivXZ3 at the break, and the nine later
      // lookups never run.
      id = R.id.ivXZ;
      ImageView ivXZ = ViewBindings.findChildViewById(rootView, id);
      if (ivXZ == null) {
        break missingId;
      }

      id = R.id.ivXZ2;
      ImageView ivXZ2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXZ2 == null) {
        break missingId;
      }

      id = R.id.ivXZ3;
      ImageView ivXZ3 = ViewBindings.findChildViewById(rootView, id);
      if (ivXZ3 == null) {
        break missingId;
      }

      id = R.id.matchIv;
      AppCompatImageView matchIv = ViewBindings.findChildViewById(rootView, id);
      if (matchIv == null) {
        break missingId;
      }

      id = R.id.matchTLine;
      Guideline matchTLine = ViewBindings.findChildViewById(rootView, id);
      if (matchTLine == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.rlF;
      RelativeLayout rlF = ViewBindings.findChildViewById(rootView, id);
      if (rlF == null) {
        break missingId;
      }

      id = R.id.rockIv;
      AppCompatImageView rockIv = ViewBindings.findChildViewById(rootView, id);
      if (rockIv == null) {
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

      id = R.id.voiceIv;
      AppCompatImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      id = R.id.voiceTLine;
      Guideline voiceTLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceTLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, ivXZ, ivXZ2, ivXZ3, matchIv,
          matchTLine, rankTv, rlF, rockIv, topLine, topRL, voiceIv, voiceTLine);
    }
    // getResourceName turns the numeric id into its full name, package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
