/*
 * Turns the activity_vip layout into one object holding typed references to a container, an
 * included title bar and ten text views. The inflate overloads create the view tree from the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding through the private constructor only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are final, so the
 * references stay fixed once the binding exists.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvJy2;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvVip;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVip,
      @NonNull TitleBar2Binding titleBar, @NonNull TextView tvChat, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvDj, @NonNull TextView tvFb,
      @NonNull TextView tvHy, @NonNull TextView tvJy, @NonNull TextView tvJy2,
      @NonNull TextView tvSj, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.titleBar = titleBar;
    this.tvChat = tvChat;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDj = tvDj;
    this.tvFb = tvFb;
    this.tvHy = tvHy;
    this.tvJy = tvJy;
    this.tvJy2 = tvJy2;
    this.tvSj = tvSj;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to create fitting layout params; attaching is done
    // by the explicit addView, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookup order is llVip, titleBar, then the text views from tvChat to tvVip, so if tvDesc2
    // and tvSj are both absent, the message names tvDesc2.
    missingId: {
      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is an included layout, so the found view is wrapped in a TitleBar2Binding, and
      // callers reach its children through that nested object.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tvHy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tvJy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tvJy2;
      TextView tvJy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJy2 == null) {
        break missingId;
      }

      id = R.id.tvSj;
      TextView tvSj = ViewBindings.findChildViewById(rootView, id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type raises a
      // ClassCastException here, even though every child was found.
      return new ActivityVipBinding((LinearLayout) rootView, llVip, binding_titleBar, tvChat,
          tvDesc, tvDesc2, tvDj, tvFb, tvHy, tvJy, tvJy2, tvSj, tvVip);
    }
    // getResourceName converts the failing int id into its package-qualified name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
