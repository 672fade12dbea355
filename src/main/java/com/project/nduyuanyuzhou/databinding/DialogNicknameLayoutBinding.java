/*
 * Holds typed handles to the dialog_nickname_layout views: a LinearLayout root, two TextViews and
 * an EditText. Inflating goes through bind, which checks btnCancel, etInputName and submitBtn in
 * that order and builds the holder only when all three are present.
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

public final class DialogNicknameLayoutBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; bind casts to it only after all three children are
   * found, so a wrong root type is detected last.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final TextView submitBtn;

  private DialogNicknameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull EditText etInputName, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etInputName = etInputName;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false so the root is added to parent at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.dialog_nickname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameLayoutBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // If several children are missing, the first in this order is reported, for example
      // btnCancel before submitBtn.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etInputName;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new DialogNicknameLayoutBinding((LinearLayout) rootView, btnCancel, etInputName,
          submitBtn);
    }
    // Here id is always one of the three R.id values just tried, so getResourceName receives an id
    // that exists in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
