/*
 * Turns the activity_user_info layout into one object holding typed references to a save button, a
 * rounded header image, three row containers, a header container, an included top bar and four
 * text views. inflate creates the view tree from the layout resource and hands its root to bind.
 * bind finds eleven views in a fixed order. Only when all are present does it call the private
 * constructor. A missing view ends the bind with a NullPointerException naming that view's id. The
 * binding keeps no state beyond these final references, so it can be created as often as the views
 * are.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * same views for its whole life.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutNick;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TitleBarBinding topBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecretePhone;

  @NonNull
  public final TextView tvSex;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RoundedImageView ivHeader, @NonNull LinearLayout layoutCity,
      @NonNull LinearLayout layoutNick, @NonNull LinearLayout layoutSex,
      @NonNull LinearLayout llHeader, @NonNull TitleBarBinding topBar, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvSecretePhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivHeader = ivHeader;
    this.layoutCity = layoutCity;
    this.layoutNick = layoutNick;
    this.layoutSex = layoutSex;
    this.llHeader = llHeader;
    this.topBar = topBar;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvSecretePhone = tvSecretePhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the parent is used only to shape layout
    // params; the addView below does the attach when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run from btnSave to tvSex, so if both layoutNick and tvCity are absent, the
    // exception reports layoutNick because it comes first.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layoutCity;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layoutNick;
      LinearLayout layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout bound with TitleBarBinding, not the TitleBar2Binding
      // used by the list screens, so its fields follow that other title bar layout.
      TitleBarBinding binding_topBar = TitleBarBinding.bind(topBar);

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSecretePhone;
      TextView tvSecretePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretePhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be a LinearLayout; otherwise a
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnSave, ivHeader, layoutCity,
          layoutNick, layoutSex, llHeader, binding_topBar, tvCity, tvName, tvSecretePhone, tvSex);
    }
    // getResourceName gives the full package-qualified name for id, so the message shows which
    // view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
