/*
 * Binds the dialog_edit22 layout to typed fields: a LinearLayout, four TextViews and an EditText
 * found by id, plus clGb, which is the root itself. The inflate overloads build the tree from
 * R.layout.dialog_edit22 and defer to bind. bind checks the children in a fixed order and
 * constructs the instance only when all are found; otherwise it throws naming the first missing
 * id. The fields are final and public, so callers read them directly.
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

public final class DialogEdit22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cast root rather than a looked-up child, so clGb and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancle;

  /**
   * Typed as EditText, unlike the other text fields, so callers can read input from it.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvNum2;

  private DialogEdit22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llGb, @NonNull TextView titleTv,
      @NonNull TextView tvAdd, @NonNull TextView tvCancle, @NonNull EditText tvNum,
      @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
    this.titleTv = titleTv;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdit22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by addView only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static DialogEdit22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdit22Binding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    // The lookup order llGb, titleTv, tvAdd, tvCancle, tvNum, tvNum2 decides the reported id; if
    // titleTv and tvNum2 are both absent, the block exits at titleTv and the error names it alone.
    missingId: {
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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
      // A view under this id that is not an EditText fails with ClassCastException at this
      // assignment, not with the missing-view error.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clGb.
      return new DialogEdit22Binding((ConstraintLayout) rootView, clGb, llGb, titleTv, tvAdd,
          tvCancle, tvNum, tvNum2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
