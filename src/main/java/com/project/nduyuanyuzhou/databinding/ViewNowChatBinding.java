/*
 * Connects the view_now_chat layout to a single AppCompatImageView field. inflate adds the
 * layout's views to a required parent and binds that parent, so getRoot returns the caller's
 * ViewGroup. bind fails with a NullPointerException naming chatIv if that id is not found under
 * the root.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

import java.util.Objects;

public final class ViewNowChatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView chatIv;

  private ViewNowChatBinding(@NonNull View rootView, @NonNull AppCompatImageView chatIv) {
    this.rootView = rootView;
    this.chatIv = chatIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of failing inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_now_chat, parent);
    // The parent is bound, not the inflated view, because the two-argument inflate attaches the
    // views into parent.
    return bind(parent);
  }

  @NonNull
  public static ViewNowChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatIv;
      // The lookup is generic, so if the view found under this id has a different type, the
      // assignment throws a ClassCastException.
      AppCompatImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      return new ViewNowChatBinding(rootView, chatIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
