/*
 * Binds activity_feed_listview, a LinearLayout root holding a Button and a LoadMoreListView,
 * either through inflate or directly through bind. bind finds both views by ID and throws, naming
 * the first one absent.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.utils.LoadMoreListView;

public final class ActivityFeedListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFlBack;

  /**
   * The view with ID my_list is cast to LoadMoreListView when assigned in bind, so a view of a
   * different type there fails with ClassCastException.
   */
  @NonNull
  public final LoadMoreListView myList;

  private ActivityFeedListviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnFlBack,
      @NonNull LoadMoreListView myList) {
    this.rootView = rootView;
    this.btnFlBack = btnFlBack;
    this.myList = myList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent attaches through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The IDs are btn_fl_back and my_list, not the camelCase field names.
      id = R.id.btn_fl_back;
      Button btnFlBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFlBack == null) {
        break missingId;
      }

      id = R.id.my_list;
      LoadMoreListView myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityFeedListviewBinding((LinearLayout) rootView, btnFlBack, myList);
    }
    // Turns the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
