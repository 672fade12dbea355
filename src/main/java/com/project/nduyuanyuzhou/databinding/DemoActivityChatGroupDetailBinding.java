/*
 * Wraps the group-detail screen's layout and gives callers typed, non-null references to its
 * views. Either inflate overload inflates the layout resource and passes its root to bind, or a
 * caller can call bind directly on a view tree it already has. bind looks up each child by id in a
 * fixed order and builds an instance only once every lookup has succeeded, so no field of a
 * returned binding is null. An instance only holds these references; it registers no listeners and
 * keeps no other state.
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

import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;
import com.project.nduyuanyuzhou.chat.common.widget.SwitchItemView;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same views for its whole life.
 */
public final class DemoActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its declared type is ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is found under rootView by its layout id during bind and
   * is never reassigned.
   */
  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ArrowItemView itemGroupClearHistory;

  @NonNull
  public final ArrowItemView itemGroupHistory;

  @NonNull
  public final ArrowItemView itemGroupIntroduction;

  @NonNull
  public final ArrowItemView itemGroupMemberManage;

  @NonNull
  public final ArrowItemView itemGroupName;

  /**
   * Typed as SwitchItemView, like itemGroupOffPush and itemGroupTop, so callers reach that
   * widget's own methods without a cast.
   */
  @NonNull
  public final SwitchItemView itemGroupNotDisturb;

  @NonNull
  public final ArrowItemView itemGroupNotice;

  @NonNull
  public final SwitchItemView itemGroupOffPush;

  @NonNull
  public final ArrowItemView itemGroupShareFile;

  @NonNull
  public final SwitchItemView itemGroupTop;

  /**
   * Declared as EaseImageView rather than ImageView, so the layout element with this id must be
   * that class or a subclass, or bind fails.
   */
  @NonNull
  public final EaseImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupMemberRight;

  @NonNull
  public final ImageView ivHead;

  /**
   * Each of ivImage1 to ivImage9 is looked up separately, so adding or removing one means changing
   * the field, the constructor and bind together.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final ImageView ivImage7;

  @NonNull
  public final ImageView ivImage8;

  @NonNull
  public final ImageView ivImage9;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Only the RecyclerView itself is bound here; it has no adapter or layout manager until callers
   * set them.
   */
  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final TextView tvGroupMemberTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupRefund;

  /**
   * The vLine fields are typed as plain View, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  @NonNull
  public final View viewGroupDivider;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position, and
   * many share a type (nine ImageViews in a row), so swapping two of them here or in bind's call
   * still compiles but binds the wrong views.
   */
  private DemoActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMember,
      @NonNull ArrowItemView itemGroupClearHistory, @NonNull ArrowItemView itemGroupHistory,
      @NonNull ArrowItemView itemGroupIntroduction, @NonNull ArrowItemView itemGroupMemberManage,
      @NonNull ArrowItemView itemGroupName, @NonNull SwitchItemView itemGroupNotDisturb,
      @NonNull ArrowItemView itemGroupNotice, @NonNull SwitchItemView itemGroupOffPush,
      @NonNull ArrowItemView itemGroupShareFile, @NonNull SwitchItemView itemGroupTop,
      @NonNull EaseImageView ivGroupAvatar, @NonNull ImageView ivGroupMemberRight,
      @NonNull ImageView ivHead, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivImage4, @NonNull ImageView ivImage5,
      @NonNull ImageView ivImage6, @NonNull ImageView ivImage7, @NonNull ImageView ivImage8,
      @NonNull ImageView ivImage9, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llAll, @NonNull LinearLayout llHead,
      @NonNull RecyclerView rvList2, @NonNull EaseTitleBar titleBar, @NonNull TextView tvAll,
      @NonNull TextView tvGroupIntroduction, @NonNull TextView tvGroupInvite,
      @NonNull TextView tvGroupMemberNum, @NonNull TextView tvGroupMemberTitle,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupRefund, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine7, @NonNull View vLine8,
      @NonNull View vLine9, @NonNull View viewGroupDivider) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.clMember = clMember;
    this.itemGroupClearHistory = itemGroupClearHistory;
    this.itemGroupHistory = itemGroupHistory;
    this.itemGroupIntroduction = itemGroupIntroduction;
    this.itemGroupMemberManage = itemGroupMemberManage;
    this.itemGroupName = itemGroupName;
    this.itemGroupNotDisturb = itemGroupNotDisturb;
    this.itemGroupNotice = itemGroupNotice;
    this.itemGroupOffPush = itemGroupOffPush;
    this.itemGroupShareFile = itemGroupShareFile;
    this.itemGroupTop = itemGroupTop;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupMemberRight = ivGroupMemberRight;
    this.ivHead = ivHead;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llAll = llAll;
    this.llHead = llHead;
    this.rvList2 = rvList2;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvGroupMemberTitle = tvGroupMemberTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupRefund = tvGroupRefund;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
    this.viewGroupDivider = viewGroupDivider;
  }

  /**
   * Returns the same object bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, layout params on the layout's root
   * element that depend on a parent are not applied, and the view is not attached anywhere.
   */
  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true. With false, inflate returns the
    // layout's own root rather than the parent, and bind needs that root. Passing the parent still
    // lets the inflater build the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_detail, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The success path returns from inside this labeled block. A break skips that return and falls
    // through to the throw below.
    missingId: {
      // id is assigned before each lookup, so when a break fires it still holds the id of the view
      // that was not found.
      id = R.id.cl_group_info;
      // findChildViewById looks for the id among rootView's descendants. The cast to the local's
      // declared type happens on assignment, so a view with the right id but the wrong class
      // throws ClassCastException here instead of returning null.
      ConstraintLayout clGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGroupInfo == null) {
        break missingId;
      }

      // Example: if cl_group_info is found but cl_member is not, id equals R.id.cl_member when the
      // break runs. The error then names cl_member, and no later lookup runs. When several views
      // are missing, only the first one in this order is reported.
      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.item_group_clear_history;
      ArrowItemView itemGroupClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupClearHistory == null) {
        break missingId;
      }

      id = R.id.item_group_history;
      ArrowItemView itemGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupHistory == null) {
        break missingId;
      }

      id = R.id.item_group_introduction;
      ArrowItemView itemGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.item_group_member_manage;
      ArrowItemView itemGroupMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMemberManage == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_not_disturb;
      SwitchItemView itemGroupNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotDisturb == null) {
        break missingId;
      }

      id = R.id.item_group_notice;
      ArrowItemView itemGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotice == null) {
        break missingId;
      }

      id = R.id.item_group_off_push;
      SwitchItemView itemGroupOffPush = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupOffPush == null) {
        break missingId;
      }

      id = R.id.item_group_share_file;
      ArrowItemView itemGroupShareFile = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupShareFile == null) {
        break missingId;
      }

      id = R.id.item_group_top;
      SwitchItemView itemGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTop == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      EaseImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_member_right;
      ImageView ivGroupMemberRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMemberRight == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivImage6;
      ImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.ivImage7;
      ImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage7 == null) {
        break missingId;
      }

      id = R.id.ivImage8;
      ImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.ivImage9;
      ImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage9 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      // The id is title_bar, while the field is titleBar; the layout must use the snake_case id.
      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_invite;
      TextView tvGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_title;
      TextView tvGroupMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      TextView tvGroupRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.vLine6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.vLine7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.vLine8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.id.vLine9;
      View vLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vLine9 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 45 child views were found.
      id = R.id.view_group_divider;
      View viewGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupDivider == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another class therefore gets past the id checks and then fails with ClassCastException.
      return new DemoActivityChatGroupDetailBinding((ConstraintLayout) rootView, clGroupInfo,
          clMember, itemGroupClearHistory, itemGroupHistory, itemGroupIntroduction,
          itemGroupMemberManage, itemGroupName, itemGroupNotDisturb, itemGroupNotice,
          itemGroupOffPush, itemGroupShareFile, itemGroupTop, ivGroupAvatar, ivGroupMemberRight,
          ivHead, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7, ivImage8,
          ivImage9, ll1, ll2, ll3, llAll, llHead, rvList2, titleBar, tvAll, tvGroupIntroduction,
          tvGroupInvite, tvGroupMemberNum, tvGroupMemberTitle, tvGroupName, tvGroupRefund, vLine4,
          vLine5, vLine6, vLine7, vLine8, vLine9, viewGroupDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked exception, so callers
    // of bind and inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
