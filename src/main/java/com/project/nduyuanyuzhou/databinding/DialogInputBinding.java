/*
 * Connects the dialog_input layout, whose root is a LinearLayoutCompat, to two typed child views
 * through inflate or bind. bind looks up confirmTv and then inputEt, and throws an exception
 * naming the first one it cannot find.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final AppCompatEditText inputEt;

  /**
   * Private; reachable only from bind once both children have been found.
   */
  private DialogInputBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView confirmTv,
      @NonNull AppCompatEditText inputEt) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.inputEt = inputEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, supplies only layout params; attachment happens only through addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, even
      // when both children were found.
      return new DialogInputBinding((LinearLayoutCompat) rootView, confirmTv, inputEt);
    }
    // For example, when confirmTv exists but inputEt does not, id is R.id.inputEt, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
