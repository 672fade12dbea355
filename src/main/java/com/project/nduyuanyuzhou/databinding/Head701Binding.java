/*
 * Wraps the head701 layout: a RoundedImageView, a WebView and four text views beneath a
 * LinearLayout root. bind looks up the six children in a fixed order inside a labeled block and
 * returns the binding only when every one is found. The first null lookup aborts with a
 * NullPointerException naming that view's resource id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class Head701Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView shareNum;

  /**
   * Typed as WebView, not TextView; bind looks it up under R.id.tvContent and stores it with that
   * type.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvName;

  private Head701Binding(@NonNull LinearLayout rootView, @NonNull TextView commentNum,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView likeNum, @NonNull TextView shareNum,
      @NonNull WebView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.ivAvatar = ivAvatar;
    this.likeNum = likeNum;
    this.shareNum = shareNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Head701Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Head701Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent here; addView does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.head701, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Head701Binding bind(@NonNull View rootView) {
    int id;
    // Resource ids such as comment_num, like_num and share_num use underscores, while the fields
    // use camelCase. A break leaves id on the failed lookup: if every view up to share_num is
    // found but tvContent is missing, the exception names R.id.tvContent.
    missingId: {
      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast requires the layout's top element
      // to be a LinearLayout.
      return new Head701Binding((LinearLayout) rootView, commentNum, ivAvatar, likeNum, shareNum,
          tvContent, tvName);
    }
    // getResourceName converts the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
