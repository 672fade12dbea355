/*
 * Binds the dialog_dj layout, whose only looked-up child is llGb, while llC is the root itself.
 * Both inflate overloads build the tree from R.layout.dialog_dj and hand it to bind, which checks
 * llGb before calling the private constructor.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cast root, so llC and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout llC;

  @NonNull
  public final LinearLayout llGb;

  private DialogDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llC, @NonNull LinearLayout llGb) {
    this.rootView = rootView;
    this.llC = llC;
    this.llGb = llGb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag false, then adds the root to the parent itself; attachToParent
   * true therefore needs a non-null parent.
   */
  @NonNull
  public static DialogDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDjBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error with the last looked-up id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id
      // lookup.
      ConstraintLayout llC = (ConstraintLayout) rootView;

      id = R.id.llGb;
      // This is the only lookup that can fail, so a missing-view error from this class always
      // names llGb.
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      return new DialogDjBinding((ConstraintLayout) rootView, llC, llGb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
