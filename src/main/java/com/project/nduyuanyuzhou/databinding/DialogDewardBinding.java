/*
 * Binds the dialog_deward layout to typed fields: two LinearLayouts, a RecyclerView, three
 * TextViews and an EditText found by id, plus llGl, which is the root itself. Either inflate
 * overload builds the tree from R.layout.dialog_deward and passes it to bind. bind validates each
 * child in a fixed order and creates the instance only when all are present; otherwise it throws
 * naming the first missing id.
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

public final class DialogDewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root, not from a lookup, so llGl and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llGl;

  @NonNull
  public final LinearLayout llGl2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit2;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final LinearLayout tvFd;

  @NonNull
  public final EditText tvLy;

  private DialogDewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGl, @NonNull LinearLayout llGl2, @NonNull RecyclerView rvList,
      @NonNull TextView tvCommit, @NonNull TextView tvCommit2, @NonNull TextView tvDq,
      @NonNull LinearLayout tvFd, @NonNull EditText tvLy) {
    this.rootView = rootView;
    this.llGl = llGl;
    this.llGl2 = llGl2;
    this.rvList = rvList;
    this.tvCommit = tvCommit;
    this.tvCommit2 = tvCommit2;
    this.tvDq = tvDq;
    this.tvFd = tvFd;
    this.tvLy = tvLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogDewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when attachToParent is true, which
   * requires a non-null parent in that case.
   */
  @NonNull
  public static DialogDewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDewardBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    // The lookup order llGl2, rvList, tvCommit, tvCommit2, tvDq, tvFd, tvLy decides which id is
    // reported; if rvList and tvDq are both missing, the block exits at rvList and only that id
    // appears in the error.
    missingId: {
      // This cast runs before id gets its first value; a root of the wrong type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout llGl = (ConstraintLayout) rootView;

      id = R.id.llGl2;
      LinearLayout llGl2 = ViewBindings.findChildViewById(rootView, id);
      if (llGl2 == null) {
        break missingId;
      }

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

      id = R.id.tvDq;
      TextView tvDq = ViewBindings.findChildViewById(rootView, id);
      if (tvDq == null) {
        break missingId;
      }

      id = R.id.tvFd;
      LinearLayout tvFd = ViewBindings.findChildViewById(rootView, id);
      if (tvFd == null) {
        break missingId;
      }

      id = R.id.tvLy;
      EditText tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llGl, because both refer to the
      // same view.
      return new DialogDewardBinding((ConstraintLayout) rootView, llGl, llGl2, rvList, tvCommit,
          tvCommit2, tvDq, tvFd, tvLy);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
