/*
 * Binds the dialog_choose_voice layout: a ConstraintLayout root and three TextViews, cancelTv,
 * chooseTv and recordingTv. inflate creates the tree and calls bind. bind requires all three IDs
 * under the root and throws with the missing view's resource name if one is absent.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogChooseVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final TextView recordingTv;

  private DialogChooseVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView chooseTv, @NonNull TextView recordingTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chooseTv = chooseTv;
    this.recordingTv = recordingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind gets the layout root; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_choose_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancelTv, chooseTv, recordingTv; the first one that returns null
    // breaks out with id still set to its ID.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chooseTv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.recordingTv;
      TextView recordingTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other.
      return new DialogChooseVoiceBinding((ConstraintLayout) rootView, cancelTv, chooseTv,
          recordingTv);
    }
    // Example: if only recordingTv is missing, the message ends with its package:id/recordingTv
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
