/*
 * Binds the dialog_caozuo layout: a ConstraintLayout root, the LinearLayout llGb and two
 * TextViews. inflate creates the tree and calls bind, which returns a binding only when llGb,
 * tvFuz and tvSex are all found. Otherwise it throws, naming the first absent one.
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

public final class DialogCaozuoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and clGb are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final TextView tvFuz;

  @NonNull
  public final TextView tvSex;

  private DialogCaozuoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llGb,
      @NonNull TextView tvFuz, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llGb = llGb;
    this.tvFuz = tvFuz;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaozuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaozuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, when requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_caozuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaozuoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clGb is taken from the root itself rather than searched for, since the child search looks
      // only below the root; it therefore can never be the missing view.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.tvFuz;
      TextView tvFuz = ViewBindings.findChildViewById(rootView, id);
      if (tvFuz == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      return new DialogCaozuoBinding((ConstraintLayout) rootView, clGb, llGb, tvFuz,
          tvSex);
    }
    // Example: a layout lacking tvFuz leaves id at R.id.tvFuz, and that resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
