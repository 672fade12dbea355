/*
 * Binds the item_home layout, a LinearLayout root with five TextViews and a RoundedImageView, and
 * exposes each as a public final field. inflate produces the tree and calls bind. bind looks up
 * the ids in order and returns the binding, or throws a NullPointerException naming the first id
 * that was not found.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, this name is derived from the layout id: isFollow comes from is_follow.
   */
  @NonNull
  public final TextView isFollow;

  @NonNull
  public final TextView tvAge;

  /**
   * Despite its prefix, tvAvatar is a RoundedImageView.
   */
  @NonNull
  public final RoundedImageView tvAvatar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvNickname;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView isFollow,
      @NonNull TextView tvAge, @NonNull RoundedImageView tvAvatar, @NonNull TextView tvCar,
      @NonNull TextView tvHouse, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.isFollow = isFollow;
    this.tvAge = tvAge;
    this.tvAvatar = tvAvatar;
    this.tvCar = tvCar;
    this.tvHouse = tvHouse;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The explicit addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Six lookups run in field order, and the first miss leaves the block with id set. With tvAge
    // and tvNickname both absent, tvAge is reported.
    missingId: {
      id = R.id.is_follow;
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      RoundedImageView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Every child here has passed its null check. The cast requires the root to be a
      // LinearLayout.
      return new ItemHomeBinding((LinearLayout) rootView, isFollow, tvAge, tvAvatar, tvCar, tvHouse,
          tvNickname);
    }
    // Reached only through a break, so id is always one of the six required ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
