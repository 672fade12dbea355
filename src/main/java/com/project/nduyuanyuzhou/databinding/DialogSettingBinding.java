/*
 * Connects the dialog_setting layout to typed fields. Its views and lookups match the
 * dialog_setting22 binding, but it reads a different layout resource. Either inflate overload
 * creates the tree and delegates to bind, which resolves six children in a fixed order and builds
 * the binding through the private constructor. clGb is the root itself, not a child. If any child
 * is absent, bind throws a NullPointerException naming that id and returns no binding.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGb;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final LinearLayout llSt;

  @NonNull
  public final ImageView tvBk;

  @NonNull
  public final ImageView tvBk2;

  @NonNull
  public final TextView tvGb;

  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGb, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llGb, @NonNull LinearLayout llSt, @NonNull ImageView tvBk,
      @NonNull ImageView tvBk2, @NonNull TextView tvGb) {
    this.rootView = rootView;
    this.clGb = clGb;
    this.llBg = llBg;
    this.llGb = llGb;
    this.llSt = llSt;
    this.tvBk = tvBk;
    this.tvBk2 = tvBk2;
    this.tvGb = tvGb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets layout params come from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout clGb = (ConstraintLayout) rootView;

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.llSt;
      LinearLayout llSt = ViewBindings.findChildViewById(rootView, id);
      if (llSt == null) {
        break missingId;
      }

      id = R.id.tvBk;
      ImageView tvBk = ViewBindings.findChildViewById(rootView, id);
      if (tvBk == null) {
        break missingId;
      }

      id = R.id.tvBk2;
      ImageView tvBk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBk2 == null) {
        break missingId;
      }

      // This is the last lookup; only once tvGb is found does control reach the constructor.
      id = R.id.tvGb;
      TextView tvGb = ViewBindings.findChildViewById(rootView, id);
      if (tvGb == null) {
        break missingId;
      }

      return new DialogSettingBinding((ConstraintLayout) rootView, clGb, llBg, llGb,
          llSt, tvBk, tvBk2, tvGb);
    }
    // The failed id is turned into its resource name for the message, for example the name of llSt
    // if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
