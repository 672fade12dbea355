/*
 * Binds three TextViews of the dialog_watch_other layout under a LinearLayout root. Both inflate
 * paths finish in bind, which throws an exception naming the first required view it does not find.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * Binds the dialog_watch_other layout, the content of WatchOtherDialog.
 */
public final class DialogWatchOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView titleTv;

  private DialogWatchOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
      @NonNull TextView knowTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.knowTv = knowTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_watch_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup, with id still holding that view's id. If
    // infoTv and knowTv exist but titleTv does not, the message names titleTv.
    missingId: {
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.knowTv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new DialogWatchOtherBinding((LinearLayout) rootView, infoTv, knowTv, titleTv);
    }
    // Reports the missing view by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
