/*
 * Wraps one inflated item_home_info layout and holds direct references to fifteen of its
 * descendant views, so callers read them as fields instead of looking them up each time. Both
 * inflate overloads lead to bind, which looks up every view by ID and builds the instance only
 * when all of them are present. Otherwise it throws, naming the first ID that is absent. The
 * instance is immutable after construction, and getRoot returns the same LinearLayout that bind
 * received.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemHomeInfoBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is set once from bind's lookup of the matching R.id. It is never
   * null, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RoundedImageView ivImage1;

  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final RoundedImageView ivImage3;

  @NonNull
  public final RoundedImageView ivImage4;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll42;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rv9;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNm;

  @NonNull
  public final TextView tvTagNames;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView yueF;

  @NonNull
  public final TextView yueF1;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemHomeInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage1,
      @NonNull RoundedImageView ivImage2, @NonNull RoundedImageView ivImage3,
      @NonNull RoundedImageView ivImage4, @NonNull RoundedImageView ivVideo,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll42, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rv9, @NonNull TextView tvContent, @NonNull TextView tvNm,
      @NonNull TextView tvTagNames, @NonNull TextView tvZf, @NonNull TextView yueF,
      @NonNull TextView yueF1) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivVideo = ivVideo;
    this.ll4 = ll4;
    this.ll42 = ll42;
    this.rlVideo = rlVideo;
    this.rv9 = rv9;
    this.tvContent = tvContent;
    this.tvNm = tvNm;
    this.tvTagNames = tvTagNames;
    this.tvZf = tvZf;
    this.yueF = yueF;
    this.yueF1 = yueF1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from the parent's
    // type without attaching the view. Attachment, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_home_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path below, with id still holding
    // the ID that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if the first
      // six are found but ll42 is not, id is R.id.ll42 when the block is left.
      id = R.id.ivImage1;
      RoundedImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      RoundedImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      RoundedImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll42;
      LinearLayout ll42 = ViewBindings.findChildViewById(rootView, id);
      if (ll42 == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv9;
      RecyclerView rv9 = ViewBindings.findChildViewById(rootView, id);
      if (rv9 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNm;
      TextView tvNm = ViewBindings.findChildViewById(rootView, id);
      if (tvNm == null) {
        break missingId;
      }

      id = R.id.tvTagNames;
      TextView tvTagNames = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNames == null) {
        break missingId;
      }

      id = R.id.tvZf;
      TextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.yueF;
      TextView yueF = ViewBindings.findChildViewById(rootView, id);
      if (yueF == null) {
        break missingId;
      }

      id = R.id.yueF1;
      TextView yueF1 = ViewBindings.findChildViewById(rootView, id);
      if (yueF1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens here, after the
      // lookups.
      return new ItemHomeInfoBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3,
          ivImage4, ivVideo, ll4, ll42, rlVideo, rv9, tvContent, tvNm, tvTagNames, tvZf, yueF,
          yueF1);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example a
    // name ending in id/ll42 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
