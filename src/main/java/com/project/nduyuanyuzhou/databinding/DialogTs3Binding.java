/*
 * Gives typed access to the dialog_ts3 layout. bind uses the root ConstraintLayout as clGb and
 * requires llGb, tvAdd, tvCancle and tvDesc2 beneath it. inflate creates that tree and passes it
 * to bind. The layout and field types match those of the dialog_ts33 binding minus ivGb.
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

public final class DialogTs3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final ConstraintLayout llGb;

  /**
   * A LinearLayout here; in DialogTsBinding the same field name holds a TextView, so code that
   * takes either binding cannot treat the two interchangeably.
   */
  @NonNull
  public final LinearLayout tvAdd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDesc2;

  private DialogTs3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull ConstraintLayout llGb, @NonNull LinearLayout tvAdd, @NonNull TextView tvCancle,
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
  public static DialogTs3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is always the layout's root, never
    // the parent.
    View root = inflater.inflate(R.layout.dialog_ts3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTs3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup; a null result breaks out of this block with id naming the
    // absent view.
    missingId: {
      // Fails with ClassCastException at once if the root is not a ConstraintLayout.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.llGb;
      ConstraintLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      LinearLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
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

      // All four lookups passed; rootView and clGb end up as one object.
      return new DialogTs3Binding((ConstraintLayout) rootView, clGb, llGb, tvAdd, tvCancle,
          tvDesc2);
    }
    // For example, a layout lacking tvCancle yields a message ending in id/tvCancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
