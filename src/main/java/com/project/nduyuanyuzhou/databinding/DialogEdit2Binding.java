/*
 * Binds the dialog_edit2 layout to typed fields: a LinearLayout, three TextViews and an EditText
 * found by id, plus clGb, which is the root itself. Either inflate overload builds the tree from
 * R.layout.dialog_edit2 and passes it to bind. bind resolves each child in a fixed order and
 * builds the instance only when every lookup succeeds; otherwise it throws naming the first
 * missing id.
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

public final class DialogEdit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast root, not looked up, so clGb is the same view that getRoot returns.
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

  @NonNull
  public final TextView tvNum2;

  private DialogEdit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llGb, @NonNull TextView tvAdd,
      @NonNull TextView tvCancle, @NonNull EditText tvNum, @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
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
  public static DialogEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag false and then adds the root by hand; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static DialogEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdit2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    // The lookup order llGb, tvAdd, tvCancle, tvNum, tvNum2 decides which id is reported; with
    // tvAdd and tvNum both missing, the error names tvAdd because the block exits at the first
    // null.
    missingId: {
      // Runs before id is assigned; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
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
      // A view with this id that is not an EditText throws ClassCastException at this assignment.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      return new DialogEdit2Binding((ConstraintLayout) rootView, clGb, llGb, tvAdd, tvCancle, tvNum,
          tvNum2);
    }
    // Reached only by a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
