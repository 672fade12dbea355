/*
 * Exposes typed references to the dialog_pl layout: the ConstraintLayout root under two names,
 * rootView and clP, plus the clP2 LinearLayout, ivAdd and the tvFs EditText. bind checks clP2,
 * ivAdd and tvFs in that order and only then constructs the holder.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogPlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clP;

  /**
   * Typed as a LinearLayout, unlike clP; the view with id clP2 in the layout must be a
   * LinearLayout or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clP2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final EditText tvFs;

  private DialogPlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clP, @NonNull LinearLayout clP2,
      @NonNull ImageView ivAdd, @NonNull EditText tvFs) {
    this.rootView = rootView;
    this.clP = clP;
    this.clP2 = clP2;
    this.ivAdd = ivAdd;
    this.tvFs = tvFs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // The root itself becomes clP with no lookup, so clP can never be reported as missing; only
      // the three children below can.
      ConstraintLayout clP = (ConstraintLayout) rootView;

      id = R.id.clP2;
      LinearLayout clP2 = ViewBindings.findChildViewById(rootView, id);
      if (clP2 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvFs;
      EditText tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      return new DialogPlBinding((ConstraintLayout) rootView, clP, clP2,
          ivAdd, tvFs);
    }
    // id holds whichever of clP2, ivAdd or tvFs failed first, for example ivAdd if clP2 was found
    // but ivAdd was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
