/*
 * Binds the activity_city layout: an EditText, a RecyclerView, an included title bar and a
 * TextView under a LinearLayout root. inflate creates the tree, and bind looks up etCity, rvList,
 * titleBar and tvDq in that order, wrapping titleBar in TitleBar2Binding. It then builds the
 * instance through the private constructor. The first view that cannot be found stops the bind
 * with a NullPointerException carrying its resource name.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as TitleBar2Binding, so the views inside the include are reached through that binding's
   * fields.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvDq;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull RecyclerView rvList, @NonNull TitleBar2Binding titleBar, @NonNull TextView tvDq) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvDq = tvDq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root is returned and not the parent;
    // attaching, if asked, follows through addView.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Suppose etCity and rvList exist but the title bar does not. The break then leaves id at
    // R.id.titleBar, and tvDq is never searched.
    missingId: {
      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is wrapped only after it is found, and tvDq is checked afterwards. Anything
      // TitleBar2Binding.bind throws leaves this method first.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvDq;
      TextView tvDq = ViewBindings.findChildViewById(rootView, id);
      if (tvDq == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new ActivityCityBinding((LinearLayout) rootView, etCity, rvList, binding_titleBar,
          tvDq);
    }
    // Converts the failing id into its package:type/name resource string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
