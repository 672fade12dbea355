/*
 * Binds the dialog_check layout, a ConstraintLayout root holding llGb and the TextViews tvCancle,
 * tvSp and tvTp. inflate builds the tree and hands it to bind. bind looks up llGb and the three
 * text views by ID and builds the binding only if all of them exist; the root also fills the clGb
 * field.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTp;

  private DialogCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llGb,
      @NonNull TextView tvCancle, @NonNull TextView tvSp, @NonNull TextView tvTp) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
    this.tvCancle = tvCancle;
    this.tvSp = tvSp;
    this.tvTp = tvTp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the result is the layout root. Adding to parent happens
    // below and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast directly, so a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup runs.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvSp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tvTp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      return new DialogCheckBinding((ConstraintLayout) rootView, clGb, llGb, tvCancle,
          tvSp, tvTp);
    }
    // Example: if llGb and tvCancle exist but tvSp does not, id is R.id.tvSp when the block exits,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
