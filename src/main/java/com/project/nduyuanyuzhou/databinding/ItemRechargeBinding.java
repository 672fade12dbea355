/*
 * Binds the views of the item_recharge layout to typed fields, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * four required children by id in a fixed order and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * Each field is final and set only by the private constructor, so one instance always refers to
 * the views of one inflated tree.
 */
public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llJ;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final WebView tvWt;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llJ, @NonNull TextView tvTittle, @NonNull WebView tvWt) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llJ = llJ;
    this.tvTittle = tvTittle;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent's type, while this method decides about attaching. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llJ;
      LinearLayout llJ = ViewBindings.findChildViewById(rootView, id);
      if (llJ == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvWt;
      WebView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so no field of the holder is null.
      return new ItemRechargeBinding((LinearLayout) rootView, ivState, llJ, tvTittle, tvWt);
    }
    // Reached only through a break, so id holds the first lookup that failed; with both ivState
    // and tvWt missing, only ivState's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
