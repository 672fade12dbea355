/*
 * Binds the item_heart_match layout, whose ConstraintLayout root holds sixteen required views.
 * These include image and text views, a LinearLayoutCompat, a nested ConstraintLayout and several
 * Guidelines. inflate creates the tree and defers to bind. bind resolves every id in alphabetical
 * order and either returns the filled binding or throws a NullPointerException naming the first id
 * that is absent. Callers then reach each child through its public final field, with no further
 * lookups.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * The Guidelines are bound like any other view with an id. Removing a guideline's id from the
 * layout makes bind throw, even though nothing visible changes.
 */
public final class ItemHeartMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ageLL;

  @NonNull
  public final Guideline ageTLine;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final Guideline func1SLine;

  @NonNull
  public final Guideline funcSLine;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final AppCompatImageView likeIv;

  /**
   * mainCon is a separate ConstraintLayout from the root. findChildViewById searches below the
   * root, so a nested container like this is found too.
   */
  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final Guideline nameTLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView shadowIv;

  @NonNull
  public final TextView superLikeTv;

  @NonNull
  public final AppCompatImageView todayIv;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final AppCompatImageView unlikeIv;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * only non-null views. Each field is assigned once here and never changed.
   */
  private ItemHeartMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ageLL, @NonNull Guideline ageTLine, @NonNull TextView ageTv,
      @NonNull RoundedImageView avatarIv, @NonNull Guideline func1SLine,
      @NonNull Guideline funcSLine, @NonNull AppCompatImageView genderIv,
      @NonNull AppCompatImageView likeIv, @NonNull ConstraintLayout mainCon,
      @NonNull Guideline nameTLine, @NonNull TextView nameTv, @NonNull AppCompatImageView shadowIv,
      @NonNull TextView superLikeTv, @NonNull AppCompatImageView todayIv, @NonNull Guideline topLine,
      @NonNull AppCompatImageView unlikeIv) {
    this.rootView = rootView;
    this.ageLL = ageLL;
    this.ageTLine = ageTLine;
    this.ageTv = ageTv;
    this.avatarIv = avatarIv;
    this.func1SLine = func1SLine;
    this.funcSLine = funcSLine;
    this.genderIv = genderIv;
    this.likeIv = likeIv;
    this.mainCon = mainCon;
    this.nameTLine = nameTLine;
    this.nameTv = nameTv;
    this.shadowIv = shadowIv;
    this.superLikeTv = superLikeTv;
    this.todayIv = todayIv;
    this.topLine = topLine;
    this.unlikeIv = unlikeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's layout attributes. Adding the view is
    // done separately, so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_heart_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Sixteen lookups run alphabetically by id name. If both likeIv and unlikeIv are missing, the
    // error names likeIv, because the block is left at the first failure.
    missingId: {
      id = R.id.ageLL;
      // Each typed local casts the found view at assignment. A view with the right id but an
      // incompatible class throws ClassCastException instead of breaking out.
      LinearLayoutCompat ageLL = ViewBindings.findChildViewById(rootView, id);
      if (ageLL == null) {
        break missingId;
      }

      id = R.id.ageTLine;
      Guideline ageTLine = ViewBindings.findChildViewById(rootView, id);
      if (ageTLine == null) {
        break missingId;
      }

      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // func1SLine and funcSLine are distinct ids, and both must exist.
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

      id = R.id.mainCon;
      ConstraintLayout mainCon = ViewBindings.findChildViewById(rootView, id);
      if (mainCon == null) {
        break missingId;
      }

      id = R.id.nameTLine;
      Guideline nameTLine = ViewBindings.findChildViewById(rootView, id);
      if (nameTLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shadowIv;
      AppCompatImageView shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.superLikeTv;
      TextView superLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (superLikeTv == null) {
        break missingId;
      }

      id = R.id.todayIv;
      AppCompatImageView todayIv = ViewBindings.findChildViewById(rootView, id);
      if (todayIv == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.unlikeIv;
      AppCompatImageView unlikeIv = ViewBindings.findChildViewById(rootView, id);
      if (unlikeIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Every argument here has passed its null check,
      // so the binding never holds a null child.
      return new ItemHeartMatchBinding((ConstraintLayout) rootView, ageLL, ageTLine, ageTv,
          avatarIv, func1SLine, funcSLine, genderIv, likeIv, mainCon, nameTLine, nameTv, shadowIv,
          superLikeTv, todayIv, topLine, unlikeIv);
    }
    // Reached only by a break, with id set to the first failed lookup. Its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
