/*
 * Gives typed references to the eight child views of the demo_activity_chat_chat_room_detail
 * layout: six ArrowItemView rows, a title bar and a text view. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each ID in order and throws with the resource
 * name of the first one not found. Otherwise it passes all views to the private constructor, so a
 * returned binding has every field set and non-null.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;

public final class DemoActivityChatChatRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemChatRoomAdmins;

  @NonNull
  public final ArrowItemView itemChatRoomDescription;

  @NonNull
  public final ArrowItemView itemChatRoomId;

  @NonNull
  public final ArrowItemView itemChatRoomMembers;

  @NonNull
  public final ArrowItemView itemChatRoomName;

  @NonNull
  public final ArrowItemView itemChatRoomOwner;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvChatRoomRefund;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private DemoActivityChatChatRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemChatRoomAdmins,
      @NonNull ArrowItemView itemChatRoomDescription, @NonNull ArrowItemView itemChatRoomId,
      @NonNull ArrowItemView itemChatRoomMembers, @NonNull ArrowItemView itemChatRoomName,
      @NonNull ArrowItemView itemChatRoomOwner, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvChatRoomRefund) {
    this.rootView = rootView;
    this.itemChatRoomAdmins = itemChatRoomAdmins;
    this.itemChatRoomDescription = itemChatRoomDescription;
    this.itemChatRoomId = itemChatRoomId;
    this.itemChatRoomMembers = itemChatRoomMembers;
    this.itemChatRoomName = itemChatRoomName;
    this.itemChatRoomOwner = itemChatRoomOwner;
    this.titleBar = titleBar;
    this.tvChatRoomRefund = tvChatRoomRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from its layout_ attributes
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.demo_activity_chat_chat_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to report its ID.
    int id;
    // Each failed lookup breaks here with id still set to that lookup's ID. Example: if title_bar
    // is absent, the six item rows bind, the seventh search returns null, and the thrown message
    // names title_bar.
    missingId: {
      id = R.id.item_chat_room_admins;
      // Field names are camel-case forms of the snake_case IDs, such as item_chat_room_admins to
      // itemChatRoomAdmins. A view of another class under this ID fails at the assignment cast.
      ArrowItemView itemChatRoomAdmins = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomAdmins == null) {
        break missingId;
      }

      id = R.id.item_chat_room_description;
      ArrowItemView itemChatRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomDescription == null) {
        break missingId;
      }

      id = R.id.item_chat_room_id;
      ArrowItemView itemChatRoomId = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomId == null) {
        break missingId;
      }

      id = R.id.item_chat_room_members;
      ArrowItemView itemChatRoomMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomMembers == null) {
        break missingId;
      }

      id = R.id.item_chat_room_name;
      ArrowItemView itemChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomName == null) {
        break missingId;
      }

      id = R.id.item_chat_room_owner;
      ArrowItemView itemChatRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomOwner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_room_refund;
      TextView tvChatRoomRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomRefund == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new DemoActivityChatChatRoomDetailBinding((ConstraintLayout) rootView,
          itemChatRoomAdmins, itemChatRoomDescription, itemChatRoomId, itemChatRoomMembers,
          itemChatRoomName, itemChatRoomOwner, titleBar, tvChatRoomRefund);
    }
    // Builds the message from the full resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
