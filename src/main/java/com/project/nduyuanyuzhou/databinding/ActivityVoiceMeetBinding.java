/*
 * Wraps the activity_voice_meet layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. An instance comes only from inflate, which builds the
 * view tree and passes it to bind, or from calling bind directly on a tree that is already
 * inflated. bind resolves every field by id beneath the root and stops at the first id it cannot
 * find, throwing a NullPointerException that names it, so a returned binding has no null fields.
 * Beyond the view references it receives, the instance holds no state.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.weight.WatchMeText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot. Each public field
 * is assigned once in the constructor and refers to a view inside that root's tree.
 */
public final class ActivityVoiceMeetBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout
   * whose top element has another type fails there with ClassCastException, not with the
   * missing-id message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Guidelines are views too, so they are looked up and required like the visible widgets.
   * Deleting one from the layout makes bind throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline bgTLine;

  @NonNull
  public final Guideline cardTLine;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final Guideline func1SLine;

  @NonNull
  public final Guideline funcSLine;

  @NonNull
  public final Guideline funcTLine;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final AppCompatImageView likeIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView playBgIv;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final Guideline seekTLine;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline timeTLine;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final AppCompatImageView unlikeIv;

  @NonNull
  public final AppCompatImageView uploadIv;

  @NonNull
  public final WatchMeText watchMeTv;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * It stores the references and does no lookup of its own.
   */
  private ActivityVoiceMeetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull RoundedImageView avatarIv, @NonNull AppCompatImageView backIv,
      @NonNull Guideline bgTLine, @NonNull Guideline cardTLine, @NonNull CardView cardView,
      @NonNull SmartRefreshLayout fresh, @NonNull Guideline func1SLine,
      @NonNull Guideline funcSLine, @NonNull Guideline funcTLine,
      @NonNull AppCompatImageView genderIv, @NonNull AppCompatImageView likeIv,
      @NonNull TextView nameTv, @NonNull AppCompatImageView playBgIv,
      @NonNull AppCompatImageView playIv, @NonNull RecyclerView rcv,
      @NonNull AppCompatImageView reportIv, @NonNull Guideline seekTLine,
      @NonNull AppCompatSeekBar seekbar, @NonNull Space space, @NonNull Guideline timeTLine,
      @NonNull TextView timeTv, @NonNull Guideline topLine, @NonNull RelativeLayout topRL,
      @NonNull AppCompatImageView unlikeIv, @NonNull AppCompatImageView uploadIv,
      @NonNull WatchMeText watchMeTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.bgTLine = bgTLine;
    this.cardTLine = cardTLine;
    this.cardView = cardView;
    this.fresh = fresh;
    this.func1SLine = func1SLine;
    this.funcSLine = funcSLine;
    this.funcTLine = funcTLine;
    this.genderIv = genderIv;
    this.likeIv = likeIv;
    this.nameTv = nameTv;
    this.playBgIv = playBgIv;
    this.playIv = playIv;
    this.rcv = rcv;
    this.reportIv = reportIv;
    this.seekTLine = seekTLine;
    this.seekbar = seekbar;
    this.space = space;
    this.timeTLine = timeTLine;
    this.timeTv = timeTv;
    this.topLine = topLine;
    this.topRL = topRL;
    this.unlikeIv = unlikeIv;
    this.uploadIv = uploadIv;
    this.watchMeTv = watchMeTv;
  }

  /**
   * Returns exactly the view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's layout params. attachToParent only
   * decides whether the new root is then added to it. Passing true with a null parent makes the
   * addView call throw NullPointerException.
   */
  @NonNull
  public static ActivityVoiceMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return parent instead
    // of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_voice_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere. rootView must be the layout's top element, since the
   * search runs below it and it is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityVoiceMeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path after it, with id
    // still holding the id that failed.
    missingId: {
      // id is set before each lookup so it names the view being sought whenever a break happens.
      // Lookups run in field order, so if both ageTv and nameTv were absent, the error would name
      // ageTv, the first one tried.
      id = R.id.ageTv;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type at this assignment, so a layout element of another class fails here with
      // ClassCastException.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bgTLine;
      Guideline bgTLine = ViewBindings.findChildViewById(rootView, id);
      if (bgTLine == null) {
        break missingId;
      }

      id = R.id.cardTLine;
      Guideline cardTLine = ViewBindings.findChildViewById(rootView, id);
      if (cardTLine == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fresh;
      SmartRefreshLayout fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.func1SLine;
      Guideline func1SLine = ViewBindings.findChildViewById(rootView, id);
      if (func1SLine == null) {
        break missingId;
      }

      id = R.id.funcSLine;
      Guideline funcSLine = ViewBindings.findChildViewById(rootView, id);
      if (funcSLine == null) {
        break missingId;
      }

      id = R.id.funcTLine;
      Guideline funcTLine = ViewBindings.findChildViewById(rootView, id);
      if (funcTLine == null) {
        break missingId;
      }

      id = R.id.genderIv;
      AppCompatImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      AppCompatImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playBgIv;
      AppCompatImageView playBgIv = ViewBindings.findChildViewById(rootView, id);
      if (playBgIv == null) {
        break missingId;
      }

      id = R.id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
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

      id = R.id.seekTLine;
      Guideline seekTLine = ViewBindings.findChildViewById(rootView, id);
      if (seekTLine == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.timeTLine;
      Guideline timeTLine = ViewBindings.findChildViewById(rootView, id);
      if (timeTLine == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      id = R.id.unlikeIv;
      AppCompatImageView unlikeIv = ViewBindings.findChildViewById(rootView, id);
      if (unlikeIv == null) {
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

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new ActivityVoiceMeetBinding((ConstraintLayout) rootView, ageTv, avatarIv, backIv,
          bgTLine, cardTLine, cardView, fresh, func1SLine, funcSLine, funcTLine, genderIv, likeIv,
          nameTv, playBgIv, playIv, rcv, reportIv, seekTLine, seekbar, space, timeTLine, timeTv,
          topLine, topRL, unlikeIv, uploadIv, watchMeTv);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, for example one
    // ending in id/ageTv, so the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout out of step with this class surfaces as this exception. A partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
