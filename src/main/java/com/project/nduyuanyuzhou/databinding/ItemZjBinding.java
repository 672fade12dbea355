/*
 * Binds the item_zj layout: one TextView, tvZc, inside a LinearLayout root, kept in final fields.
 * inflate always goes through bind, which throws when tvZc cannot be found.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ItemZjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvZc;

  private ItemZjBinding(@NonNull LinearLayout rootView, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only provides layout params; attaching is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_zj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only a null result from the single lookup reaches the code after this block.
    missingId: {
      id = R.id.tvZc;
      TextView tvZc = ViewBindings.findChildViewById(rootView, id);
      if (tvZc == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, failing with ClassCastException for any other root type.
      return new ItemZjBinding((LinearLayout) rootView, tvZc);
    }
    // Reports the missing view by its resource name, such as one ending in id/tvZc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
