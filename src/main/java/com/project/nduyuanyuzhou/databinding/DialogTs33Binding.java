/*
 * Gives typed access to the dialog_ts33 layout. bind treats the root ConstraintLayout itself as
 * clGb and looks up ivGb, llGb, tvAdd, tvCancle and tvDesc2 beneath it. inflate feeds a freshly
 * inflated root into bind, so both entry points check the layout the same way. Any missing child
 * aborts with a NullPointerException that names its id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogTs33Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: clGb and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final ConstraintLayout llGb;

  /**
   * Holds a LinearLayout even though its name starts with tv; code reading it must treat it as a
   * container, not as text.
   */
  @NonNull
  public final LinearLayout tvAdd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Private; reached only after bind has found all five children.
   */
  private DialogTs33Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGb,
      @NonNull ImageView ivGb, @NonNull ConstraintLayout llGb, @NonNull LinearLayout tvAdd,
      @NonNull TextView tvCancle, @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.ivGb = ivGb;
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
  public static DialogTs33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTs33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_ts33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTs33Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root's type is checked before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      // From here each id is stored before its search so the failure path can name it; the first
      // missing view in this order wins.
      id = R.id.ivGb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeeded; the second cast gives rootView, the same
      // object as clGb.
      return new DialogTs33Binding((ConstraintLayout) rootView, clGb, ivGb, llGb, tvAdd, tvCancle,
          tvDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
