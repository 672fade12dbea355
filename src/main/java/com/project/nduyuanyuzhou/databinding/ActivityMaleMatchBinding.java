/*
 * Binds the views of R.layout.activity_male_match to typed final fields. Either inflate overload
 * creates the layout and passes the root to bind, which resolves each required child in a fixed
 * order. The private constructor runs only once all of them are found, and a missing view ends
 * bind with a NullPointerException naming its resource entry.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityMaleMatchBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView matchIv;

  /**
   * A Space is bound like any other view, so removing its id from the layout makes bind fail just
   * the same.
   */
  @NonNull
  public final Space matchTopSpace;

  @NonNull
  public final AppCompatImageView returnIv;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityMaleMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView matchIv,
      @NonNull Space matchTopSpace, @NonNull AppCompatImageView returnIv,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.matchIv = matchIv;
    this.matchTopSpace = matchTopSpace;
    this.returnIv = returnIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; parent supplies layout
    // params only. A non-null parent is required when attachToParent is true, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_male_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaleMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups decides what is reported. If bgIv and matchIv exist but matchTopSpace
    // does not, id is left at R.id.matchTopSpace and the exception names that entry, even if later
    // views are missing too.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.matchIv;
      AppCompatImageView matchIv = ViewBindings.findChildViewById(rootView, id);
      if (matchIv == null) {
        break missingId;
      }

      id = R.id.matchTopSpace;
      Space matchTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (matchTopSpace == null) {
        break missingId;
      }

      id = R.id.returnIv;
      AppCompatImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ActivityMaleMatchBinding((ConstraintLayout) rootView, bgIv, matchIv, matchTopSpace,
          returnIv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
