/*
 * Wraps the dialog_buy_package layout, whose root is a LinearLayoutCompat, and exposes its eight
 * required children as final fields, including the RecyclerView rcv. inflate creates the tree and
 * defers to bind. bind searches for every ID in turn and either returns a complete binding or
 * throws naming the absent view, so no field is ever left null.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * Instances exist only through inflate or bind, because the constructor is private and assumes
 * every view was already found.
 */
public final class DialogBuyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView buyTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView packageDescTv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvFesd;

  private DialogBuyPackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView balanceTv, @NonNull AppCompatTextView buyTv,
      @NonNull TextView cancelTv, @NonNull AppCompatImageView closeIv,
      @NonNull TextView packageDescTv, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView titleTv, @NonNull TextView tvFesd) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.buyTv = buyTv;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.packageDescTv = packageDescTv;
    this.rcv = rcv;
    this.titleTv = titleTv;
    this.tvFesd = tvFesd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and must be
    // added by the caller, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; parent, when given, still supplies
    // the layout params used to size it.
    View root = inflater.inflate(R.layout.dialog_buy_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById walks the root's descendants, so an ID that matches only the root itself
      // would not count as found here.
      id = R.id.balanceTv;
      AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.buyTv;
      AppCompatTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.packageDescTv;
      TextView packageDescTv = ViewBindings.findChildViewById(rootView, id);
      if (packageDescTv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvFesd;
      TextView tvFesd = ViewBindings.findChildViewById(rootView, id);
      if (tvFesd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes a LinearLayoutCompat root
      // and throws ClassCastException otherwise.
      return new DialogBuyPackageBinding((LinearLayoutCompat) rootView, balanceTv, buyTv, cancelTv,
          closeIv, packageDescTv, rcv, titleTv, tvFesd);
    }
    // id holds the last ID tried. For example, if every view through rcv is present but titleTv is
    // missing, the exception message reports the titleTv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
