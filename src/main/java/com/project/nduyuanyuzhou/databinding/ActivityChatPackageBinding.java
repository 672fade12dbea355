/*
 * Exposes the views of the activity_chat_package layout: two AppCompatTextViews and a
 * RecyclerView. The root here is a LinearLayoutCompat rather than a plain LinearLayout. Both
 * inflate overloads end in bind, which looks up balanceTv, buyTv and rcv in that order and builds
 * an instance only once all three are present; otherwise it throws a NullPointerException naming
 * the first missing id. getRoot returns the root typed as LinearLayoutCompat, so callers can use
 * it without a cast.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityChatPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView buyTv;

  @NonNull
  public final RecyclerView rcv;

  private ActivityChatPackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView buyTv,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.buyTv = buyTv;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_package, parent, false);
    // parent is dereferenced only here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPackageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, with balanceTv
    // present and buyTv absent, the message names buyTv and rcv is never searched.
    missingId: {
      id = R.id.balanceTv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.buyTv;
      AppCompatTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // Casts to LinearLayoutCompat, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityChatPackageBinding((LinearLayoutCompat) rootView, balanceTv, buyTv, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name taken from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
