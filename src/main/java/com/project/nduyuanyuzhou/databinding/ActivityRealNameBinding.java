/*
 * Wraps the activity_real_name layout in a holder of typed view references, so callers reach its
 * two edit fields, two images, title bar, three text views and two line views without repeated id
 * lookups. Both inflate overloads build the view tree and then pass its root to bind. bind
 * resolves every child by id in a fixed order and throws at the first one absent. The private
 * constructor sets all references once and they never change, so a holder stays tied to the tree
 * it came from.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  /**
   * Held as its own binding rather than a plain View, so views inside the title bar are reached
   * through titleBar and not from this class.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull EditText etNickname, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvCommit, @NonNull TextView tvHead,
      @NonNull TextView tvHead2, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etId = etId;
    this.etNickname = etNickname;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvHead = tvHead;
    this.tvHead2 = tvHead2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards, while parent still
   * supplies the root's layout parameters. When attachToParent is true, parent must be non-null,
   * or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block ends at the first missing view: break skips the return and leaves id
    // holding that view's id. For example, if etId is found but etNickname is not, id is
    // R.id.etNickname, the image lookups never run, and the message names etNickname.
    missingId: {
      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tvCommit is looked up, so the nested binding is built even when a later lookup
      // then fails.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHead2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRealNameBinding((LinearLayout) rootView, etId, etNickname, ivImage,
          ivImage2, binding_titleBar, tvCommit, tvHead, tvHead2, vLine, vLine2);
    }
    // Reached only through a break, so id is the first view that was not found; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
