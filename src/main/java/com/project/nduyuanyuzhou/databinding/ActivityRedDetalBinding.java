/*
 * Binds the activity_red_detal layout, which holds a LinearLayout root, a list view, an ImageView
 * and five text views. inflate builds the tree, and bind resolves the seven children in
 * declaration order, throwing at the first one missing. The private constructor sets all
 * references once, so each holder stays bound to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityRedDetalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout without it reports rvList before any text view is checked.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQck;

  private ActivityRedDetalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ImageView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDw, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQck) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvDw = tvDw;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQck = tvQck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards, while parent still
   * supplies layout parameters. A true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityRedDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_detal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedDetalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A null result breaks out with id naming that lookup. For example, if rvList, tvBack and
    // tvDesc are found but tvDw is not, id is R.id.tvDw and the last three lookups are skipped.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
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

      id = R.id.tvQck;
      TextView tvQck = ViewBindings.findChildViewById(rootView, id);
      if (tvQck == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityRedDetalBinding((LinearLayout) rootView, rvList, tvBack, tvDesc, tvDw,
          tvName, tvPrice, tvQck);
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
