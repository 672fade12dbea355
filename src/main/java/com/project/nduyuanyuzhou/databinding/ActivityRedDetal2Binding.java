/*
 * Binds the activity_red_detal2 layout, which has a LinearLayout root, an ImageView and four text
 * views. Both inflate overloads end in bind, which checks the five children in declaration order
 * and throws naming the first one absent.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityRedDetal2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the view under the tvBack id as an ImageView, so that view must be an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ActivityRedDetal2Binding(@NonNull LinearLayout rootView, @NonNull ImageView tvBack,
      @NonNull TextView tvCk, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvCk = tvCk;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedDetal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls parent.addView only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityRedDetal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_detal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedDetal2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The first null lookup breaks here with id still set. For example, if tvBack and tvCk are
    // found but tvDesc is not, id is R.id.tvDesc, tvName and tvPrice are never looked up, and the
    // message names tvDesc.
    missingId: {
      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCk;
      TextView tvCk = ViewBindings.findChildViewById(rootView, id);
      if (tvCk == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type throws
      // ClassCastException.
      return new ActivityRedDetal2Binding((LinearLayout) rootView, tvBack, tvCk, tvDesc, tvName,
          tvPrice);
    }
    // getResourceName resolves the id that broke the block, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
