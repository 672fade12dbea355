/*
 * Binds the item_home_bq layout, a LinearLayout root holding one required TextView. inflate builds
 * the tree and defers to bind, which finds that child or throws naming its id.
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

public final class ItemHomeBqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBq;

  private ItemHomeBqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBq) {
    this.rootView = rootView;
    this.tvBq = tvBq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBqBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // A single lookup, so a missing tvBq is the only way this block is left early.
    missingId: {
      id = R.id.tvBq;
      TextView tvBq = ViewBindings.findChildViewById(rootView, id);
      if (tvBq == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemHomeBqBinding((LinearLayout) rootView, tvBq);
    }
    // id can only be tvBq here. Its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
