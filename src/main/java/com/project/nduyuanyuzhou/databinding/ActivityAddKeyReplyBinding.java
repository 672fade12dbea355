/*
 * Binds the activity_add_key_reply layout, a LinearLayoutCompat root holding four
 * AppCompatTextViews, two AppCompatEditTexts, two LinearLayoutCompat rows, a RecyclerView and an
 * included title bar. bind resolves ten ids in order. Nine are kept as views, while the title bar
 * view is first wrapped in a TitleBar2Binding and that nested binding is stored instead. Any
 * missing id stops binding with a NullPointerException naming it, so a returned instance has every
 * field set.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityAddKeyReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addTv;

  @NonNull
  public final AppCompatEditText contentEt;

  @NonNull
  public final LinearLayoutCompat keyLL;

  @NonNull
  public final AppCompatTextView keyTv;

  @NonNull
  public final AppCompatEditText numberEt;

  @NonNull
  public final LinearLayoutCompat orderLL;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView replyWordTv;

  /**
   * Holds the nested binding rather than a View, so code that needs the title bar's widgets goes
   * through this object.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so the only way to obtain an instance is bind, which has checked each argument for
   * null.
   */
  private ActivityAddKeyReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addTv, @NonNull AppCompatEditText contentEt,
      @NonNull LinearLayoutCompat keyLL, @NonNull AppCompatTextView keyTv,
      @NonNull AppCompatEditText numberEt, @NonNull LinearLayoutCompat orderLL,
      @NonNull RecyclerView rcv, @NonNull AppCompatTextView replyWordTv,
      @NonNull TitleBar2Binding titleBar, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.contentEt = contentEt;
    this.keyLL = keyLL;
    this.keyTv = keyTv;
    this.numberEt = numberEt;
    this.orderLL = orderLL;
    this.rcv = rcv;
    this.replyWordTv = replyWordTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKeyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKeyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root, which bind needs. The parent only
    // supplies layout params until addView attaches the root when asked. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_key_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKeyReplyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addTv;
      // Each lookup result is cast on assignment, so a view of another class under this id throws
      // ClassCastException. The checks run in field order, and the error names the first missing
      // id.
      AppCompatTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.contentEt;
      AppCompatEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.keyLL;
      LinearLayoutCompat keyLL = ViewBindings.findChildViewById(rootView, id);
      if (keyLL == null) {
        break missingId;
      }

      id = R.id.keyTv;
      AppCompatTextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.numberEt;
      AppCompatEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.orderLL;
      LinearLayoutCompat orderLL = ViewBindings.findChildViewById(rootView, id);
      if (orderLL == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.replyWordTv;
      AppCompatTextView replyWordTv = ViewBindings.findChildViewById(rootView, id);
      if (replyWordTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as a plain View because it is only passed to TitleBar2Binding.bind. Anything that
      // call throws propagates before titleTv is checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a plain LinearLayout or any other root class
      // throws ClassCastException.
      return new ActivityAddKeyReplyBinding((LinearLayoutCompat) rootView, addTv, contentEt, keyLL,
          keyTv, numberEt, orderLL, rcv, replyWordTv, binding_titleBar, titleTv);
    }
    // getResourceName yields the id's package:type/entry name for the message, and it throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
