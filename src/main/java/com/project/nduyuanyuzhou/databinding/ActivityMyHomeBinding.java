/*
 * Collects the twenty-eight views of the activity_my_home layout into public final fields under a
 * ConstraintLayout root. The fields mix platform widgets with library types such as AppBarLayout,
 * Banner, SlidingTabLayout, RoundedImageView and ViewPager2. inflate builds the tree and passes it
 * to bind, or callers call bind on a tree they already hold. bind walks the ids one by one in a
 * fixed order and leaves at the first absent one with a NullPointerException naming it, so the
 * constructor only ever receives non-null views. No nested bindings are built here: every field is
 * a view found directly by id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;
import com.youth.banner.Banner;

public final class ActivityMyHomeBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. bind casts the passed view to it, so any other top element
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Declared as RecyclerView, so the view under R.id.llZsq must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView llZsq;

  @NonNull
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChat;

  /**
   * Declared as LinearLayout, unlike the TextView fields around it, so callers can add listeners
   * or children to it but cannot set its text.
   */
  @NonNull
  public final LinearLayout tvChat2;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvGz2;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvXg;

  @NonNull
  public final TextView tvZx;

  /**
   * A plain View, so no widget-specific calls are available through this field.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityMyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Banner banner, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivMore, @NonNull LinearLayout llMore,
      @NonNull RecyclerView llZsq, @NonNull RecyclerView rvBq, @NonNull RecyclerView rvList,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvAge, @NonNull TextView tvChat,
      @NonNull LinearLayout tvChat2, @NonNull TextView tvGz, @NonNull TextView tvGz2,
      @NonNull TextView tvJy, @NonNull TextView tvLh, @NonNull TextView tvName,
      @NonNull TextView tvSj, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTs,
      @NonNull TextView tvXg, @NonNull TextView tvZx, @NonNull View vLine,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llZsq = llZsq;
    this.rvBq = rvBq;
    this.rvList = rvList;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvChat2 = tvChat2;
    this.tvGz = tvGz;
    this.tvGz2 = tvGz2;
    this.tvJy = tvJy;
    this.tvLh = tvLh;
    this.tvName = tvName;
    this.tvSj = tvSj;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTs = tvTs;
    this.tvXg = tvXg;
    this.tvZx = tvZx;
    this.vLine = vLine;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use its layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the addView below is the only attach step. attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // Each findChildViewById searches below rootView, skipping rootView itself, and the generic
      // result is cast to the declared type on assignment. A wrong type under an id throws
      // ClassCastException before the null check.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llZsq;
      RecyclerView llZsq = ViewBindings.findChildViewById(rootView, id);
      if (llZsq == null) {
        break missingId;
      }

      id = R.id.rvBq;
      RecyclerView rvBq = ViewBindings.findChildViewById(rootView, id);
      if (rvBq == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      // Reaching this lookup means the nine ids above were all found. If slidingTabLayout is
      // absent it alone is reported, whatever is missing after it.
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChat2;
      // tvChat2 is looked up as a LinearLayout, so a TextView under R.id.tvChat2 would throw
      // ClassCastException here.
      LinearLayout tvChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2 == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvGz2;
      TextView tvGz2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGz2 == null) {
        break missingId;
      }

      id = R.id.tvJy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tvLh;
      TextView tvLh = ViewBindings.findChildViewById(rootView, id);
      if (tvLh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSj;
      TextView tvSj = ViewBindings.findChildViewById(rootView, id);
      if (tvSj == null) {
        break missingId;
      }

      // The four tab text views are checked in order from tvTab1 to tvTab4, so with tvTab2 and
      // tvTab3 both absent the message names tvTab2.
      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tvXg;
      TextView tvXg = ViewBindings.findChildViewById(rootView, id);
      if (tvXg == null) {
        break missingId;
      }

      id = R.id.tvZx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Looked up as a plain View, so any widget type under R.id.vLine passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vpOrder;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // All twenty-eight lookups have succeeded when control gets here. The argument order must
      // match the constructor's parameter order; several arguments share the TextView type, so a
      // swap would still compile.
      return new ActivityMyHomeBinding((ConstraintLayout) rootView, appbarlayout, banner, ivBack,
          ivHead, ivMore, llMore, llZsq, rvBq, rvList, slidingTabLayout, tvAge, tvChat, tvChat2,
          tvGz, tvGz2, tvJy, tvLh, tvName, tvSj, tvTab1, tvTab2, tvTab3, tvTab4, tvTs, tvXg, tvZx,
          vLine, vpOrder);
    }
    // id is the value set just before the failing check. For example, it is R.id.vpOrder if only
    // the last lookup returned null, giving a message ending in package:id/vpOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
