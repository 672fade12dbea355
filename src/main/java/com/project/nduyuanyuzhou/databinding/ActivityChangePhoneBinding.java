/*
 * Holds typed references to the views of the activity_change_phone layout, so screen code needs no
 * findViewById calls or casts. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, wraps the included title bar in its own
 * TitleBar2Binding, and only then calls the private constructor. Every reference is final and set
 * once, so an instance stays tied to the one tree it was bound to. getRoot returns the
 * LinearLayout at the top of that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView getCode2;

  /**
   * This is a binding for the included title bar, not a plain View, so the views inside that bar
   * are reached through this object.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone2;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView getCode, @NonNull TextView getCode2,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCommit, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.getCode2 = getCode2;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. The parent is still passed in so it can shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view.
    // The checks therefore run in field order, and the first absent view is the one reported. For
    // example, if etCode is found but etPhone is not, id is R.id.etPhone at the break and the
    // later views are never searched.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.getCode2;
      TextView getCode2 = ViewBindings.findChildViewById(rootView, id);
      if (getCode2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after titleBar is found. Anything TitleBar2Binding.bind throws leaves this
      // method unchanged, before tvCommit and tvPhone2 are looked up.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all seven children were found.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, etCode, etPhone, getCode,
          getCode2, binding_titleBar, tvCommit, tvPhone2);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
