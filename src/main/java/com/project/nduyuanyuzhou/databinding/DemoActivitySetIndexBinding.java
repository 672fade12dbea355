/*
 * Provides typed access to the settings index layout: a logout button, four arrow items and a
 * title bar, under a ConstraintLayout root. inflate creates the views and passes them to bind.
 * bind finds the six children by ID in a fixed order and either returns a binding holding all of
 * them or throws, naming the first one not found. Instances are built only through bind, and their
 * fields are final.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;

public final class DemoActivitySetIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ArrowItemView itemCommonSet;

  @NonNull
  public final ArrowItemView itemNotification;

  @NonNull
  public final ArrowItemView itemPrivacy;

  @NonNull
  public final ArrowItemView itemSecurity;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivitySetIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull ArrowItemView itemCommonSet,
      @NonNull ArrowItemView itemNotification, @NonNull ArrowItemView itemPrivacy,
      @NonNull ArrowItemView itemSecurity, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.itemCommonSet = itemCommonSet;
    this.itemNotification = itemNotification;
    this.itemPrivacy = itemPrivacy;
    this.itemSecurity = itemSecurity;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySetIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never given to the inflater; when true, the view is added to parent below,
   * which throws a NullPointerException if parent is null. Either way bind receives the layout
   * root.
   */
  @NonNull
  public static DemoActivitySetIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_set_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySetIndexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_logout, item_common_set, item_notification, item_privacy, item_security,
    // title_bar. id is set before each one, so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.item_common_set;
      ArrowItemView itemCommonSet = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonSet == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ArrowItemView itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      ArrowItemView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_security;
      ArrowItemView itemSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DemoActivitySetIndexBinding((ConstraintLayout) rootView, btnLogout, itemCommonSet,
          itemNotification, itemPrivacy, itemSecurity, titleBar);
    }
    // The remaining ID becomes a name such as one ending in id/item_privacy, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
