/*
 * Holds typed references to the views of the offline push settings layout so callers skip repeated
 * lookups. The inflate methods build the view tree and pass it to bind. bind finds each required
 * child by ID and throws if one is absent; otherwise it returns an instance whose final fields
 * never change. getRoot returns the top LinearLayout, which is also exposed as
 * activityOfflinePushSettings.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;
import com.project.nduyuanyuzhou.chat.common.widget.SwitchItemView;

public final class DemoActivityOfflinePushSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for it among
   * the children.
   */
  @NonNull
  public final LinearLayout activityOfflinePushSettings;

  @NonNull
  public final ArrowItemView itemPushTimeRange;

  @NonNull
  public final SwitchItemView rlCustomServer;

  @NonNull
  public final SwitchItemView switchPushNoDisturb;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityOfflinePushSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOfflinePushSettings,
      @NonNull ArrowItemView itemPushTimeRange, @NonNull SwitchItemView rlCustomServer,
      @NonNull SwitchItemView switchPushNoDisturb, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.activityOfflinePushSettings = activityOfflinePushSettings;
    this.itemPushTimeRange = itemPushTimeRange;
    this.rlCustomServer = rlCustomServer;
    this.switchPushNoDisturb = switchPushNoDisturb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so bind sees the new layout root
   * itself; parent, when given, only supplies layout params. Passing true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static DemoActivityOfflinePushSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_offline_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout; no ID check is made here
    // because this view is the root.
    LinearLayout activityOfflinePushSettings = (LinearLayout) rootView;

    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out, id
    // still names the first missing view in this order.
    missingId: {
      id = R.id.item_push_time_range;
      ArrowItemView itemPushTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemPushTimeRange == null) {
        break missingId;
      }

      id = R.id.rl_custom_server;
      SwitchItemView rlCustomServer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomServer == null) {
        break missingId;
      }

      id = R.id.switch_push_no_disturb;
      SwitchItemView switchPushNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNoDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityOfflinePushSettingsBinding((LinearLayout) rootView,
          activityOfflinePushSettings, itemPushTimeRange, rlCustomServer, switchPushNoDisturb,
          titleBar);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/rl_custom_server, so
    // the message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
