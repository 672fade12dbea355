/*
 * Gives typed access to fragment_rock_rank_gender_vp: a ConstraintLayout root with six required
 * children (a TextView, a Guideline, two AppCompatTextViews, a RecyclerView and a
 * SmartRefreshLayout). inflate builds the tree and hands it to bind. bind looks each child up in a
 * fixed order, throws on the first one missing, and otherwise creates an instance whose fields are
 * all non-null. The root is reached through getRoot.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRockRankGenderVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivBg is bound as a TextView whatever its name suggests, so the layout's view under this id
   * must be a TextView.
   */
  @NonNull
  public final TextView ivBg;

  /**
   * A Guideline is a ConstraintLayout helper view. It is checked like the others, so removing
   * midLine from the layout makes bind throw.
   */
  @NonNull
  public final Guideline midLine;

  @NonNull
  public final AppCompatTextView monthTv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView weekTv;

  private FragmentRockRankGenderVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivBg, @NonNull Guideline midLine, @NonNull AppCompatTextView monthTv,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout refresh,
      @NonNull AppCompatTextView weekTv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.midLine = midLine;
    this.monthTv = monthTv;
    this.rcv = rcv;
    this.refresh = refresh;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRockRankGenderVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent applies its layout params to the root. Attaching it is left to the explicit
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentRockRankGenderVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rock_rank_gender_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRockRankGenderVpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block ends early on the first absent view, with id holding that view's id.
    missingId: {
      id = R.id.ivBg;
      TextView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.midLine;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.monthTv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // Lookups go ivBg, midLine, monthTv, rcv, refresh, weekTv. If monthTv is found but rcv is
      // not, the exception names rcv, and refresh and weekTv are never searched.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.weekTv;
      AppCompatTextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the root to be a
      // ConstraintLayout.
      return new FragmentRockRankGenderVpBinding((ConstraintLayout) rootView, ivBg, midLine,
          monthTv, rcv, refresh, weekTv);
    }
    // The resource name from getResources gives a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
