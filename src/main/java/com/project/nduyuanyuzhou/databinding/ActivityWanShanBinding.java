/*
 * Binds the activity_wan_shan layout, whose root is a LinearLayout, to fields for a rounded image,
 * two image views, four editable text fields, a text view, and an included title bar wrapped as a
 * TitleBar2Binding. inflate creates the tree and calls bind. bind resolves each id under the root
 * in field order and throws NullPointerException with the name of the first missing id, so a
 * returned instance never has a null field.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ActivityWanShanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAdd;

  @NonNull
  public final ImageView ivNam;

  @NonNull
  public final ImageView ivNv;

  @NonNull
  public final TitleBar2Binding titleBar;

  /**
   * Declared as EditText, like tvAge, tvNickname and tvPassword. The matching layout elements must
   * be EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvAgain;

  @NonNull
  public final EditText tvAge;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvZc;

  private ActivityWanShanBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAdd, @NonNull ImageView ivNam, @NonNull ImageView ivNv,
      @NonNull TitleBar2Binding titleBar, @NonNull EditText tvAgain, @NonNull EditText tvAge,
      @NonNull EditText tvNickname, @NonNull EditText tvPassword, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivNam = ivNam;
    this.ivNv = ivNv;
    this.titleBar = titleBar;
    this.tvAgain = tvAgain;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvPassword = tvPassword;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityWanShanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWanShanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, supplies layout params during inflation. attachToParent only controls
    // the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_wan_shan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWanShanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failing check breaks out of this block with id left at the failed lookup, which skips
    // the constructor call entirely.
    missingId: {
      id = R.id.ivAdd;
      RoundedImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivNam;
      ImageView ivNam = ViewBindings.findChildViewById(rootView, id);
      if (ivNam == null) {
        break missingId;
      }

      id = R.id.ivNv;
      ImageView ivNv = ViewBindings.findChildViewById(rootView, id);
      if (ivNv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included title bar. From here on, the binding keeps this nested object rather
      // than the raw view found above.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvAgain;
      EditText tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvAge;
      EditText tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvZc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this class to the type of the layout's top element; a
      // different root type throws ClassCastException here.
      return new ActivityWanShanBinding((LinearLayout) rootView, ivAdd, ivNam, ivNv,
          binding_titleBar, tvAgain, tvAge, tvNickname, tvPassword, tvZc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
