/*
 * Connects the view_watch_me layout to two AppCompatTextView fields, a content text and a watch-me
 * text. inflate attaches the layout's views into a required parent and then binds that parent, so
 * the root is the caller's ViewGroup. bind looks for contentTv first and then watchMe1Tv. It
 * throws a NullPointerException naming the first of them that is absent.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

import java.util.Objects;

public final class ViewWatchMeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView watchMe1Tv;

  private ViewWatchMeBinding(@NonNull View rootView, @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatTextView watchMe1Tv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.watchMe1Tv = watchMe1Tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always attached into it, and it is then used as
    // the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_watch_me, parent);
    // Searching from the parent finds the views just added under it.
    return bind(parent);
  }

  @NonNull
  public static ViewWatchMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentTv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.watchMe1Tv;
      AppCompatTextView watchMe1Tv = ViewBindings.findChildViewById(rootView, id);
      if (watchMe1Tv == null) {
        break missingId;
      }

      // Built only once both lookups have succeeded, so neither field is ever null.
      return new ViewWatchMeBinding(rootView, contentTv, watchMe1Tv);
    }
    // id holds whichever lookup failed. For example, if only watchMe1Tv is missing, the message
    // names watchMe1Tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
