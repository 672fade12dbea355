/*
 * Gives typed access to the views of the activity_my_info1 layout. Inflation goes through inflate,
 * which passes the new tree to bind. bind looks up twenty-two child views by id plus the title
 * bar, which it turns into a nested TitleBar2Binding. If every lookup succeeds, it returns a
 * holder wrapping the LinearLayout root; otherwise it throws a NullPointerException naming the
 * first id it could not find. The holder keeps no other state, and its fields cannot be reassigned
 * once the private constructor has run.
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
import com.project.nduyuanyuzhou.utils.HorizontalProgressBarWithNumber;

/**
 * Built only through bind, so a caller holding an instance can use every view field without its
 * own null checks.
 */
public final class ActivityMyInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBarWithNumber barWithNumber;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivGb;

  /**
   * A RoundedImageView from the makeramen library, kept as that type so its rounding settings are
   * reachable without a cast.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included title bar view in its own binding, so the views inside it are reached
   * through this field's fields.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJjz;

  @NonNull
  public final EditText tvName3;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTz;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView userId;

  /**
   * Private, so the only way to fill these fields is the checked path through bind.
   */
  private ActivityMyInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBarWithNumber barWithNumber, @NonNull EditText etNickname,
      @NonNull ImageView ivGb, @NonNull RoundedImageView ivHead, @NonNull ImageView ivXb,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar2Binding titleBar,
      @NonNull TextView tvAge, @NonNull TextView tvGj, @NonNull TextView tvJg,
      @NonNull TextView tvJjz, @NonNull EditText tvName3, @NonNull TextView tvNext,
      @NonNull TextView tvNext2, @NonNull EditText tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvSg, @NonNull TextView tvSr, @NonNull TextView tvSx,
      @NonNull TextView tvTime, @NonNull TextView tvTz, @NonNull TextView tvXz,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.barWithNumber = barWithNumber;
    this.etNickname = etNickname;
    this.ivGb = ivGb;
    this.ivHead = ivHead;
    this.ivXb = ivXb;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvGj = tvGj;
    this.tvJg = tvJg;
    this.tvJjz = tvJjz;
    this.tvName3 = tvName3;
    this.tvNext = tvNext;
    this.tvNext2 = tvNext2;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSg = tvSg;
    this.tvSr = tvSr;
    this.tvSx = tvSx;
    this.tvTime = tvTime;
    this.tvTz = tvTz;
    this.tvXz = tvXz;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: passing parent lets the inflater size the root with the
    // parent's layout params, and the add is left to the lines below.
    View root = inflater.inflate(R.layout.activity_my_info1, parent, false);
    // A true attachToParent with a null parent fails here in addView, before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after the root may already be attached, so a failed lookup leaves the
    // root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfo1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each one sets id before searching, so a break always
      // leaves id on the view that was not found.
      id = R.id.barWithNumber;
      // findChildViewById returns whatever type the variable asks for. If the layout has a
      // different view class under this id, the assignment throws ClassCastException instead of
      // returning null.
      HorizontalProgressBarWithNumber barWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (barWithNumber == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivGb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivXb;
      ImageView ivXb = ViewBindings.findChildViewById(rootView, id);
      if (ivXb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Taken as a plain View; TitleBar2Binding.bind on the next line wraps it, and only that
      // nested binding is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvGj;
      TextView tvGj = ViewBindings.findChildViewById(rootView, id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tvJg;
      TextView tvJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tvJjz;
      TextView tvJjz = ViewBindings.findChildViewById(rootView, id);
      if (tvJjz == null) {
        break missingId;
      }

      id = R.id.tvName3;
      EditText tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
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

      id = R.id.tvPhone;
      // Typed as EditText although named like the TextView fields, so the layout must declare an
      // EditText, or a subclass, under this id.
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSg;
      TextView tvSg = ViewBindings.findChildViewById(rootView, id);
      if (tvSg == null) {
        break missingId;
      }

      id = R.id.tvSr;
      TextView tvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tvSx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTz;
      TextView tvTz = ViewBindings.findChildViewById(rootView, id);
      if (tvTz == null) {
        break missingId;
      }

      id = R.id.tvXz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The downcast requires the inflated root to be a LinearLayout; anything else throws
      // ClassCastException here after all lookups have passed.
      return new ActivityMyInfo1Binding((LinearLayout) rootView, barWithNumber, etNickname, ivGb,
          ivHead, ivXb, recyclerView, binding_titleBar, tvAge, tvGj, tvJg, tvJjz, tvName3, tvNext,
          tvNext2, tvPhone, tvSex, tvSg, tvSr, tvSx, tvTime, tvTz, tvXz, userId);
    }
    // Only a break reaches this line. For example, if tvAge is found but tvGj is not, id equals
    // R.id.tvGj and getResourceName turns it into a full name of the form package:id/tvGj for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
