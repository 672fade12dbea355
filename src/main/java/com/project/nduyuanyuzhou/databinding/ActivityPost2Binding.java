/*
 * Gives typed access to the activity_post2 layout. The inflate overloads build the view tree from
 * that layout and delegate to bind. bind resolves seventeen named children, one of them the title
 * bar wrapped as a TitleBarBinding, and only then calls the private constructor. The fields are
 * public final references into that single tree, so a binding stays tied to the view it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * A view binding for {@link com.project.nduyuanyuzhou.R.layout#activity_post2} resources.
 */
@SuppressWarnings("UnusedBinding")
public final class ActivityPost2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the RoundedImageView widget from the makeramen library rather than a platform
   * ImageView, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivNm;

  @NonNull
  public final ImageView ivZf;

  @NonNull
  public final LinearLayout llWz;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  /**
   * A nested binding for the title bar layout, built in bind from the child with ID titleBar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvZdy;

  /**
   * Private, so instances only come from bind, which passes it only views that were found in the
   * tree.
   */
  private ActivityPost2Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivNm, @NonNull ImageView ivZf, @NonNull LinearLayout llWz,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3, @NonNull TitleBarBinding titleBar,
      @NonNull EditText tvContent, @NonNull TextView tvDesc, @NonNull TextView tvFb,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvQx,
      @NonNull TextView tvWz, @NonNull TextView tvZdy) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNm = ivNm;
    this.ivZf = ivZf;
    this.llWz = llWz;
    this.recyclerView = recyclerView;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvFb = tvFb;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvQx = tvQx;
    this.tvWz = tvWz;
    this.tvZdy = tvZdy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed to false, the inflater only borrows parent for layout parameters.
    // The addView on the next line does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPost2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivHead;
      // findChildViewById returns the view typed to the local's declared class. If the element
      // with this ID has a different class, this assignment throws ClassCastException instead of
      // reaching the missing-ID path.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNm;
      ImageView ivNm = ViewBindings.findChildViewById(rootView, id);
      if (ivNm == null) {
        break missingId;
      }

      id = R.id.ivZf;
      ImageView ivZf = ViewBindings.findChildViewById(rootView, id);
      if (ivZf == null) {
        break missingId;
      }

      id = R.id.llWz;
      LinearLayout llWz = ViewBindings.findChildViewById(rootView, id);
      if (llWz == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rvList3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so any exception it raises comes before
      // tvContent and the views after it are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tvWz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tvZdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityPost2Binding((LinearLayout) rootView, ivHead, ivNm, ivZf, llWz,
          recyclerView, rvList, rvList2, rvList3, binding_titleBar, tvContent, tvDesc, tvFb,
          tvName, tvNum, tvQx, tvWz, tvZdy);
    }
    // Example: if ivNm and ivZf are found but llWz is absent, id still holds R.id.llWz at the
    // break. getResourceName then gives a name of the form package:id/llWz, the message reports
    // that ID, and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
