/*
 * Binds the activity_chat_red layout: an included title bar, three EditText inputs and three
 * TextViews under a LinearLayout root. inflate builds the tree and calls bind. bind finds the
 * title bar first and wraps it in a TitleBarBinding, then looks up the remaining views in field
 * order. Only when every lookup succeeds does the private constructor store them. The fields are
 * public and final, so screen code uses the views directly but cannot reassign them.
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

import com.project.nduyuanyuzhou.R;

public final class ActivityChatRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TitleBarBinding rather than TitleBar2Binding, so the views inside the included bar
   * are those exposed by TitleBarBinding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  /**
   * tvDesc, tvGes and tvPrice are EditTexts, so callers can read and change their text. tvCommit,
   * tvNum and tvPrice2 are plain TextViews.
   */
  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final EditText tvGes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvPrice2;

  private ActivityChatRedBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCommit, @NonNull EditText tvDesc, @NonNull EditText tvGes,
      @NonNull TextView tvNum, @NonNull EditText tvPrice, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvGes = tvGes;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method can return the LinearLayout root itself. If
    // attaching is requested, it happens next through addView.
    View root = inflater.inflate(R.layout.activity_chat_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The title bar is checked first, so a layout missing both it and tvCommit reports titleBar.
    // After any break, id holds the view that was absent.
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs before tvCommit is searched. Anything it throws leaves this method
      // before the remaining checks.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      EditText tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGes;
      EditText tvGes = ViewBindings.findChildViewById(rootView, id);
      if (tvGes == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found. A root of another type
      // throws ClassCastException here.
      return new ActivityChatRedBinding((LinearLayout) rootView, binding_titleBar, tvCommit, tvDesc,
          tvGes, tvNum, tvPrice, tvPrice2);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
