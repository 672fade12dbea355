/*
 * Binds the views of the R.layout.activity_main layout to typed public fields so callers can reach
 * each view directly instead of looking it up by id. Control runs one way: either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * every required id beneath that root and calls the private constructor only after all of them are
 * found. Because the constructor is private and every field is final, a binding object exists only
 * when the whole set of views was found, and its references never change afterwards. A missing
 * view stops construction with a NullPointerException that names the view's resource entry.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.weight.NativeTabButton;
import com.project.nduyuanyuzhou.weight.ScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to exactly that class;
   * callers get it back only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup in bind accepts a view of any class with this id, and
   * callers who need class-specific methods must cast it themselves.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView chat1Iv;

  @NonNull
  public final AppCompatImageView chat2Iv;

  @NonNull
  public final AppCompatImageView chat3Iv;

  @NonNull
  public final AppCompatImageView chat4Iv;

  @NonNull
  public final AppCompatImageView chat5Iv;

  @NonNull
  public final AppCompatImageView chat6Iv;

  @NonNull
  public final AppCompatImageView chat7Iv;

  @NonNull
  public final AppCompatImageView chat8Iv;

  @NonNull
  public final AppCompatImageView chat9Iv;

  @NonNull
  public final AppCompatImageView chatIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ggIv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView llBj1;

  @NonNull
  public final ImageView llBj2;

  @NonNull
  public final ImageView llBj3;

  @NonNull
  public final ImageView llBj4;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final ConstraintLayout llGb2;

  @NonNull
  public final LinearLayout llGg;

  @NonNull
  public final AppCompatImageView quickIv;

  @NonNull
  public final RoundedImageView rockIv;

  @NonNull
  public final ListView rvList;

  @NonNull
  public final RoundedImageView shiyuanIv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ScrollViewPager spMain;

  @NonNull
  public final NativeTabButton tabFour;

  @NonNull
  public final NativeTabButton tabOne;

  @NonNull
  public final TextView tabOne2;

  @NonNull
  public final NativeTabButton tabThree;

  @NonNull
  public final NativeTabButton tabTwo;

  @NonNull
  public final TextView tabTwo2;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView tvFb;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvZd;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageView chat1Iv, @NonNull AppCompatImageView chat2Iv,
      @NonNull AppCompatImageView chat3Iv, @NonNull AppCompatImageView chat4Iv,
      @NonNull AppCompatImageView chat5Iv, @NonNull AppCompatImageView chat6Iv,
      @NonNull AppCompatImageView chat7Iv, @NonNull AppCompatImageView chat8Iv,
      @NonNull AppCompatImageView chat9Iv, @NonNull AppCompatImageView chatIv,
      @NonNull AppCompatImageView closeIv, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ggIv, @NonNull TextView goldTv, @NonNull RoundedImageView ivHead,
      @NonNull ImageView llBj1, @NonNull ImageView llBj2, @NonNull ImageView llBj3,
      @NonNull ImageView llBj4, @NonNull LinearLayout llGb, @NonNull ConstraintLayout llGb2,
      @NonNull LinearLayout llGg, @NonNull AppCompatImageView quickIv,
      @NonNull RoundedImageView rockIv, @NonNull ListView rvList,
      @NonNull RoundedImageView shiyuanIv, @NonNull TextView signTv,
      @NonNull ScrollViewPager spMain, @NonNull NativeTabButton tabFour,
      @NonNull NativeTabButton tabOne, @NonNull TextView tabOne2,
      @NonNull NativeTabButton tabThree, @NonNull NativeTabButton tabTwo,
      @NonNull TextView tabTwo2, @NonNull Guideline topLine, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ImageView tvFb, @NonNull TextView tvNum,
      @NonNull TextView tvZd) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chat1Iv = chat1Iv;
    this.chat2Iv = chat2Iv;
    this.chat3Iv = chat3Iv;
    this.chat4Iv = chat4Iv;
    this.chat5Iv = chat5Iv;
    this.chat6Iv = chat6Iv;
    this.chat7Iv = chat7Iv;
    this.chat8Iv = chat8Iv;
    this.chat9Iv = chat9Iv;
    this.chatIv = chatIv;
    this.closeIv = closeIv;
    this.flContent = flContent;
    this.ggIv = ggIv;
    this.goldTv = goldTv;
    this.ivHead = ivHead;
    this.llBj1 = llBj1;
    this.llBj2 = llBj2;
    this.llBj3 = llBj3;
    this.llBj4 = llBj4;
    this.llGb = llGb;
    this.llGb2 = llGb2;
    this.llGg = llGg;
    this.quickIv = quickIv;
    this.rockIv = rockIv;
    this.rvList = rvList;
    this.shiyuanIv = shiyuanIv;
    this.signTv = signTv;
    this.spMain = spMain;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabOne2 = tabOne2;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
    this.tabTwo2 = tabTwo2;
    this.topLine = topLine;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFb = tvFb;
    this.tvNum = tvNum;
    this.tvZd = tvZd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is inflated on its own: no parent layout
    // params are applied, and placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root and returns the layout's own root rather than parent. Attaching is done
    // separately by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; passing null together with true throws NullPointerException at this step.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing, the exception
    // comes when root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and each one sets id before it searches, so when the block
    // is left, id holds the first view that was not found. If several views are absent, only the
    // first in this order is reported. For example, if bottomView, chat1Iv and chat2Iv are found
    // but chat3Iv is not, id stays R.id.chat3Iv and the message names that entry.
    missingId: {
      id = R.id.bottomView;
      // Each result is cast to the declared local type on assignment, so a view that has the right
      // id but an incompatible class throws ClassCastException here instead of yielding null.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat1Iv;
      AppCompatImageView chat1Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat1Iv == null) {
        break missingId;
      }

      id = R.id.chat2Iv;
      AppCompatImageView chat2Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat2Iv == null) {
        break missingId;
      }

      id = R.id.chat3Iv;
      AppCompatImageView chat3Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat3Iv == null) {
        break missingId;
      }

      id = R.id.chat4Iv;
      AppCompatImageView chat4Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat4Iv == null) {
        break missingId;
      }

      id = R.id.chat5Iv;
      AppCompatImageView chat5Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat5Iv == null) {
        break missingId;
      }

      id = R.id.chat6Iv;
      AppCompatImageView chat6Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat6Iv == null) {
        break missingId;
      }

      id = R.id.chat7Iv;
      AppCompatImageView chat7Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat7Iv == null) {
        break missingId;
      }

      id = R.id.chat8Iv;
      AppCompatImageView chat8Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat8Iv == null) {
        break missingId;
      }

      id = R.id.chat9Iv;
      AppCompatImageView chat9Iv = ViewBindings.findChildViewById(rootView, id);
      if (chat9Iv == null) {
        break missingId;
      }

      id = R.id.chatIv;
      AppCompatImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The resource entry is fl_content while the field is flContent, so a failure at this step
      // is reported under fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ggIv;
      AppCompatImageView ggIv = ViewBindings.findChildViewById(rootView, id);
      if (ggIv == null) {
        break missingId;
      }

      id = R.id.goldTv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llBj1;
      ImageView llBj1 = ViewBindings.findChildViewById(rootView, id);
      if (llBj1 == null) {
        break missingId;
      }

      id = R.id.llBj2;
      ImageView llBj2 = ViewBindings.findChildViewById(rootView, id);
      if (llBj2 == null) {
        break missingId;
      }

      id = R.id.llBj3;
      ImageView llBj3 = ViewBindings.findChildViewById(rootView, id);
      if (llBj3 == null) {
        break missingId;
      }

      id = R.id.llBj4;
      ImageView llBj4 = ViewBindings.findChildViewById(rootView, id);
      if (llBj4 == null) {
        break missingId;
      }

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.llGb2;
      ConstraintLayout llGb2 = ViewBindings.findChildViewById(rootView, id);
      if (llGb2 == null) {
        break missingId;
      }

      id = R.id.llGg;
      LinearLayout llGg = ViewBindings.findChildViewById(rootView, id);
      if (llGg == null) {
        break missingId;
      }

      id = R.id.quickIv;
      AppCompatImageView quickIv = ViewBindings.findChildViewById(rootView, id);
      if (quickIv == null) {
        break missingId;
      }

      id = R.id.rockIv;
      RoundedImageView rockIv = ViewBindings.findChildViewById(rootView, id);
      if (rockIv == null) {
        break missingId;
      }

      id = R.id.rvList;
      ListView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shiyuanIv;
      RoundedImageView shiyuanIv = ViewBindings.findChildViewById(rootView, id);
      if (shiyuanIv == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.spMain;
      ScrollViewPager spMain = ViewBindings.findChildViewById(rootView, id);
      if (spMain == null) {
        break missingId;
      }

      id = R.id.tabFour;
      NativeTabButton tabFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFour == null) {
        break missingId;
      }

      id = R.id.tabOne;
      NativeTabButton tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tabOne2;
      TextView tabOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tabOne2 == null) {
        break missingId;
      }

      id = R.id.tabThree;
      NativeTabButton tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      id = R.id.tabTwo;
      NativeTabButton tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tabTwo2;
      TextView tabTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo2 == null) {
        break missingId;
      }

      id = R.id.topLine;
      // Even this layout helper is a required lookup: bind fails if its id is absent, like any
      // other view.
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvFb;
      ImageView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvZd;
      TextView tvZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to ConstraintLayout
      // is the last check and throws ClassCastException if the root is another class, even though
      // every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomView, chat1Iv, chat2Iv,
          chat3Iv, chat4Iv, chat5Iv, chat6Iv, chat7Iv, chat8Iv, chat9Iv, chatIv, closeIv, flContent,
          ggIv, goldTv, ivHead, llBj1, llBj2, llBj3, llBj4, llGb, llGb2, llGg, quickIv, rockIv,
          rvList, shiyuanIv, signTv, spMain, tabFour, tabOne, tabOne2, tabThree, tabTwo, tabTwo2,
          topLine, tv1, tv2, tvFb, tvNum, tvZd);
    }
    // Runs only after a break. getResourceName turns the numeric id into a full name of the form
    // package:type/entry, so the message reads as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of returned, so no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
