/*
 * Binds the item_chat_package layout, whose root must be a LinearLayoutCompat, to the title and
 * price text views, the selection image view and parentLL. parentLL is taken from the root itself
 * rather than looked up, so it and getRoot() refer to the same view. bind looks up priceTv,
 * selectIv and titleTv in that order and throws on the first one missing.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ItemChatPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView. It is set from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat parentLL;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final AppCompatTextView titleTv;

  private ItemChatPackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentLL, @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatImageView selectIv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.parentLL = parentLL;
    this.priceTv = priceTv;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only reads layout params from parent. The
    // root is attached by addView below when attachToParent is true, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // even if every child exists. This line cannot break out to the missing-id path.
      LinearLayoutCompat parentLL = (LinearLayoutCompat) rootView;

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemChatPackageBinding((LinearLayoutCompat) rootView, parentLL, priceTv, selectIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
