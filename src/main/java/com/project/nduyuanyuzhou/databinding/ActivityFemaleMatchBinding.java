/*
 * Binds activity_female_match, whose root is a ConstraintLayout rather than a LinearLayout. The
 * root holds image views, a Space, a text view and a RelativeLayout with ID titleBar. inflate
 * builds the layout and passes the root to bind, which finds the seven views by ID in order and
 * throws on the first absent one. Each view is stored as found; none is wrapped in a nested
 * binding.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityFemaleMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to AppCompatImageView on assignment, so the layout's view with this
   * ID must be that class or a subclass; ivGxh, by contrast, needs only an ImageView.
   */
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ImageView ivGxh;

  @NonNull
  public final AppCompatImageView matchIv;

  @NonNull
  public final Space matchTopSpace;

  @NonNull
  public final AppCompatImageView returnIv;

  @NonNull
  public final AppCompatTextView statusTv;

  /**
   * Here titleBar is a plain RelativeLayout, not a title bar binding, so its children are not
   * reachable through this class.
   */
  @NonNull
  public final RelativeLayout titleBar;

  private ActivityFemaleMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull ImageView ivGxh,
      @NonNull AppCompatImageView matchIv, @NonNull Space matchTopSpace,
      @NonNull AppCompatImageView returnIv, @NonNull AppCompatTextView statusTv,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.ivGxh = ivGxh;
    this.matchIv = matchIv;
    this.matchTopSpace = matchTopSpace;
    this.returnIv = returnIv;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFemaleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemaleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below so that bind gets the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_female_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFemaleMatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The checks run bgIv, ivGxh, matchIv, matchTopSpace, returnIv, statusTv, titleBar; if matchIv
    // and statusTv are both absent, matchIv is the one reported.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ivGxh;
      ImageView ivGxh = ViewBindings.findChildViewById(rootView, id);
      if (ivGxh == null) {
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

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast to ConstraintLayout matches
      // getRoot's return type, and a root of another type fails here.
      return new ActivityFemaleMatchBinding((ConstraintLayout) rootView, bgIv, ivGxh, matchIv,
          matchTopSpace, returnIv, statusTv, titleBar);
    }
    // Converts the ID left by the break into a package:type/entry name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
