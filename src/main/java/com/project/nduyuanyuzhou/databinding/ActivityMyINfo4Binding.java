/*
 * Wraps the activity_my_i_nfo4 layout in an object whose fields point straight at its views, so
 * callers need no further id lookups. The inflate methods build the view tree and pass it to bind.
 * bind checks each required id in turn and either fills every field or stops at the first absent
 * view and throws. The title bar is held as a nested TitleBar2Binding rather than a plain view.
 * All fields are final and set only in the private constructor, so a holder never changes after it
 * is built.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.utils.HorizontalProgressBarWithNumber;

/**
 * Instances come only from bind, so each view field of an instance has already passed bind's null
 * check.
 */
public final class ActivityMyINfo4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBarWithNumber barWithNumber;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPrice2;

  /**
   * A nested binding over the included title bar view, so its child views are reached as fields of
   * titleBar instead of by id.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvQuestion1;

  @NonNull
  public final EditText tvQuestion2;

  @NonNull
  public final EditText tvQuestion3;

  @NonNull
  public final EditText tvQuestion4;

  @NonNull
  public final EditText tvQuestion5;

  @NonNull
  public final EditText tvQuestion6;

  private ActivityMyINfo4Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBarWithNumber barWithNumber, @NonNull EditText etPrice,
      @NonNull EditText etPrice2, @NonNull TitleBar2Binding titleBar, @NonNull TextView tvNext,
      @NonNull EditText tvQuestion1, @NonNull EditText tvQuestion2, @NonNull EditText tvQuestion3,
      @NonNull EditText tvQuestion4, @NonNull EditText tvQuestion5, @NonNull EditText tvQuestion6) {
    this.rootView = rootView;
    this.barWithNumber = barWithNumber;
    this.etPrice = etPrice;
    this.etPrice2 = etPrice2;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvQuestion6 = tvQuestion6;
  }

  /**
   * Returns the same top view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMyINfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyINfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true. The parent is still passed
    // so the inflater can build layout params from it, and the add is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_my_i_nfo4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyINfo4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barWithNumber;
      HorizontalProgressBarWithNumber barWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (barWithNumber == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etPrice2;
      EditText etPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because it is only handed to TitleBar2Binding.bind, which builds
      // the nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      EditText tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      EditText tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion3;
      EditText tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion4;
      EditText tvQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion4 == null) {
        break missingId;
      }

      id = R.id.tvQuestion5;
      EditText tvQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion5 == null) {
        break missingId;
      }

      id = R.id.tvQuestion6;
      EditText tvQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion6 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type makes this throw
      // ClassCastException.
      return new ActivityMyINfo4Binding((LinearLayout) rootView, barWithNumber, etPrice, etPrice2,
          binding_titleBar, tvNext, tvQuestion1, tvQuestion2, tvQuestion3, tvQuestion4, tvQuestion5,
          tvQuestion6);
    }
    // Reached only by a break, so id holds the resource whose lookup returned null. For example,
    // if barWithNumber is found but etPrice is not, id is R.id.etPrice and the message ends with
    // its full name in package:id/etPrice form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
