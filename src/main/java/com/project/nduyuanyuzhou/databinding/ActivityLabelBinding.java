/*
 * Inflates the activity_label layout and binds one RecyclerView and two TextViews into one object.
 * bind checks rlBq, tvCommit and tvCommit2 in that order and throws a NullPointerException naming
 * the first one that is missing. The inflate methods are thin wrappers that create the tree and
 * pass its root to bind.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlBq;

  @NonNull
  public final TextView tvCommit;

  /**
   * tvCommit and tvCommit2 are looked up under separate ids, so a layout that contains only
   * tvCommit still fails, naming tvCommit2.
   */
  @NonNull
  public final TextView tvCommit2;

  private ActivityLabelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlBq,
      @NonNull TextView tvCommit, @NonNull TextView tvCommit2) {
    this.rootView = rootView;
    this.rlBq = rlBq;
    this.tvCommit = tvCommit;
    this.tvCommit2 = tvCommit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlBq;
      RecyclerView rlBq = ViewBindings.findChildViewById(rootView, id);
      if (rlBq == null) {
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

      // All three views were found; the root must also be a LinearLayout for this cast to succeed.
      return new ActivityLabelBinding((LinearLayout) rootView, rlBq, tvCommit, tvCommit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
