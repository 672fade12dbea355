/*
 * Binds one copy of the item_voice_meet layout by holding a typed, final reference to each of its
 * sixteen identified child views and to its ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up every child once in a fixed order and then either builds the holder or
 * throws. The fields are set only in the private constructor and never change. A holder therefore
 * belongs to exactly the tree it was bound to and can be reused without repeating the lookups.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemVoiceMeetBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RoundedImageView avatarIv;

  /**
   * The five Guideline fields are held like every other child: bind fails if any one of them is
   * absent from the tree.
   */
  @NonNull
  public final Guideline cardTLine;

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
  public final AppCompatImageView unlikeIv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemVoiceMeetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull RoundedImageView avatarIv, @NonNull Guideline cardTLine,
      @NonNull Guideline func1SLine, @NonNull Guideline funcSLine, @NonNull Guideline funcTLine,
      @NonNull AppCompatImageView genderIv, @NonNull AppCompatImageView likeIv,
      @NonNull TextView nameTv, @NonNull AppCompatImageView playBgIv, @NonNull Guideline seekTLine,
      @NonNull AppCompatSeekBar seekbar, @NonNull Space space, @NonNull Guideline timeTLine,
      @NonNull TextView timeTv, @NonNull AppCompatImageView unlikeIv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.avatarIv = avatarIv;
    this.cardTLine = cardTLine;
    this.func1SLine = func1SLine;
    this.funcSLine = funcSLine;
    this.funcTLine = funcTLine;
    this.genderIv = genderIv;
    this.likeIv = likeIv;
    this.nameTv = nameTv;
    this.playBgIv = playBgIv;
    this.seekTLine = seekTLine;
    this.seekbar = seekbar;
    this.space = space;
    this.timeTLine = timeTLine;
    this.timeTv = timeTv;
    this.unlikeIv = unlikeIv;
  }

  /**
   * Returns the same instance that was handed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemVoiceMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemVoiceMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while the returned View is the layout
    // root itself rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.item_voice_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMeetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return inside
    // means all sixteen views were found.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found; since lookups run in this order, only the first missing view is reported.
      id = R.id.ageTv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cardTLine;
      Guideline cardTLine = ViewBindings.findChildViewById(rootView, id);
      if (cardTLine == null) {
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

      id = R.id.unlikeIv;
      AppCompatImageView unlikeIv = ViewBindings.findChildViewById(rootView, id);
      if (unlikeIv == null) {
        break missingId;
      }

      return new ItemVoiceMeetBinding((ConstraintLayout) rootView, ageTv, avatarIv, cardTLine,
          func1SLine, funcSLine, funcTLine, genderIv, likeIv, nameTv, playBgIv, seekTLine, seekbar,
          space, timeTLine, timeTv, unlikeIv);
    }
    // getResourceName gives the package:type/entry form; if only avatarIv were missing, id would
    // equal R.id.avatarIv and the message would end in id/avatarIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
