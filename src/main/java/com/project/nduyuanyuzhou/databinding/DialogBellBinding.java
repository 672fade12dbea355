/*
 * Gives typed, non-null access to the seven child views of the dialog_bell layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by ID and only then calls the private constructor. bind can also wrap
 * a tree inflated elsewhere. Callers display getRoot and read the public fields.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.project.nduyuanyuzhou.R;

public final class DialogBellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final AppCompatImageView avatarBgIv;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatImageView chatBgIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView weightTv;

  private DialogBellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull AppCompatImageView avatarBgIv, @NonNull ShapeableImageView avatarIv,
      @NonNull AppCompatImageView chatBgIv, @NonNull AppCompatImageView closeIv,
      @NonNull TextView heightTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.avatarBgIv = avatarBgIv;
    this.avatarIv = avatarIv;
    this.chatBgIv = chatBgIv;
    this.closeIv = closeIv;
    this.heightTv = heightTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root rather than the
    // parent, which is the view bind expects. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_bell, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view in this fixed order.
    missingId: {
      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avatarBgIv;
      AppCompatImageView avatarBgIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBgIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.chatBgIv;
      AppCompatImageView chatBgIv = ViewBindings.findChildViewById(rootView, id);
      if (chatBgIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.heightTv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.weightTv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new DialogBellBinding((ConstraintLayout) rootView, ageTv, avatarBgIv, avatarIv,
          chatBgIv, closeIv, heightTv, weightTv);
    }
    // Example: if ageTv is found but avatarBgIv is not, id still holds R.id.avatarBgIv, and the
    // message ends with its full resource name in package:id/avatarBgIv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
