/*
 * Gives typed access to the privacy index layout: a title bar and two arrow items. inflate builds
 * the tree and passes it to bind. bind looks up the three children in a fixed order and either
 * returns a binding holding them or throws, naming the first one not found.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;

public final class DemoActivityPrivacyIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemBlackManager;

  @NonNull
  public final ArrowItemView itemEquipmentManager;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityPrivacyIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemBlackManager, @NonNull ArrowItemView itemEquipmentManager,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemBlackManager = itemBlackManager;
    this.itemEquipmentManager = itemEquipmentManager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityPrivacyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here with addView rather than by the inflater, so bind always gets
   * the layout root; true with a null parent fails at addView.
   */
  @NonNull
  public static DemoActivityPrivacyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_privacy_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityPrivacyIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup; id then still holds that view's
    // ID for the error below.
    missingId: {
      id = R.id.item_black_manager;
      ArrowItemView itemBlackManager = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackManager == null) {
        break missingId;
      }

      id = R.id.item_equipment_manager;
      ArrowItemView itemEquipmentManager = ViewBindings.findChildViewById(rootView, id);
      if (itemEquipmentManager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new DemoActivityPrivacyIndexBinding((ConstraintLayout) rootView, itemBlackManager,
          itemEquipmentManager, titleBar);
    }
    // getResourceName yields a name of the form package:id/entry; it ends in
    // id/item_equipment_manager when that item is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
