/*
 * Wraps the views of the fragment_mine layout in one object whose public final fields point
 * straight at the needed children, so callers avoid repeated id lookups. Control flows from either
 * inflate overload, which builds the view tree, into bind, which looks up each required child by
 * id and hands them all to the private constructor. Lookups run in a fixed order and stop at the
 * first absent view. The root must be a LinearLayout, and every listed child must exist with a
 * matching type, or bind throws instead of returning a partly filled binding.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the tree through
 * getRoot; all references are fixed once bind succeeds.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
     * inflated root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final LinearLayout gameCenterLL;

    @NonNull
    public final LinearLayout goldLL;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final View ivLine;

    @NonNull
    public final ImageView ivXZ;

    @NonNull
    public final ImageView ivXZ2;

    @NonNull
    public final ImageView ivXZ3;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llJh;

    @NonNull
    public final LinearLayout llKf;

    @NonNull
    public final LinearLayout llKf2;

    @NonNull
    public final LinearLayout llNUm;

    @NonNull
    public final LinearLayout llRz;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llSetting1;

    @NonNull
    public final LinearLayout llWt;

    @NonNull
    public final LinearLayout llWt1;

    @NonNull
    public final LinearLayout llZr;

    @NonNull
    public final LinearLayout llfb;

    @NonNull
    public final TextView rewardCount;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDw;

    @NonNull
    public final TextView tvDw2;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final ConstraintLayout tvWo;

    @NonNull
    public final TextView tvYe;

    @NonNull
    public final LinearLayout tvYe2;

    @NonNull
    public final TextView yfjsTv;

    /**
     * Only bind calls this, after every argument has been checked for null, which is why each
     * parameter can be marked NonNull; the parameter order must match the argument order in bind
     * exactly, since many parameters share a type and a swap would still compile.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
            @NonNull LinearLayout gameCenterLL, @NonNull LinearLayout goldLL,
            @NonNull RoundedImageView ivHead, @NonNull View ivLine, @NonNull ImageView ivXZ,
            @NonNull ImageView ivXZ2, @NonNull ImageView ivXZ3, @NonNull TextView likeCount,
            @NonNull LinearLayout llChat, @NonNull LinearLayout llJh, @NonNull LinearLayout llKf,
            @NonNull LinearLayout llKf2, @NonNull LinearLayout llNUm, @NonNull LinearLayout llRz,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llSetting1,
            @NonNull LinearLayout llWt, @NonNull LinearLayout llWt1, @NonNull LinearLayout llZr,
            @NonNull LinearLayout llfb, @NonNull TextView rewardCount, @NonNull RecyclerView rvList,
            @NonNull TextView tvDw, @NonNull TextView tvDw2, @NonNull TextView tvId,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNum2,
            @NonNull TextView tvPhone, @NonNull TextView tvState,
            @NonNull ConstraintLayout tvWo, @NonNull TextView tvYe,
            @NonNull LinearLayout tvYe2, @NonNull TextView yfjsTv) {
        this.rootView = rootView;
        this.commentCount = commentCount;
        this.gameCenterLL = gameCenterLL;
        this.goldLL = goldLL;
        this.ivHead = ivHead;
        this.ivLine = ivLine;
        this.ivXZ = ivXZ;
        this.ivXZ2 = ivXZ2;
        this.ivXZ3 = ivXZ3;
        this.likeCount = likeCount;
        this.llChat = llChat;
        this.llJh = llJh;
        this.llKf = llKf;
        this.llKf2 = llKf2;
        this.llNUm = llNUm;
        this.llRz = llRz;
        this.llSetting = llSetting;
        this.llSetting1 = llSetting1;
        this.llWt = llWt;
        this.llWt1 = llWt1;
        this.llZr = llZr;
        this.llfb = llfb;
        this.rewardCount = rewardCount;
        this.rvList = rvList;
        this.tvDw = tvDw;
        this.tvDw2 = tvDw2;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
        this.tvPhone = tvPhone;
        this.tvState = tvState;
        this.tvWo = tvWo;
        this.tvYe = tvYe;
        this.tvYe2 = tvYe2;
        this.yfjsTv = yfjsTv;
    }

    /**
     * Returns the same root object that was passed to bind, so a fragment can return it from its
     * view-creation callback and the fields stay children of that tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers with no parent at hand; the result is detached and must be
     * attached by the caller if needed.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot resolve the layout parameters declared on the
        // XML root against a container, so those are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout parameters even when attachToParent is false; it may be null
     * only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned View is the layout's own root;
        // passing true would return the parent instead, and the later cast to LinearLayout in bind
        // would fail for most parents.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching happens here, after inflation, so the binding still wraps the layout root
        // rather than the parent; a null parent with attachToParent true throws a
        // NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws rather than returning null when a required child is absent, so callers never have to
     * null-check the returned fields; it also throws if rootView is not a LinearLayout.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the error message can name it.
        int id;
        // Each check breaks out of this block on the first null lookup, skipping every later
        // lookup and the return, and falls through to the throw below.
        missingId: {
            id = R.id.comment_count;
            // The lookup is typed by the assignment, so if a view with this id exists but is not a
            // TextView, a ClassCastException is raised here, not the missing-view error.
            TextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.gameCenterLL;
            LinearLayout gameCenterLL = ViewBindings.findChildViewById(rootView, id);
            if (gameCenterLL == null) {
                break missingId;
            }

            id = R.id.goldLL;
            LinearLayout goldLL = ViewBindings.findChildViewById(rootView, id);
            if (goldLL == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // RoundedImageView comes from an external library, so the layout must declare that
            // exact class, or a subclass, under this id for the assignment to succeed.
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivLine;
            // Typed as plain View, so any widget kind under this id is accepted; only its absence
            // fails.
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivXZ;
            ImageView ivXZ = ViewBindings.findChildViewById(rootView, id);
            if (ivXZ == null) {
                break missingId;
            }

            id = R.id.ivXZ2;
            ImageView ivXZ2 = ViewBindings.findChildViewById(rootView, id);
            if (ivXZ2 == null) {
                break missingId;
            }

            id = R.id.ivXZ3;
            ImageView ivXZ3 = ViewBindings.findChildViewById(rootView, id);
            if (ivXZ3 == null) {
                break missingId;
            }

            id = R.id.like_count;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.llChat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.llJh;
            LinearLayout llJh = ViewBindings.findChildViewById(rootView, id);
            if (llJh == null) {
                break missingId;
            }

            id = R.id.llKf;
            LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
            if (llKf == null) {
                break missingId;
            }

            id = R.id.llKf2;
            LinearLayout llKf2 = ViewBindings.findChildViewById(rootView, id);
            if (llKf2 == null) {
                break missingId;
            }

            id = R.id.llNUm;
            LinearLayout llNUm = ViewBindings.findChildViewById(rootView, id);
            if (llNUm == null) {
                break missingId;
            }

            id = R.id.llRz;
            LinearLayout llRz = ViewBindings.findChildViewById(rootView, id);
            if (llRz == null) {
                break missingId;
            }

            id = R.id.llSetting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.llSetting1;
            LinearLayout llSetting1 = ViewBindings.findChildViewById(rootView, id);
            if (llSetting1 == null) {
                break missingId;
            }

            id = R.id.llWt;
            LinearLayout llWt = ViewBindings.findChildViewById(rootView, id);
            if (llWt == null) {
                break missingId;
            }

            id = R.id.llWt1;
            LinearLayout llWt1 = ViewBindings.findChildViewById(rootView, id);
            if (llWt1 == null) {
                break missingId;
            }

            id = R.id.llZr;
            LinearLayout llZr = ViewBindings.findChildViewById(rootView, id);
            if (llZr == null) {
                break missingId;
            }

            id = R.id.llfb;
            LinearLayout llfb = ViewBindings.findChildViewById(rootView, id);
            if (llfb == null) {
                break missingId;
            }

            id = R.id.reward_count;
            TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
            if (rewardCount == null) {
                break missingId;
            }

            id = R.id.rvList;
            // The RecyclerView is stored as a reference only; no adapter or layout manager is set
            // here, so callers must supply both before it shows items.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvDw;
            TextView tvDw = ViewBindings.findChildViewById(rootView, id);
            if (tvDw == null) {
                break missingId;
            }

            id = R.id.tvDw2;
            TextView tvDw2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDw2 == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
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

            id = R.id.tvNum2;
            TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvWo;
            // Declared as ConstraintLayout despite its tv prefix, so the layout must hold a
            // ConstraintLayout under this id; a TextView here would fail the cast.
            ConstraintLayout tvWo = ViewBindings.findChildViewById(rootView, id);
            if (tvWo == null) {
                break missingId;
            }

            id = R.id.tvYe;
            TextView tvYe = ViewBindings.findChildViewById(rootView, id);
            if (tvYe == null) {
                break missingId;
            }

            id = R.id.tvYe2;
            LinearLayout tvYe2 = ViewBindings.findChildViewById(rootView, id);
            if (tvYe2 == null) {
                break missingId;
            }

            id = R.id.yfjsTv;
            // Last required lookup; reaching past this check means all thirty-five children were
            // found.
            TextView yfjsTv = ViewBindings.findChildViewById(rootView, id);
            if (yfjsTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; if rootView is any
            // other type, a ClassCastException is thrown here even though every child lookup
            // succeeded.
            return new FragmentMineBinding((LinearLayout) rootView, commentCount, gameCenterLL,
                    goldLL, ivHead, ivLine, ivXZ, ivXZ2, ivXZ3, likeCount, llChat, llJh, llKf,
                    llKf2, llNUm, llRz, llSetting, llSetting1, llWt, llWt1, llZr, llfb,
                    rewardCount, rvList, tvDw, tvDw2, tvId, tvName, tvNum, tvNum2, tvPhone, tvState,
                    tvWo, tvYe, tvYe2, yfjsTv);
        }
        // Turns the numeric id into its full resource name for the message. For example, if the
        // goldLL lookup returned null, id still holds R.id.goldLL, the ivHead and later lookups
        // never run, and the message names goldLL's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that no longer matches this class, such as a renamed or removed id;
        // callers do not catch it, so it surfaces when the screen is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
