/*
 * Connects the view_expandable layout to two typed TextView fields, a content text and an
 * expansion text. inflate puts the layout's views into a required parent and then binds that
 * parent. As a result, the binding's root is the caller's ViewGroup, not a newly created view.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

import java.util.Objects;

public final class ViewExpandableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView vExpansion;

  private ViewExpandableBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView vExpansion) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vExpansion = vExpansion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate always attaches to the parent, so the layout's views become
    // children of parent.
    inflater.inflate(R.layout.view_expandable, parent);
    // Binding the parent means the lookups search its whole subtree. Any other children the parent
    // already holds are searched as well.
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_expansion;
      TextView vExpansion = ViewBindings.findChildViewById(rootView, id);
      if (vExpansion == null) {
        break missingId;
      }

      return new ViewExpandableBinding(rootView, tvContent, vExpansion);
    }
    // tv_content is checked first, so if both views are missing, only tv_content's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
