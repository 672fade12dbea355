/*
 * Gives typed access to the dialog_ts layout. bind uses the root ConstraintLayout as clGb and
 * requires llGb, tvAdd, tvCancle and tvDesc2 beneath it. inflate creates that tree and passes it
 * to bind, so both entry points share one check. Any missing child stops construction with a
 * NullPointerException naming its id.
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

public final class DialogTsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself; clGb and getRoot() refer to the same object.
   */
  @NonNull
  public final ConstraintLayout clGb;

  /**
   * A LinearLayout here, whereas DialogTs3Binding types llGb as ConstraintLayout and tvAdd as
   * LinearLayout; the field names match, but the types differ between the two bindings.
   */
  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDesc2;

  private DialogTsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull LinearLayout llGb, @NonNull TextView tvAdd, @NonNull TextView tvCancle,
      @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below does the attaching, so
    // bind receives this layout's root.
    View root = inflater.inflate(R.layout.dialog_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view not found.
    missingId: {
      // Checks the root's type up front; a different root class throws ClassCastException before
      // any id check.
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

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new DialogTsBinding((ConstraintLayout) rootView, clGb, llGb, tvAdd, tvCancle, tvDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
