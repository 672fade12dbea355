/*
 * Gives typed access to the activity_pp_tj layout: paired min and max EditText fields plus text
 * and image views. The inflate overloads build the tree and delegate to bind. bind looks up twenty
 * children, starting with appBar, the only child wrapped as a nested TitleBar2Binding, and passes
 * them all to the private constructor. The resulting fields are fixed references into that tree,
 * and reading or writing the inputs is left to the caller.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * A view binding for {@link com.project.nduyuanyuzhou.R.layout#activity_pp_tj} resources.
 */
@SuppressWarnings("UnusedBinding")
public final class ActivityPpTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested TitleBar2Binding bound from the child with ID appBar, so the bar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleBar2Binding appBar;

  /**
   * The min and max fields come in pairs for age, distance, H and W. This binding only exposes
   * them and sets no ordering between a min and its max.
   */
  @NonNull
  public final EditText maxAge;

  @NonNull
  public final EditText maxDistance;

  @NonNull
  public final EditText maxH;

  @NonNull
  public final EditText maxW;

  @NonNull
  public final EditText minAge;

  @NonNull
  public final EditText minDistance;

  @NonNull
  public final EditText minH;

  @NonNull
  public final EditText minW;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJjz;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  /**
   * Declared as ImageView, like tvSc2 to tvSc4. bind assigns them with that type, so the layout
   * elements must be ImageViews.
   */
  @NonNull
  public final ImageView tvSc;

  @NonNull
  public final ImageView tvSc2;

  @NonNull
  public final ImageView tvSc3;

  @NonNull
  public final ImageView tvSc4;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvXl;

  /**
   * Private, and bind is its only caller. The parameter order here must match the argument order
   * in bind's return statement, since many parameters share a type and a swap would still compile.
   */
  private ActivityPpTjBinding(@NonNull LinearLayout rootView, @NonNull TitleBar2Binding appBar,
      @NonNull EditText maxAge, @NonNull EditText maxDistance, @NonNull EditText maxH,
      @NonNull EditText maxW, @NonNull EditText minAge, @NonNull EditText minDistance,
      @NonNull EditText minH, @NonNull EditText minW, @NonNull TextView tvCommit,
      @NonNull TextView tvJg, @NonNull TextView tvJjz, @NonNull TextView tvNan,
      @NonNull TextView tvNv, @NonNull ImageView tvSc, @NonNull ImageView tvSc2,
      @NonNull ImageView tvSc3, @NonNull ImageView tvSc4, @NonNull TextView tvSr,
      @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.maxAge = maxAge;
    this.maxDistance = maxDistance;
    this.maxH = maxH;
    this.maxW = maxW;
    this.minAge = minAge;
    this.minDistance = minDistance;
    this.minH = minH;
    this.minW = minW;
    this.tvCommit = tvCommit;
    this.tvJg = tvJg;
    this.tvJjz = tvJjz;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvSc = tvSc;
    this.tvSc2 = tvSc2;
    this.tvSc3 = tvSc3;
    this.tvSc4 = tvSc4;
    this.tvSr = tvSr;
    this.tvXl = tvXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpTjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pp_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpTjBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is created before any other child is checked, so an exception from
      // TitleBar2Binding.bind is raised before the EditText lookups run.
      TitleBar2Binding binding_appBar = TitleBar2Binding.bind(appBar);

      id = R.id.maxAge;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A child
      // with this ID of another class throws ClassCastException, not the missing-view exception.
      EditText maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }

      id = R.id.maxDistance;
      EditText maxDistance = ViewBindings.findChildViewById(rootView, id);
      if (maxDistance == null) {
        break missingId;
      }

      id = R.id.maxH;
      EditText maxH = ViewBindings.findChildViewById(rootView, id);
      if (maxH == null) {
        break missingId;
      }

      id = R.id.maxW;
      EditText maxW = ViewBindings.findChildViewById(rootView, id);
      if (maxW == null) {
        break missingId;
      }

      id = R.id.minAge;
      EditText minAge = ViewBindings.findChildViewById(rootView, id);
      if (minAge == null) {
        break missingId;
      }

      id = R.id.minDistance;
      EditText minDistance = ViewBindings.findChildViewById(rootView, id);
      if (minDistance == null) {
        break missingId;
      }

      id = R.id.minH;
      EditText minH = ViewBindings.findChildViewById(rootView, id);
      if (minH == null) {
        break missingId;
      }

      id = R.id.minW;
      EditText minW = ViewBindings.findChildViewById(rootView, id);
      if (minW == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvJg;
      TextView tvJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tvJjz;
      TextView tvJjz = ViewBindings.findChildViewById(rootView, id);
      if (tvJjz == null) {
        break missingId;
      }

      id = R.id.tvNan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tvNv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tvSc;
      ImageView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tvSc2;
      ImageView tvSc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc2 == null) {
        break missingId;
      }

      id = R.id.tvSc3;
      ImageView tvSc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc3 == null) {
        break missingId;
      }

      id = R.id.tvSc4;
      ImageView tvSc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc4 == null) {
        break missingId;
      }

      id = R.id.tvSr;
      TextView tvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tvXl;
      TextView tvXl = ViewBindings.findChildViewById(rootView, id);
      if (tvXl == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast needs a LinearLayout at the
      // top of the layout.
      return new ActivityPpTjBinding((LinearLayout) rootView, binding_appBar, maxAge, maxDistance,
          maxH, maxW, minAge, minDistance, minH, minW, tvCommit, tvJg, tvJjz, tvNan, tvNv, tvSc,
          tvSc2, tvSc3, tvSc4, tvSr, tvXl);
    }
    // Example: if appBar and maxAge resolve but maxDistance does not, id is R.id.maxDistance at
    // the break. The thrown NullPointerException then reports a resource name ending in
    // id/maxDistance, and minAge onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
