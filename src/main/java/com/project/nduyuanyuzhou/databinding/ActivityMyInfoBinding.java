/*
 * Holds typed references to the views of the activity_my_info layout so callers can reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id, wraps the titleBar child in a
 * TitleBar2Binding, and only then calls the private constructor, so every instance has all its
 * fields set and non-null. If any lookup comes back empty, bind stops at that point and throws a
 * NullPointerException naming the missing id. The fields are final and set once, and the binding
 * keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.utils.HorizontalProgressBarWithNumber;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the very view bind received, cast to ConstraintLayout, not a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's HorizontalProgressBarWithNumber, so the layout must declare that class
   * or a subclass at this id; a plain progress bar there fails the cast inside bind.
   */
  @NonNull
  public final HorizontalProgressBarWithNumber barWithNumber;

  @NonNull
  public final EditText etXx;

  @NonNull
  public final EditText etZw;

  @NonNull
  public final EditText etZy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final RoundedImageView ivXx;

  @NonNull
  public final LinearLayout llZdy;

  @NonNull
  public final LinearLayout llZn;

  @NonNull
  public final RecyclerView rvZn;

  @NonNull
  public final RecyclerView rvZy8;

  @NonNull
  public final RecyclerView rvZy9;

  /**
   * Holds a nested binding rather than a View: bind finds the title bar by id and passes it to
   * TitleBar2Binding.bind, so its parts are reached through this object's fields.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAge9;

  @NonNull
  public final TextView tvBaoc;

  @NonNull
  public final TextView tvBdy;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvBm1;

  /**
   * A ConstraintLayout despite the tv prefix, as is tvZy5, and tvCar is an ImageView; the declared
   * types, not the prefixes, say which widget class each id must have.
   */
  @NonNull
  public final ConstraintLayout tvCL;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final ImageView tvCar;

  @NonNull
  public final EditText tvGzdw;

  @NonNull
  public final TextView tvHkb;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvSex9;

  @NonNull
  public final TextView tvSo;

  @NonNull
  public final TextView tvWf;

  @NonNull
  public final TextView tvWf1;

  @NonNull
  public final TextView tvWh;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWork2;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYf1;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvZn;

  @NonNull
  public final TextView tvZw;

  @NonNull
  public final TextView tvZw2;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final TextView tvZy3;

  @NonNull
  public final ConstraintLayout tvZy5;

  @NonNull
  public final TextView tvZy8;

  @NonNull
  public final TextView tvZy9;

  /**
   * Kept as a plain View, so any widget class at this id satisfies bind; only the id has to exist.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine8;

  /**
   * Stores each argument unchanged. Adding a view means adding a field, a parameter here, a lookup
   * in bind and an argument in bind's final call, all in matching position. Many parameters share
   * a type, so a swapped pair would still compile.
   */
  private ActivityMyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgressBarWithNumber barWithNumber, @NonNull EditText etXx,
      @NonNull EditText etZw, @NonNull EditText etZy, @NonNull ImageView ivImage,
      @NonNull ImageView ivSc, @NonNull RoundedImageView ivXx, @NonNull LinearLayout llZdy,
      @NonNull LinearLayout llZn, @NonNull RecyclerView rvZn, @NonNull RecyclerView rvZy8,
      @NonNull RecyclerView rvZy9, @NonNull TitleBar2Binding titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAge9, @NonNull TextView tvBaoc, @NonNull TextView tvBdy,
      @NonNull TextView tvBm, @NonNull TextView tvBm1, @NonNull ConstraintLayout tvCL,
      @NonNull TextView tvCancle, @NonNull ImageView tvCar, @NonNull EditText tvGzdw,
      @NonNull TextView tvHkb, @NonNull TextView tvLy, @NonNull TextView tvNext,
      @NonNull TextView tvNext2, @NonNull TextView tvQd, @NonNull TextView tvSex9,
      @NonNull TextView tvSo, @NonNull TextView tvWf, @NonNull TextView tvWf1,
      @NonNull TextView tvWh, @NonNull TextView tvWork, @NonNull TextView tvWork2,
      @NonNull TextView tvXl, @NonNull TextView tvYf, @NonNull TextView tvYf1,
      @NonNull TextView tvYh, @NonNull TextView tvZn, @NonNull TextView tvZw,
      @NonNull TextView tvZw2, @NonNull TextView tvZy, @NonNull TextView tvZy3,
      @NonNull ConstraintLayout tvZy5, @NonNull TextView tvZy8, @NonNull TextView tvZy9,
      @NonNull View vLine, @NonNull View vLine8) {
    this.rootView = rootView;
    this.barWithNumber = barWithNumber;
    this.etXx = etXx;
    this.etZw = etZw;
    this.etZy = etZy;
    this.ivImage = ivImage;
    this.ivSc = ivSc;
    this.ivXx = ivXx;
    this.llZdy = llZdy;
    this.llZn = llZn;
    this.rvZn = rvZn;
    this.rvZy8 = rvZy8;
    this.rvZy9 = rvZy9;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAge9 = tvAge9;
    this.tvBaoc = tvBaoc;
    this.tvBdy = tvBdy;
    this.tvBm = tvBm;
    this.tvBm1 = tvBm1;
    this.tvCL = tvCL;
    this.tvCancle = tvCancle;
    this.tvCar = tvCar;
    this.tvGzdw = tvGzdw;
    this.tvHkb = tvHkb;
    this.tvLy = tvLy;
    this.tvNext = tvNext;
    this.tvNext2 = tvNext2;
    this.tvQd = tvQd;
    this.tvSex9 = tvSex9;
    this.tvSo = tvSo;
    this.tvWf = tvWf;
    this.tvWf1 = tvWf1;
    this.tvWh = tvWh;
    this.tvWork = tvWork;
    this.tvWork2 = tvWork2;
    this.tvXl = tvXl;
    this.tvYf = tvYf;
    this.tvYf1 = tvYf1;
    this.tvYh = tvYh;
    this.tvZn = tvZn;
    this.tvZw = tvZw;
    this.tvZw2 = tvZw2;
    this.tvZy = tvZy;
    this.tvZy3 = tvZy3;
    this.tvZy5 = tvZy5;
    this.tvZy8 = tvZy8;
    this.tvZy9 = tvZy9;
    this.vLine = vLine;
    this.vLine8 = vLine8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params generated from a parent and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned View is this layout's own root and not
    // parent; a non-null parent is still used by LayoutInflater to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      // Attachment is done by hand here instead, which needs a non-null parent: attachToParent
      // true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the tree has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // A normal pass always returns from inside this block, so leaving it by break is the only way
    // to reach the throw below.
    missingId: {
      id = R.id.barWithNumber;
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, not
      // rootView itself, and returns null when nothing matches. If two children share an id, the
      // first child in order wins. The result is cast to the assigned type, so a view of another
      // class at this id throws ClassCastException instead of returning null.
      HorizontalProgressBarWithNumber barWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (barWithNumber == null) {
        break missingId;
      }

      id = R.id.etXx;
      EditText etXx = ViewBindings.findChildViewById(rootView, id);
      if (etXx == null) {
        break missingId;
      }

      id = R.id.etZw;
      EditText etZw = ViewBindings.findChildViewById(rootView, id);
      if (etZw == null) {
        break missingId;
      }

      id = R.id.etZy;
      EditText etZy = ViewBindings.findChildViewById(rootView, id);
      if (etZy == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.ivXx;
      RoundedImageView ivXx = ViewBindings.findChildViewById(rootView, id);
      if (ivXx == null) {
        break missingId;
      }

      id = R.id.llZdy;
      LinearLayout llZdy = ViewBindings.findChildViewById(rootView, id);
      if (llZdy == null) {
        break missingId;
      }

      id = R.id.llZn;
      LinearLayout llZn = ViewBindings.findChildViewById(rootView, id);
      if (llZn == null) {
        break missingId;
      }

      id = R.id.rvZn;
      RecyclerView rvZn = ViewBindings.findChildViewById(rootView, id);
      if (rvZn == null) {
        break missingId;
      }

      id = R.id.rvZy8;
      RecyclerView rvZy8 = ViewBindings.findChildViewById(rootView, id);
      if (rvZy8 == null) {
        break missingId;
      }

      id = R.id.rvZy9;
      RecyclerView rvZy9 = ViewBindings.findChildViewById(rootView, id);
      if (rvZy9 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View; any check of its type or contents is left to
      // TitleBar2Binding.bind a few lines down.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs as soon as the title bar is found and before the later lookups, so anything
      // TitleBar2Binding.bind throws surfaces ahead of a missing view further down the list.
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAge9;
      TextView tvAge9 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge9 == null) {
        break missingId;
      }

      id = R.id.tvBaoc;
      TextView tvBaoc = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoc == null) {
        break missingId;
      }

      id = R.id.tvBdy;
      TextView tvBdy = ViewBindings.findChildViewById(rootView, id);
      if (tvBdy == null) {
        break missingId;
      }

      id = R.id.tvBm;
      TextView tvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tvBm1;
      TextView tvBm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBm1 == null) {
        break missingId;
      }

      id = R.id.tvCL;
      ConstraintLayout tvCL = ViewBindings.findChildViewById(rootView, id);
      if (tvCL == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvCar;
      ImageView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvGzdw;
      EditText tvGzdw = ViewBindings.findChildViewById(rootView, id);
      if (tvGzdw == null) {
        break missingId;
      }

      id = R.id.tvHkb;
      TextView tvHkb = ViewBindings.findChildViewById(rootView, id);
      if (tvHkb == null) {
        break missingId;
      }

      id = R.id.tvLy;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNext2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tvQd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tvSex9;
      TextView tvSex9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSex9 == null) {
        break missingId;
      }

      id = R.id.tvSo;
      TextView tvSo = ViewBindings.findChildViewById(rootView, id);
      if (tvSo == null) {
        break missingId;
      }

      id = R.id.tvWf;
      TextView tvWf = ViewBindings.findChildViewById(rootView, id);
      if (tvWf == null) {
        break missingId;
      }

      id = R.id.tvWf1;
      TextView tvWf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWf1 == null) {
        break missingId;
      }

      id = R.id.tvWh;
      TextView tvWh = ViewBindings.findChildViewById(rootView, id);
      if (tvWh == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tvWork2;
      TextView tvWork2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWork2 == null) {
        break missingId;
      }

      id = R.id.tvXl;
      TextView tvXl = ViewBindings.findChildViewById(rootView, id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tvYf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.tvYf1;
      TextView tvYf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYf1 == null) {
        break missingId;
      }

      id = R.id.tvYh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tvZn;
      TextView tvZn = ViewBindings.findChildViewById(rootView, id);
      if (tvZn == null) {
        break missingId;
      }

      id = R.id.tvZw;
      TextView tvZw = ViewBindings.findChildViewById(rootView, id);
      if (tvZw == null) {
        break missingId;
      }

      id = R.id.tvZw2;
      TextView tvZw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZw2 == null) {
        break missingId;
      }

      id = R.id.tvZy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      id = R.id.tvZy3;
      TextView tvZy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZy3 == null) {
        break missingId;
      }

      id = R.id.tvZy5;
      ConstraintLayout tvZy5 = ViewBindings.findChildViewById(rootView, id);
      if (tvZy5 == null) {
        break missingId;
      }

      id = R.id.tvZy8;
      TextView tvZy8 = ViewBindings.findChildViewById(rootView, id);
      if (tvZy8 == null) {
        break missingId;
      }

      id = R.id.tvZy9;
      TextView tvZy9 = ViewBindings.findChildViewById(rootView, id);
      if (tvZy9 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; if it is another class,
      // this throws ClassCastException even though every child was found. The argument order must
      // match the constructor's parameter order.
      return new ActivityMyInfoBinding((ConstraintLayout) rootView, barWithNumber, etXx, etZw, etZy,
          ivImage, ivSc, ivXx, llZdy, llZn, rvZn, rvZy8, rvZy9, binding_titleBar, tvAdd, tvAge9,
          tvBaoc, tvBdy, tvBm, tvBm1, tvCL, tvCancle, tvCar, tvGzdw, tvHkb, tvLy, tvNext, tvNext2,
          tvQd, tvSex9, tvSo, tvWf, tvWf1, tvWh, tvWork, tvWork2, tvXl, tvYf, tvYf1, tvYh, tvZn,
          tvZw, tvZw2, tvZy, tvZy3, tvZy5, tvZy8, tvZy9, vLine, vLine8);
    }
    // Reached only through a break, and each break follows an assignment to id, so id names the
    // lookup that failed. getResourceName turns it into a package-qualified name, for example one
    // ending in ":id/vLine8" when vLine8 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so a layout lacking several ids
    // reveals them one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
