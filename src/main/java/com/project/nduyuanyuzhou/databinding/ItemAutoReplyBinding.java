/*
 * Binds the item_auto_reply layout, whose root must be a LinearLayoutCompat, to typed references
 * for the image view checkIv and the text view itemTv. Both inflate overloads end in bind. bind
 * looks up each child in turn and throws one exception naming the first id it cannot find.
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

public final class ItemAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final TextView itemTv;

  private ItemAutoReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView checkIv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. attachToRoot stays false so the root is
    // added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.item_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // If checkIv is missing, itemTv is never searched and the message names checkIv.
    missingId: {
      id = R.id.checkIv;
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemAutoReplyBinding((LinearLayoutCompat) rootView, checkIv, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
