/*
 * Binds the head70 layout: it inflates the layout or takes a root that is already inflated, looks
 * up twenty-five child views by id, and exposes them as final fields next to the root
 * LinearLayout. Both inflate overloads lead into bind, which is the only place a binding is
 * created, through the private constructor. bind checks the views one at a time in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names its resource id,
 * so a successful return means every field is non-null.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * Holds only references to views found at bind time, so a binding is meaningful only for the view
 * tree it was bound to.
 */
public final class Head70Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivImage9;

    @NonNull
    public final ImageView ivImage93;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivTj;

    @NonNull
    public final TextView likeNum;

    @NonNull
    public final RelativeLayout llF;

    @NonNull
    public final LinearLayout llGh;

    @NonNull
    public final LinearLayout llZf;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvList4;

    @NonNull
    public final RecyclerView rvList44;

    @NonNull
    public final TextView shareNum;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvHouse;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName22;

    /**
     * Despite its tv prefix this is a RecyclerView, not a TextView; it is filled through an
     * adapter, like rvList, rvList4 and rvList44, not with setText.
     */
    @NonNull
    public final RecyclerView tvTagNames;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private Head70Binding(@NonNull LinearLayout rootView, @NonNull TextView commentNum,
                          @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivHead,
                          @NonNull ImageView ivImage9, @NonNull ImageView ivImage93,
                          @NonNull ImageView ivMore, @NonNull ImageView ivTj,
                          @NonNull TextView likeNum, @NonNull RelativeLayout llF,
                          @NonNull LinearLayout llGh, @NonNull LinearLayout llZf,
                          @NonNull RecyclerView rvList, @NonNull RecyclerView rvList4,
                          @NonNull RecyclerView rvList44, @NonNull TextView shareNum,
                          @NonNull TextView tvAge, @NonNull TextView tvCar,
                          @NonNull TextView tvContent, @NonNull TextView tvDesc,
                          @NonNull TextView tvDistance, @NonNull TextView tvFollow,
                          @NonNull TextView tvHouse, @NonNull TextView tvName,
                          @NonNull TextView tvName22, @NonNull RecyclerView tvTagNames) {
        this.rootView = rootView;
        this.commentNum = commentNum;
        this.ivAvatar = ivAvatar;
        this.ivHead = ivHead;
        this.ivImage9 = ivImage9;
        this.ivImage93 = ivImage93;
        this.ivMore = ivMore;
        this.ivTj = ivTj;
        this.likeNum = likeNum;
        this.llF = llF;
        this.llGh = llGh;
        this.llZf = llZf;
        this.rvList = rvList;
        this.rvList4 = rvList4;
        this.rvList44 = rvList44;
        this.shareNum = shareNum;
        this.tvAge = tvAge;
        this.tvCar = tvCar;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvDistance = tvDistance;
        this.tvFollow = tvFollow;
        this.tvHouse = tvHouse;
        this.tvName = tvName;
        this.tvName22 = tvName22;
        this.tvTagNames = tvTagNames;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Hands back the same LinearLayout passed to bind, typed as LinearLayout instead of View
        // so callers can use it without a cast.
        return rootView;
    }

    @NonNull
    public static Head70Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout parameters from a container are applied to the
        // root and nothing is attached; the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Head70Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards; passing parent
        // still lets the inflater build layout parameters for the root from that parent, and keeps
        // the returned view the head70 root rather than the parent, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.head70, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; with true it must be a real
            // container or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Head70Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // Each lookup first stores its id in id, so when a check breaks out, id still holds the id
        // that failed; for example, if ivHead is absent, the first two lookups succeed, the third
        // leaves id at R.id.ivHead, and the message names that id.
        missingId: {
            id = R.id.comment_num;
            // ViewBindings.findChildViewById searches beneath rootView and returns null when no
            // view carries the id, which is what each check below tests.
            TextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivImage9;
            ImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage9 == null) {
                break missingId;
            }

            id = R.id.ivImage93;
            ImageView ivImage93 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage93 == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivTj;
            ImageView ivTj = ViewBindings.findChildViewById(rootView, id);
            if (ivTj == null) {
                break missingId;
            }

            id = R.id.like_num;
            TextView likeNum = ViewBindings.findChildViewById(rootView, id);
            if (likeNum == null) {
                break missingId;
            }

            id = R.id.llF;
            RelativeLayout llF = ViewBindings.findChildViewById(rootView, id);
            if (llF == null) {
                break missingId;
            }

            id = R.id.llGh;
            LinearLayout llGh = ViewBindings.findChildViewById(rootView, id);
            if (llGh == null) {
                break missingId;
            }

            id = R.id.llZf;
            LinearLayout llZf = ViewBindings.findChildViewById(rootView, id);
            if (llZf == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rvList4;
            RecyclerView rvList4 = ViewBindings.findChildViewById(rootView, id);
            if (rvList4 == null) {
                break missingId;
            }

            id = R.id.rvList44;
            RecyclerView rvList44 = ViewBindings.findChildViewById(rootView, id);
            if (rvList44 == null) {
                break missingId;
            }

            id = R.id.share_num;
            TextView shareNum = ViewBindings.findChildViewById(rootView, id);
            if (shareNum == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvCar;
            TextView tvCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvHouse;
            TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvHouse == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName22;
            TextView tvName22 = ViewBindings.findChildViewById(rootView, id);
            if (tvName22 == null) {
                break missingId;
            }

            id = R.id.tvTagNames;
            RecyclerView tvTagNames = ViewBindings.findChildViewById(rootView, id);
            if (tvTagNames == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeeded; the arguments must follow the
            // constructor's parameter order, since many neighbours share a type and a swap would
            // still compile.
            return new Head70Binding((LinearLayout) rootView, commentNum, ivAvatar, ivHead, ivImage9,
                    ivImage93, ivMore, ivTj, likeNum, llF, llGh, llZf, rvList, rvList4, rvList44,
                    shareNum, tvAge, tvCar, tvContent, tvDesc, tvDistance, tvFollow, tvHouse, tvName,
                    tvName22, tvTagNames);
        }
        // Resources.getResourceName turns the numeric id into its full name of the form
        // package:type/entry, such as com.project.nduyuanyuzhou:id/ivHead for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing layout view is reported as a NullPointerException rather than by returning a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
