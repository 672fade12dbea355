/*
 * Binds the item_home2 layout, a LinearLayout root with eleven required TextViews and one
 * RoundedImageView. inflate builds the tree and calls bind. bind resolves the twelve ids one after
 * another and returns a binding exposing each view as a public final field. The first absent id
 * ends the search and is reported in a NullPointerException.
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

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are camel-cased from the layout ids, so isFollow is found under is_follow, and
   * likeNum and shareNum under like_num and share_num.
   */
  @NonNull
  public final TextView isFollow;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvAge;

  /**
   * tvAvatar holds a RoundedImageView, not a TextView.
   */
  @NonNull
  public final RoundedImageView tvAvatar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTagNames;

  @NonNull
  public final TextView viewNum;

  private ItemHome2Binding(@NonNull LinearLayout rootView, @NonNull TextView isFollow,
      @NonNull TextView likeNum, @NonNull TextView shareNum, @NonNull TextView tvAge,
      @NonNull RoundedImageView tvAvatar, @NonNull TextView tvCar, @NonNull TextView tvContent,
      @NonNull TextView tvDistance, @NonNull TextView tvHouse, @NonNull TextView tvNickname,
      @NonNull TextView tvTagNames, @NonNull TextView viewNum) {
    this.rootView = rootView;
    this.isFollow = isFollow;
    this.likeNum = likeNum;
    this.shareNum = shareNum;
    this.tvAge = tvAge;
    this.tvAvatar = tvAvatar;
    this.tvCar = tvCar;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvHouse = tvHouse;
    this.tvNickname = tvNickname;
    this.tvTagNames = tvTagNames;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching happens by hand afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The twelve lookups run in field order, and each break leaves id at the failed one. If
    // share_num and tvCar are both missing, the message names share_num.
    missingId: {
      id = R.id.is_follow;
      // The assignment casts the found view to TextView. A view with this id of another class
      // throws ClassCastException rather than breaking out.
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tvTagNames;
      TextView tvTagNames = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNames == null) {
        break missingId;
      }

      id = R.id.viewNum;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new ItemHome2Binding((LinearLayout) rootView, isFollow, likeNum, shareNum, tvAge,
          tvAvatar, tvCar, tvContent, tvDistance, tvHouse, tvNickname, tvTagNames, viewNum);
    }
    // getResourceName expands the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
