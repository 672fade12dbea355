/*
 * Binds the activity_my_info3 layout to a fixed set of typed fields so the rest of the code reads
 * its views directly. inflate creates the tree from that layout, optionally adds it to a parent,
 * and always ends in bind. bind searches the tree for twenty-one required ids plus a title bar,
 * which it wraps in a TitleBar2Binding. It returns a fully populated holder only when all are
 * found; otherwise it throws at the first gap with the missing id's resource name. Fields are
 * final, so a holder stays tied to one view tree for its whole life.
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

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.utils.HorizontalProgressBarWithNumber;

/**
 * No public constructor exists, so every instance reflects a tree in which bind found all required
 * views.
 */
public final class ActivityMyInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBarWithNumber barWithNumber;

  @NonNull
  public final EditText friendTalk;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivJyx;

  @NonNull
  public final ImageView ivJzg;

  @NonNull
  public final ImageView ivLag;

  @NonNull
  public final ImageView ivLyb;

  @NonNull
  public final ImageView ivQg;

  @NonNull
  public final ImageView ivZw;

  @NonNull
  public final EditText loveSee;

  /**
   * A RecyclerView found by id; the holder only exposes it, and any adapter or layout manager must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView rvXg;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object
   * instead of this class.
   */
  @NonNull
  public final TitleBar2Binding titleBar;

  @NonNull
  public final EditText tvBio;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final EditText tvEmotion;

  @NonNull
  public final EditText tvExcept;

  @NonNull
  public final EditText tvFamily;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvWf;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final EditText worthSee;

  /**
   * Private so that only bind, after its checks, can build an instance.
   */
  private ActivityMyInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBarWithNumber barWithNumber, @NonNull EditText friendTalk,
      @NonNull ImageView ivJt, @NonNull ImageView ivJyx, @NonNull ImageView ivJzg,
      @NonNull ImageView ivLag, @NonNull ImageView ivLyb, @NonNull ImageView ivQg,
      @NonNull ImageView ivZw, @NonNull EditText loveSee, @NonNull RecyclerView rvXg,
      @NonNull TitleBar2Binding titleBar, @NonNull EditText tvBio, @NonNull TextView tvBm,
      @NonNull EditText tvEmotion, @NonNull EditText tvExcept, @NonNull EditText tvFamily,
      @NonNull TextView tvNext, @NonNull TextView tvNext2, @NonNull TextView tvWf,
      @NonNull TextView tvYf, @NonNull EditText worthSee) {
    this.rootView = rootView;
    this.barWithNumber = barWithNumber;
    this.friendTalk = friendTalk;
    this.ivJt = ivJt;
    this.ivJyx = ivJyx;
    this.ivJzg = ivJzg;
    this.ivLag = ivLag;
    this.ivLyb = ivLyb;
    this.ivQg = ivQg;
    this.ivZw = ivZw;
    this.loveSee = loveSee;
    this.rvXg = rvXg;
    this.titleBar = titleBar;
    this.tvBio = tvBio;
    this.tvBm = tvBm;
    this.tvEmotion = tvEmotion;
    this.tvExcept = tvExcept;
    this.tvFamily = tvFamily;
    this.tvNext = tvNext;
    this.tvNext2 = tvNext2;
    this.tvWf = tvWf;
    this.tvYf = tvYf;
    this.worthSee = worthSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only serves to build layout params, and the attach,
    // if wanted, follows on the next lines.
    View root = inflater.inflate(R.layout.activity_my_info3, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after the add, a layout missing a required view throws while its root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfo3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before the lookup, so when any lookup returns null, the break carries
      // that exact id out of the block.
      id = R.id.barWithNumber;
      HorizontalProgressBarWithNumber barWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (barWithNumber == null) {
        break missingId;
      }

      id = R.id.friendTalk;
      EditText friendTalk = ViewBindings.findChildViewById(rootView, id);
      if (friendTalk == null) {
        break missingId;
      }

      id = R.id.ivJt;
      // The variable's declared type fixes the type findChildViewById returns, so a layout view of
      // another class under this id throws ClassCastException at this assignment.
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.ivJyx;
      ImageView ivJyx = ViewBindings.findChildViewById(rootView, id);
      if (ivJyx == null) {
        break missingId;
      }

      id = R.id.ivJzg;
      ImageView ivJzg = ViewBindings.findChildViewById(rootView, id);
      if (ivJzg == null) {
        break missingId;
      }

      id = R.id.ivLag;
      ImageView ivLag = ViewBindings.findChildViewById(rootView, id);
      if (ivLag == null) {
        break missingId;
      }

      id = R.id.ivLyb;
      ImageView ivLyb = ViewBindings.findChildViewById(rootView, id);
      if (ivLyb == null) {
        break missingId;
      }

      id = R.id.ivQg;
      ImageView ivQg = ViewBindings.findChildViewById(rootView, id);
      if (ivQg == null) {
        break missingId;
      }

      id = R.id.ivZw;
      ImageView ivZw = ViewBindings.findChildViewById(rootView, id);
      if (ivZw == null) {
        break missingId;
      }

      id = R.id.loveSee;
      EditText loveSee = ViewBindings.findChildViewById(rootView, id);
      if (loveSee == null) {
        break missingId;
      }

      id = R.id.rvXg;
      RecyclerView rvXg = ViewBindings.findChildViewById(rootView, id);
      if (rvXg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only the TitleBar2Binding made from it on the next line
      // is kept.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvBio;
      EditText tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvBm;
      TextView tvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      EditText tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvExcept;
      EditText tvExcept = ViewBindings.findChildViewById(rootView, id);
      if (tvExcept == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      EditText tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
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

      id = R.id.tvWf;
      TextView tvWf = ViewBindings.findChildViewById(rootView, id);
      if (tvWf == null) {
        break missingId;
      }

      id = R.id.tvYf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.worthSee;
      EditText worthSee = ViewBindings.findChildViewById(rootView, id);
      if (worthSee == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityMyInfo3Binding((LinearLayout) rootView, barWithNumber, friendTalk, ivJt,
          ivJyx, ivJzg, ivLag, ivLyb, ivQg, ivZw, loveSee, rvXg, binding_titleBar, tvBio, tvBm,
          tvEmotion, tvExcept, tvFamily, tvNext, tvNext2, tvWf, tvYf, worthSee);
    }
    // Control gets here only through a break. For example, with all views up to ivLyb found and
    // ivQg absent, id is R.id.ivQg and the exception text ends with a name of the form
    // package:id/ivQg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
