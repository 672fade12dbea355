/*
 * Binds the item_cj layout, whose root must be a LinearLayout, to the text views ivCs and tvName
 * and the RoundedImageView ivHead. Both inflate overloads create the tree and delegate to bind.
 * bind finds the three children in the order ivCs, ivHead, tvName and stops at the first one
 * missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemCjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view with this id must be a TextView or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCs;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemCjBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCs,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCs = ivCs;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cj, parent, false);
    // Attaching is separate from inflation. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCs;
      TextView ivCs = ViewBindings.findChildViewById(rootView, id);
      if (ivCs == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCjBinding((LinearLayout) rootView, ivCs, ivHead, tvName);
    }
    // id still holds the id of the lookup that failed. For example, it holds ivHead's id when ivCs
    // was found but ivHead was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
