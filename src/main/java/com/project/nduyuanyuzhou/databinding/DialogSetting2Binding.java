/*
 * Wraps the dialog_setting2 layout, whose binding keeps only its root ConstraintLayout and no
 * child views, so bind does no id lookups. Both inflate overloads end in bind, which checks the
 * root for null and casts it.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.project.nduyuanyuzhou.R;

public final class DialogSetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSetting2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetting2Binding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time. This check turns a null root into an
    // exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new DialogSetting2Binding((ConstraintLayout) rootView);
  }
}
