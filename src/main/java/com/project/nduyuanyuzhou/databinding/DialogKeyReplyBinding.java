/*
 * Connects the dialog_key_reply layout, whose root is a LinearLayoutCompat, to three
 * AppCompatTextView children. Both inflate overloads delegate to bind, which looks up cancelTv,
 * selectTv and watchTv in that order. The first id with no match stops binding with an exception
 * that names it.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class DialogKeyReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView selectTv;

  @NonNull
  public final AppCompatTextView watchTv;

  /**
   * Private; only bind constructs instances, and it does so after all three lookups succeed.
   */
  private DialogKeyReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull AppCompatTextView selectTv,
      @NonNull AppCompatTextView watchTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.selectTv = selectTv;
    this.watchTv = watchTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root and giving it layout params are up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies only layout params; the view is attached solely by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_key_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTv;
      // findChildViewById casts to AppCompatTextView here, so a plain TextView carrying this id
      // would throw ClassCastException rather than be reported as missing.
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.selectTv;
      AppCompatTextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.watchTv;
      AppCompatTextView watchTv = ViewBindings.findChildViewById(rootView, id);
      if (watchTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new DialogKeyReplyBinding((LinearLayoutCompat) rootView, cancelTv, selectTv, watchTv);
    }
    // For example, with cancelTv and selectTv present but watchTv absent, id is R.id.watchTv and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
