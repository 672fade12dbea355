/*
 * Gathers the views of the activity_my_chat layout into typed final fields: a title bar binding
 * and six text views under a LinearLayout root. Both inflate overloads end in bind, and bind can
 * also be called on a view tree that already exists. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent, so any instance it returns holds every
 * view.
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

public final class ActivityMyChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvKef;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvYx;

  @NonNull
  public final TextView tvZuoji;

  private ActivityMyChatBinding(@NonNull LinearLayout rootView, @NonNull TitleBar2Binding titleBar,
      @NonNull TextView tvKef, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvWx, @NonNull TextView tvYx, @NonNull TextView tvZuoji) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvKef = tvKef;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
    this.tvYx = tvYx;
    this.tvZuoji = tvZuoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, so the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the addView below does the attaching. When attachToParent
    // is true a non-null parent is required, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is kept as its own binding, built from the view found under R.id.titleBar.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvKef;
      TextView tvKef = ViewBindings.findChildViewById(rootView, id);
      if (tvKef == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvYx;
      TextView tvYx = ViewBindings.findChildViewById(rootView, id);
      if (tvYx == null) {
        break missingId;
      }

      id = R.id.tvZuoji;
      TextView tvZuoji = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoji == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top element of the layout is not a
      // LinearLayout.
      return new ActivityMyChatBinding((LinearLayout) rootView, binding_titleBar, tvKef, tvPhone,
          tvQq, tvWx, tvYx, tvZuoji);
    }
    // id holds the last value set before the break. If tvKef is found but tvPhone is not, id is
    // R.id.tvPhone and the message ends with its resource name, of the form package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
