/*
 * Binds the dialog_edit layout to typed fields: a LinearLayout, two TextViews and an EditText
 * found by id, plus clGb, which is the root itself. Both inflate overloads build the tree from
 * R.layout.dialog_edit and hand it to bind. bind validates the children in a fixed order and
 * constructs the instance only when all are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cast root, so clGb and getRoot are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final EditText tvNum;

  private DialogEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llGb, @NonNull TextView tvAdd,
      @NonNull TextView tvCancle, @NonNull EditText tvNum) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs only when attachToParent is true, and then the
   * parent must be non-null.
   */
  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    // The lookup order llGb, tvAdd, tvCancle, tvNum decides the reported id; if tvAdd and tvNum
    // are both absent, the block exits at tvAdd and the error names only that id.
    missingId: {
      // A root of the wrong type throws ClassCastException here, before any id is assigned.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      // A view under this id that is not an EditText fails with ClassCastException here rather
      // than with the missing-view error.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView is passed both as the root and as
      // clGb.
      return new DialogEditBinding((ConstraintLayout) rootView, clGb, llGb, tvAdd, tvCancle, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
