/*
 * Binds the item_who_watch_me layout, keeping the ConstraintLayout root, a ShapeableImageView and
 * two AppCompatTextViews in final fields. inflate builds the tree and passes it to bind, while
 * bind also accepts a tree built elsewhere. bind confirms that all three children exist before
 * constructing, so every field of an instance is non-null.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemWhoWatchMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so a layout that declares a plain ImageView with this ID would
   * fail the assignment inside bind.
   */
  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final AppCompatTextView timeTv;

  private ItemWhoWatchMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull AppCompatTextView nicknameTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoWatchMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoWatchMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root itself comes back; a true attachToParent
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_who_watch_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoWatchMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling out of this labeled block only happens through a break, leaving id at the lookup
    // that returned null.
    missingId: {
      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // A missing timeTv is detected only after avatarIv and nicknameTv were found, because the
      // order of lookups is fixed.
      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemWhoWatchMeBinding((ConstraintLayout) rootView, avatarIv, nicknameTv, timeTv);
    }
    // Converts the numeric ID into its resource name, such as one ending in id/timeTv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
