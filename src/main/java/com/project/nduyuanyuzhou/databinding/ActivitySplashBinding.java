/*
 * Wraps the activity_splash layout, whose root LinearLayout is itself the one exposed view.
 * Because of that, bind does no child lookup and cannot report a missing id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.nduyuanyuzhou.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flashView;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flashView) {
    this.rootView = rootView;
    this.flashView = flashView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The only check here is for a null root, which throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flashView is the root cast to LinearLayout, so getRoot and flashView return the same object.
    // A root of another type fails with a ClassCastException.
    LinearLayout flashView = (LinearLayout) rootView;

    return new ActivitySplashBinding((LinearLayout) rootView, flashView);
  }
}
