/*
 * Holds typed, non-null references to the root LinearLayout of the item_follow9 layout and to
 * twenty-nine views found by id under it, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind, or a caller hands an existing tree
 * to bind directly; bind is the only route to the private constructor. bind looks up each required
 * id in a fixed order and throws at the first absent one, so a returned instance has every field
 * filled. The references never change after construction, and the class keeps no other state.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemFollow9Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot with its concrete LinearLayout type; bind casts the
   * given view to this type, so a root of another class fails with ClassCastException, and only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor; bind constructs only
   * after every lookup returned a view, so none of these is null on a returned instance.
   */
  @NonNull
  public final TextView isFollow;

  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final RoundedImageView ivImage3;

  @NonNull
  public final RoundedImageView ivImage4;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll42;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Both RecyclerViews are only referenced here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rv9;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView seeNum;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final RoundedImageView tvAvatar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNm;

  @NonNull
  public final TextView tvTagNames;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView viewNum;

  /**
   * Private so instances come only from bind, which passes arguments in field declaration order;
   * because most parameters share the TextView type, a reordered call would still compile and
   * silently swap references.
   */
  private ItemFollow9Binding(@NonNull LinearLayout rootView, @NonNull TextView isFollow,
      @NonNull RoundedImageView ivImage1, @NonNull RoundedImageView ivImage2,
      @NonNull RoundedImageView ivImage3, @NonNull RoundedImageView ivImage4,
      @NonNull ImageView ivSetting, @NonNull RoundedImageView ivVideo, @NonNull TextView likeNum,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll42, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rv9, @NonNull RecyclerView rvList, @NonNull TextView seeNum,
      @NonNull TextView shareNum, @NonNull TextView tvAge, @NonNull RoundedImageView tvAvatar,
      @NonNull TextView tvCar, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvDistance, @NonNull TextView tvDs, @NonNull TextView tvEdit,
      @NonNull TextView tvHouse, @NonNull TextView tvNickname, @NonNull TextView tvNm,
      @NonNull TextView tvTagNames, @NonNull TextView tvZf, @NonNull TextView viewNum) {
    this.rootView = rootView;
    this.isFollow = isFollow;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivSetting = ivSetting;
    this.ivVideo = ivVideo;
    this.likeNum = likeNum;
    this.ll4 = ll4;
    this.ll42 = ll42;
    this.rlVideo = rlVideo;
    this.rv9 = rv9;
    this.rvList = rvList;
    this.seeNum = seeNum;
    this.shareNum = shareNum;
    this.tvAge = tvAge;
    this.tvAvatar = tvAvatar;
    this.tvCar = tvCar;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvDistance = tvDistance;
    this.tvDs = tvDs;
    this.tvEdit = tvEdit;
    this.tvHouse = tvHouse;
    this.tvNickname = tvNickname;
    this.tvNm = tvNm;
    this.tvTagNames = tvTagNames;
    this.tvZf = tvZf;
    this.viewNum = viewNum;
  }

  /**
   * Returns the same root the binding was built from, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element have no parent to
   * build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ItemFollow9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemFollow9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false even when attaching is requested: the parent still supplies
    // LayoutParams for the root, and LayoutInflater then returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_follow9, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child using the LayoutParams produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout with all twenty-nine ids beneath it, including
   * a tree inflated elsewhere.
   */
  @NonNull
  public static ItemFollow9Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field declaration order; if, say, ivImage3 and tvAge are both missing, the
    // break happens at ivImage3, id still holds R.id.ivImage3, and tvAge is never searched for, so
    // only ivImage3 is reported.
    missingId: {
      id = R.id.isFollow;
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      RoundedImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      RoundedImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      RoundedImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ll4;
      // findChildViewById is generic, so the local's declared type sets the cast; a view with this
      // id but of another class throws ClassCastException here instead of returning null.
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll42;
      LinearLayout ll42 = ViewBindings.findChildViewById(rootView, id);
      if (ll42 == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv9;
      RecyclerView rv9 = ViewBindings.findChildViewById(rootView, id);
      if (rv9 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seeNum;
      TextView seeNum = ViewBindings.findChildViewById(rootView, id);
      if (seeNum == null) {
        break missingId;
      }

      id = R.id.shareNum;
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

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDs;
      TextView tvDs = ViewBindings.findChildViewById(rootView, id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tvNm;
      TextView tvNm = ViewBindings.findChildViewById(rootView, id);
      if (tvNm == null) {
        break missingId;
      }

      id = R.id.tvTagNames;
      TextView tvTagNames = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNames == null) {
        break missingId;
      }

      id = R.id.tvZf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.viewNum;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast on rootView is the only
      // check of the root's own type.
      return new ItemFollow9Binding((LinearLayout) rootView, isFollow, ivImage1, ivImage2, ivImage3,
          ivImage4, ivSetting, ivVideo, likeNum, ll4, ll42, rlVideo, rv9, rvList, seeNum, shareNum,
          tvAge, tvAvatar, tvCar, tvContent, tvDel, tvDistance, tvDs, tvEdit, tvHouse, tvNickname,
          tvNm, tvTagNames, tvZf, viewNum);
    }
    // Runs only after a break; getResourceName gives a package:type/entry string, so a missing
    // ivImage3 yields a message ending in id/ivImage3.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
