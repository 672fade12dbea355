/*
 * Gives typed, final references to the views of the demo_activity_chat layout, so callers avoid
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each of the 34 child views by ID and hands them all to the private constructor. bind
 * can also be called directly on a view that was inflated elsewhere. A lookup that finds nothing
 * stops binding and throws an exception naming the missing ID, so a returned binding has every
 * field set and non-null; the object holds no other state.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.weight.WatchMeText;

public final class DemoActivityChatBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. Its type is ConstraintLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accostedTv;

  @NonNull
  public final FrameLayout ad1ContainerFL;

  @NonNull
  public final LinearLayoutCompat adLL;

  @NonNull
  public final TextView audioCallTv;

  /**
   * Held as a TextView, so the view under this ID must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView closeIv;

  @NonNull
  public final FragmentContainerView containerView;

  /**
   * The field name is the camel-case form of the ID fl_fragment that bind looks up;
   * titleBarMessage likewise comes from title_bar_message.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final LinearLayout llJh;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llQs;

  /**
   * A nested ConstraintLayout inside the root, separate from the root view kept in rootView.
   */
  @NonNull
  public final ConstraintLayout llTc;

  @NonNull
  public final ConstraintLayout llTc2;

  @NonNull
  public final EaseTitleBar titleBarMessage;

  @NonNull
  public final TextView tvAccosted;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFesd;

  @NonNull
  public final TextView tvFesd2;

  /**
   * Typed as LinearLayout, so callers get container methods on this field, not TextView ones.
   */
  @NonNull
  public final LinearLayout tvGg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvLh2;

  @NonNull
  public final TextView tvLh3;

  @NonNull
  public final TextView tvPmd;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvQd2;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvXg;

  @NonNull
  public final TextView tvZdl;

  @NonNull
  public final TextView tvZdl2;

  @NonNull
  public final TextView videoCallTv;

  /**
   * Held as the project's WatchMeText widget class. The view under watchMeTv in the layout must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final WatchMeText watchMeTv;

  private DemoActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accostedTv,
      @NonNull FrameLayout ad1ContainerFL, @NonNull LinearLayoutCompat adLL,
      @NonNull TextView audioCallTv, @NonNull TextView closeIv,
      @NonNull FragmentContainerView containerView, @NonNull FragmentContainerView flFragment,
      @NonNull LinearLayout llJh, @NonNull LinearLayout llMore, @NonNull LinearLayout llQs,
      @NonNull ConstraintLayout llTc, @NonNull ConstraintLayout llTc2,
      @NonNull EaseTitleBar titleBarMessage, @NonNull TextView tvAccosted, @NonNull TextView tvDesc,
      @NonNull TextView tvDistance, @NonNull TextView tvFesd, @NonNull TextView tvFesd2,
      @NonNull LinearLayout tvGg, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvIp, @NonNull TextView tvLh, @NonNull TextView tvLh2,
      @NonNull TextView tvLh3, @NonNull TextView tvPmd, @NonNull TextView tvQd,
      @NonNull TextView tvQd2, @NonNull TextView tvTs, @NonNull TextView tvXg,
      @NonNull TextView tvZdl, @NonNull TextView tvZdl2, @NonNull TextView videoCallTv,
      @NonNull WatchMeText watchMeTv) {
    this.rootView = rootView;
    this.accostedTv = accostedTv;
    this.ad1ContainerFL = ad1ContainerFL;
    this.adLL = adLL;
    this.audioCallTv = audioCallTv;
    this.closeIv = closeIv;
    this.containerView = containerView;
    this.flFragment = flFragment;
    this.llJh = llJh;
    this.llMore = llMore;
    this.llQs = llQs;
    this.llTc = llTc;
    this.llTc2 = llTc2;
    this.titleBarMessage = titleBarMessage;
    this.tvAccosted = tvAccosted;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvFesd = tvFesd;
    this.tvFesd2 = tvFesd2;
    this.tvGg = tvGg;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvIp = tvIp;
    this.tvLh = tvLh;
    this.tvLh2 = tvLh2;
    this.tvLh3 = tvLh3;
    this.tvPmd = tvPmd;
    this.tvQd = tvQd;
    this.tvQd2 = tvQd2;
    this.tvTs = tvTs;
    this.tvXg = tvXg;
    this.tvZdl = tvZdl;
    this.tvZdl2 = tvZdl2;
    this.videoCallTv = videoCallTv;
    this.watchMeTv = watchMeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes. Attaching is declined here because inflate would then return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.demo_activity_chat, parent, false);
    // Attaching by hand after inflation keeps the same root flowing into bind whether or not the
    // view joins the parent; this path calls a method on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is assigned before
    // each search, so it names the lookup that failed. Example: if tvIp is absent, lookups 1 to 21
    // succeed, the 22nd returns null with id equal to R.id.tvIp, and the message names that
    // resource.
    missingId: {
      id = R.id.accostedTv;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID. The result is cast to the declared type on assignment, so a view of another class
      // raises ClassCastException instead of the missing-view error.
      TextView accostedTv = ViewBindings.findChildViewById(rootView, id);
      if (accostedTv == null) {
        break missingId;
      }

      id = R.id.ad1ContainerFL;
      FrameLayout ad1ContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (ad1ContainerFL == null) {
        break missingId;
      }

      id = R.id.adLL;
      LinearLayoutCompat adLL = ViewBindings.findChildViewById(rootView, id);
      if (adLL == null) {
        break missingId;
      }

      id = R.id.audioCallTv;
      TextView audioCallTv = ViewBindings.findChildViewById(rootView, id);
      if (audioCallTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.llJh;
      LinearLayout llJh = ViewBindings.findChildViewById(rootView, id);
      if (llJh == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llQs;
      LinearLayout llQs = ViewBindings.findChildViewById(rootView, id);
      if (llQs == null) {
        break missingId;
      }

      id = R.id.llTc;
      ConstraintLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.llTc2;
      ConstraintLayout llTc2 = ViewBindings.findChildViewById(rootView, id);
      if (llTc2 == null) {
        break missingId;
      }

      id = R.id.title_bar_message;
      EaseTitleBar titleBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMessage == null) {
        break missingId;
      }

      id = R.id.tvAccosted;
      TextView tvAccosted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccosted == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFesd;
      TextView tvFesd = ViewBindings.findChildViewById(rootView, id);
      if (tvFesd == null) {
        break missingId;
      }

      id = R.id.tvFesd2;
      TextView tvFesd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFesd2 == null) {
        break missingId;
      }

      id = R.id.tvGg;
      LinearLayout tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvLh;
      TextView tvLh = ViewBindings.findChildViewById(rootView, id);
      if (tvLh == null) {
        break missingId;
      }

      id = R.id.tvLh2;
      TextView tvLh2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLh2 == null) {
        break missingId;
      }

      id = R.id.tvLh3;
      TextView tvLh3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLh3 == null) {
        break missingId;
      }

      id = R.id.tvPmd;
      TextView tvPmd = ViewBindings.findChildViewById(rootView, id);
      if (tvPmd == null) {
        break missingId;
      }

      id = R.id.tvQd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tvQd2;
      TextView tvQd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQd2 == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tvXg;
      TextView tvXg = ViewBindings.findChildViewById(rootView, id);
      if (tvXg == null) {
        break missingId;
      }

      id = R.id.tvZdl;
      TextView tvZdl = ViewBindings.findChildViewById(rootView, id);
      if (tvZdl == null) {
        break missingId;
      }

      id = R.id.tvZdl2;
      TextView tvZdl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZdl2 == null) {
        break missingId;
      }

      id = R.id.videoCallTv;
      TextView videoCallTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCallTv == null) {
        break missingId;
      }

      id = R.id.watchMeTv;
      WatchMeText watchMeTv = ViewBindings.findChildViewById(rootView, id);
      if (watchMeTv == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DemoActivityChatBinding((ConstraintLayout) rootView, accostedTv, ad1ContainerFL,
          adLL, audioCallTv, closeIv, containerView, flFragment, llJh, llMore, llQs, llTc, llTc2,
          titleBarMessage, tvAccosted, tvDesc, tvDistance, tvFesd, tvFesd2, tvGg, tvInfo, tvInfo2,
          tvIp, tvLh, tvLh2, tvLh3, tvPmd, tvQd, tvQd2, tvTs, tvXg, tvZdl, tvZdl2, videoCallTv,
          watchMeTv);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, so the message
    // points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
