/*
 * Binds the activity_follow layout: a LinearLayout root holding a SlidingTabLayout, a ViewPager2
 * and an included title bar wrapped in its own TitleBar2Binding. inflate creates the view tree and
 * hands it to bind. bind looks up each child, builds the nested binding, and throws with the name
 * of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Holds a nested binding object, not a view, so the title bar's inner views are reached through
   * this object.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final ViewPager2 vpOrder;

  private ActivityFollowBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TitleBar2Binding titleBar,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBar = titleBar;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only its id is checked here; TitleBar2Binding.bind on the
      // next line resolves its children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before vpOrder is looked up, so any exception that TitleBar2Binding.bind throws
      // leaves this method before vpOrder is ever checked.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.vpOrder;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and that cast only happens after all three lookups have
      // succeeded.
      return new ActivityFollowBinding((LinearLayout) rootView, slidingTabLayout, binding_titleBar,
          vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
