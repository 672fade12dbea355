/*
 * Gives typed access to the views of the item_follow8 layout, whose root must be a LinearLayout.
 * The inflate methods create the view tree and pass it to bind, which looks up thirty-four
 * required children by ID in a fixed order and builds the binding only when all of them are found.
 * The object is immutable after construction: its fields are final and are set once from the
 * values bind collected. If any child is absent, bind throws an exception carrying that child's
 * resource name and never returns an instance.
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

public final class ItemFollow8Binding implements ViewBinding {
  /**
   * The layout root that bind was given, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isFollow;

  /**
   * This field and ivImage1 to ivImage4 are declared as RoundedImageView, so the layout must give
   * these IDs that class or a subclass; any other image view class makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final RoundedImageView ivImage3;

  @NonNull
  public final RoundedImageView ivImage4;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout satisfies it.
   */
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
  public final LinearLayout llZf;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * This field and rvList are bound as bare RecyclerViews; nothing in this class sets an adapter
   * or layout manager on either.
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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvName;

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

  @NonNull
  public final TextView zfN;

  /**
   * Private, so bind is the only way to create an instance; it assigns the views as given and
   * relies on bind having checked each one for null.
   */
  private ItemFollow8Binding(@NonNull LinearLayout rootView, @NonNull TextView isFollow,
      @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivImage1,
      @NonNull RoundedImageView ivImage2, @NonNull RoundedImageView ivImage3,
      @NonNull RoundedImageView ivImage4, @NonNull ImageView ivSetting,
      @NonNull RoundedImageView ivVideo, @NonNull TextView likeNum, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll42, @NonNull LinearLayout llZf, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rv9, @NonNull RecyclerView rvList, @NonNull TextView seeNum,
      @NonNull TextView shareNum, @NonNull TextView tvAge, @NonNull RoundedImageView tvAvatar,
      @NonNull TextView tvCar, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvDs,
      @NonNull TextView tvEdit, @NonNull TextView tvHouse, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvNm, @NonNull TextView tvTagNames,
      @NonNull TextView tvZf, @NonNull TextView viewNum, @NonNull TextView zfN) {
    this.rootView = rootView;
    this.isFollow = isFollow;
    this.ivHead = ivHead;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivSetting = ivSetting;
    this.ivVideo = ivVideo;
    this.likeNum = likeNum;
    this.ll4 = ll4;
    this.ll42 = ll42;
    this.llZf = llZf;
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
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvDs = tvDs;
    this.tvEdit = tvEdit;
    this.tvHouse = tvHouse;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNm = tvNm;
    this.tvTagNames = tvTagNames;
    this.tvZf = tvZf;
    this.viewNum = viewNum;
    this.zfN = zfN;
  }

  /**
   * Required by ViewBinding; always returns the LinearLayout passed to bind, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and no attach, so the root
   * gets no LayoutParams from a parent and must be added by the caller.
   */
  @NonNull
  public static ItemFollow8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollow8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself; parent
    // is used only to generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_follow8, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was attached, and its lookups search only under
    // that root.
    return bind(root);
  }

  @NonNull
  public static ItemFollow8Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from anywhere inside this block skips the constructor call and goes to the exception
    // code below; the block cannot finish normally because it ends with a return.
    missingId: {
      // Each lookup first stores its ID in id, so after a break the code below knows which view
      // failed. For example, if llZf is missing, eleven lookups succeed, the break runs with id
      // equal to R.id.llZf, and the exception names llZf.
      id = R.id.isFollow;
      // Because findChildViewById is generic, the cast to the declared type happens at this
      // assignment, so a wrongly typed view throws a ClassCastException instead of giving null.
      TextView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll42;
      LinearLayout ll42 = ViewBindings.findChildViewById(rootView, id);
      if (ll42 == null) {
        break missingId;
      }

      id = R.id.llZf;
      LinearLayout llZf = ViewBindings.findChildViewById(rootView, id);
      if (llZf == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.zfN;
      TextView zfN = ViewBindings.findChildViewById(rootView, id);
      if (zfN == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The cast fails if the layout root is
      // not a LinearLayout, and the argument order must match the constructor's parameter list.
      return new ItemFollow8Binding((LinearLayout) rootView, isFollow, ivHead, ivImage1, ivImage2,
          ivImage3, ivImage4, ivSetting, ivVideo, likeNum, ll4, ll42, llZf, rlVideo, rv9, rvList,
          seeNum, shareNum, tvAge, tvAvatar, tvCar, tvContent, tvDel, tvDesc, tvDistance, tvDs,
          tvEdit, tvHouse, tvName, tvNickname, tvNm, tvTagNames, tvZf, viewNum, zfN);
    }
    // The numeric ID left in id by the failed lookup is turned into its full package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches only other exception types will
    // not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
