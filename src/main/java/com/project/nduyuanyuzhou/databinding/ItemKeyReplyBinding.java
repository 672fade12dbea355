/*
 * Wraps the item_key_reply layout, a LinearLayoutCompat root holding an AppCompatImageView
 * (checkIv) and two TextViews (itemTv, replyTv). Callers either inflate a fresh tree or pass an
 * existing one to bind. Both routes end in bind. bind checks the three views in the order checkIv,
 * itemTv, replyTv and stops at the first one that is absent. It builds the binding only after all
 * three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ItemKeyReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView replyTv;

  private ItemKeyReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView checkIv, @NonNull TextView itemTv, @NonNull TextView replyTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.itemTv = itemTv;
    this.replyTv = replyTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; with true it would return
    // the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_key_reply, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkIv;
      // findChildViewById returns a generic type, so the type check happens at this assignment. A
      // view under this id that is not an AppCompatImageView fails with ClassCastException rather
      // than returning null.
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.replyTv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayoutCompat; otherwise this cast throws.
      return new ItemKeyReplyBinding((LinearLayoutCompat) rootView, checkIv, itemTv, replyTv);
    }
    // id holds the last lookup tried. For example, if only replyTv is missing, the message ends in
    // id/replyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
