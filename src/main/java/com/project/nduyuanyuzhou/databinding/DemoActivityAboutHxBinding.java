/*
 * Binds the demo_activity_about_hx layout to two ArrowItemViews, an EaseTitleBar and a TextView.
 * inflate creates the root and hands it to bind. bind looks up the four ids in order and builds
 * the instance only if all exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;

public final class DemoActivityAboutHxBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemCompany;

  @NonNull
  public final ArrowItemView itemProduct;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  private DemoActivityAboutHxBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemCompany, @NonNull ArrowItemView itemProduct,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemProduct = itemProduct;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAboutHxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityAboutHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_about_hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAboutHxBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order item_company, item_product, title_bar, tv_version. A null at
    // any step breaks out with id still set to that step's id.
    missingId: {
      id = R.id.item_company;
      ArrowItemView itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_product;
      ArrowItemView itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DemoActivityAboutHxBinding((LinearLayout) rootView, itemCompany, itemProduct,
          titleBar, tvVersion);
    }
    // For example, if title_bar is absent, the message carries its resource name and tv_version is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
