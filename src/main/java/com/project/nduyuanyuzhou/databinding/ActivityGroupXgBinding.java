/*
 * Gives typed access to the activity_group_xg layout: a RoundedImageView, an EditText, a TextView
 * and a nested title bar binding. bind finds the four required ids in order, wraps the title bar
 * with TitleBarBinding.bind and then calls the private constructor. If any lookup fails, it throws
 * with the missing view's name.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ActivityGroupXgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rounded image view from the makeramen library, stored as found.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  /**
   * Typed as EditText, so callers can edit its text and read it back.
   */
  @NonNull
  public final EditText tvName;

  private ActivityGroupXgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCommit, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupXgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupXgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.activity_group_xg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupXgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only presence is tested here. The next line turns the view into its own binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGroupXgBinding((LinearLayout) rootView, ivHead, binding_titleBar, tvCommit,
          tvName);
    }
    // id still holds the first lookup that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
