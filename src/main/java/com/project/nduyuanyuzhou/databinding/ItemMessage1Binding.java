/*
 * Wraps the item_message1 layout, a ConstraintLayout root holding six views: two RoundedImageViews
 * (ivHead, ivIamge) and four TextViews (createtimeText, tvDesc, tvHf, tvReply). inflate builds the
 * tree and attaches it only when asked. It then passes the root to bind. bind resolves the six
 * views in a fixed order and builds the binding only when all are present. Otherwise it throws on
 * the first absent view, so callers never see a partly filled binding.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemMessage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createtimeText;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RoundedImageView ivIamge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvReply;

  private ItemMessage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createtimeText, @NonNull RoundedImageView ivHead,
      @NonNull RoundedImageView ivIamge, @NonNull TextView tvDesc, @NonNull TextView tvHf,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.createtimeText = createtimeText;
    this.ivHead = ivHead;
    this.ivIamge = ivIamge;
    this.tvDesc = tvDesc;
    this.tvHf = tvHf;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated ConstraintLayout; with true the parent
    // would come back and bind would search it instead.
    View root = inflater.inflate(R.layout.item_message1, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.createtimeText;
      TextView createtimeText = ViewBindings.findChildViewById(rootView, id);
      if (createtimeText == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // RoundedImageView comes from the roundedimageview library. The view under this id must be
      // that class, or the assignment throws ClassCastException.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIamge;
      RoundedImageView ivIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHf;
      TextView tvHf = ViewBindings.findChildViewById(rootView, id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The constructor takes several parameters of the same type, so swapping two TextViews or
      // the two image views here would still compile. The argument order must follow the
      // constructor's parameter order exactly.
      return new ItemMessage1Binding((ConstraintLayout) rootView, createtimeText, ivHead, ivIamge,
          tvDesc, tvHf, tvReply);
    }
    // Worked case: if createtimeText and ivHead are found but ivIamge is not, id equals
    // R.id.ivIamge. The message then ends in id/ivIamge, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
