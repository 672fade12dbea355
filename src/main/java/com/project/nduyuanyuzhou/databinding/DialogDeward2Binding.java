/*
 * Binds the dialog_deward2 layout to typed fields: a RecyclerView, three TextViews, an EditText
 * and two LinearLayouts found by id, plus tvGb, which is the root itself. The inflate overloads
 * produce the view tree and defer to bind. bind checks every required child before calling the
 * private constructor, so a constructed binding holds no null child. All fields are final, set
 * once in that constructor, and the public ones are read directly by callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogDeward2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit2;

  @NonNull
  public final LinearLayout tvFd;

  /**
   * Same object as rootView: bind stores the cast root here instead of searching for a child, so
   * anything done to tvGb applies to the whole dialog.
   */
  @NonNull
  public final ConstraintLayout tvGb;

  @NonNull
  public final LinearLayout tvGb2;

  @NonNull
  public final EditText tvLy;

  @NonNull
  public final TextView tvPrice;

  private DialogDeward2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvCommit, @NonNull TextView tvCommit2,
      @NonNull LinearLayout tvFd, @NonNull ConstraintLayout tvGb, @NonNull LinearLayout tvGb2,
      @NonNull EditText tvLy, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCommit = tvCommit;
    this.tvCommit2 = tvCommit2;
    this.tvFd = tvFd;
    this.tvGb = tvGb;
    this.tvGb2 = tvGb2;
    this.tvLy = tvLy;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the root goes.
   */
  @NonNull
  public static DialogDeward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag passed to the inflater is always false; the manual addView below does the
   * attaching, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogDeward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeward2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    // The lookup order rvList, tvCommit, tvCommit2, tvFd, tvGb2, tvLy, tvPrice decides which id is
    // reported; with tvCommit2 and tvPrice both absent, the error names tvCommit2 because the
    // block exits at the first miss.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCommit2;
      TextView tvCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit2 == null) {
        break missingId;
      }

      id = R.id.tvFd;
      LinearLayout tvFd = ViewBindings.findChildViewById(rootView, id);
      if (tvFd == null) {
        break missingId;
      }

      // No lookup and no change to id here, since the root is used directly; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast before tvGb2 is searched.
      ConstraintLayout tvGb = (ConstraintLayout) rootView;

      id = R.id.tvGb2;
      LinearLayout tvGb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGb2 == null) {
        break missingId;
      }

      id = R.id.tvLy;
      EditText tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogDeward2Binding((ConstraintLayout) rootView, rvList, tvCommit, tvCommit2, tvFd,
          tvGb, tvGb2, tvLy, tvPrice);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
