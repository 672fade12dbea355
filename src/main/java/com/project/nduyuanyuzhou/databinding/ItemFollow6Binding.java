/*
 * Inflates or wraps the item_follow6 layout and exposes its root LinearLayout and thirty-one child
 * views as final public fields, among them four image slots, a RelativeLayout, two RecyclerViews
 * and many text views. Both inflate overloads funnel into bind. bind resolves every child by R.id
 * in the same order as the fields are declared and throws on the first one that is absent. The
 * constructor is private and only bind calls it, so an instance always holds a full set of
 * non-null views. Each field is assigned once and never changes.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemFollow6Binding implements ViewBinding {
    /**
     * Returned by getRoot, whose narrowed return type lets callers use the root as a LinearLayout
     * without casting; bind enforces that type with its cast.
     */
    private final LinearLayout rootView;

    /**
     * Bound to R.id.isFollow, while the field of the same name in ItemFjBinding is bound to
     * R.id.is_follow.
     */
    public final TextView isFollow;

    public final RoundedImageView ivHead;

    /**
     * The four image fields map one-to-one to R.id.ivImage1 through R.id.ivImage4, and each must
     * be a RoundedImageView in the layout or bind throws.
     */
    public final RoundedImageView ivImage1;

    public final RoundedImageView ivImage2;

    public final RoundedImageView ivImage3;

    public final RoundedImageView ivImage4;

    /**
     * Unlike the other image fields, ivSetting and ivTj are typed as plain ImageView, so any
     * ImageView subclass in the layout satisfies bind.
     */
    public final ImageView ivSetting;

    public final ImageView ivTj;

    public final RoundedImageView ivVideo;

    public final TextView likeNum;

    public final LinearLayout ll4;

    public final LinearLayout ll42;

    public final LinearLayout llZf;

    /**
     * Typed as RelativeLayout, so the element with R.id.rlVideo must be a RelativeLayout or
     * subclass; another container class makes bind throw ClassCastException.
     */
    public final RelativeLayout rlVideo;

    /**
     * rv9 and rvList are separate RecyclerViews. This class gives neither an adapter nor a layout
     * manager, so the caller must set both on each before items can show.
     */
    public final RecyclerView rv9;

    public final RecyclerView rvList;

    public final TextView shareNum;

    public final TextView tvAge;

    /**
     * Declared as RoundedImageView despite its tv prefix, matching the class bind requires for
     * R.id.tvAvatar.
     */
    public final RoundedImageView tvAvatar;

    public final TextView tvCar;

    public final TextView tvContent;

    public final TextView tvDesc;

    public final TextView tvDistance;

    public final TextView tvDs;

    public final TextView tvHouse;

    public final TextView tvName;

    public final TextView tvNickname;

    public final TextView tvSm;

    public final TextView tvTagNames;

    public final TextView tvZf;

    public final TextView viewNum;

    /**
     * Takes the root plus the thirty-one children in declaration order. It is private so the only
     * caller is bind, which passes them in that same order.
     */
    private ItemFollow6Binding(LinearLayout rootView, TextView isFollow, RoundedImageView ivHead,
            RoundedImageView ivImage1, RoundedImageView ivImage2, RoundedImageView ivImage3,
            RoundedImageView ivImage4, ImageView ivSetting, ImageView ivTj,
            RoundedImageView ivVideo, TextView likeNum, LinearLayout ll4, LinearLayout ll42,
            LinearLayout llZf, RelativeLayout rlVideo, RecyclerView rv9, RecyclerView rvList,
            TextView shareNum, TextView tvAge, RoundedImageView tvAvatar, TextView tvCar,
            TextView tvContent, TextView tvDesc, TextView tvDistance, TextView tvDs,
            TextView tvHouse, TextView tvName, TextView tvNickname, TextView tvSm,
            TextView tvTagNames, TextView tvZf, TextView viewNum) {
        this.rootView = rootView;
        this.isFollow = isFollow;
        this.ivHead = ivHead;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivSetting = ivSetting;
        this.ivTj = ivTj;
        this.ivVideo = ivVideo;
        this.likeNum = likeNum;
        this.ll4 = ll4;
        this.ll42 = ll42;
        this.llZf = llZf;
        this.rlVideo = rlVideo;
        this.rv9 = rv9;
        this.rvList = rvList;
        this.shareNum = shareNum;
        this.tvAge = tvAge;
        this.tvAvatar = tvAvatar;
        this.tvCar = tvCar;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvDistance = tvDistance;
        this.tvDs = tvDs;
        this.tvHouse = tvHouse;
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvSm = tvSm;
        this.tvTagNames = tvTagNames;
        this.tvZf = tvZf;
        this.viewNum = viewNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFollow6Binding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // derived from a container.
        return inflate(inflater, null, false);
    }

    public static ItemFollow6Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, lets the inflater create layout params for the root from its
        // type. attachToRoot stays false so attaching happens only through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_follow6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a child is missing the exception is
        // thrown with the root already added to the parent.
        return bind(root);
    }

    public static ItemFollow6Binding bind(View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.isFollow;
            // Each lookup searches the children of rootView through
            // ViewBindings.findChildViewById, and the assignment casts the result to the field's
            // class. A view of the wrong class therefore throws ClassCastException instead of
            // reaching the break.
            TextView isFollow = ViewBindings.findChildViewById(rootView, id);
            if (isFollow == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivImage1;
            RoundedImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.ivImage2;
            RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.ivImage3;
            RoundedImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.ivImage4;
            RoundedImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage4 == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivTj;
            ImageView ivTj = ViewBindings.findChildViewById(rootView, id);
            if (ivTj == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.likeNum;
            TextView likeNum = ViewBindings.findChildViewById(rootView, id);
            if (likeNum == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll42;
            LinearLayout ll42 = ViewBindings.findChildViewById(rootView, id);
            if (ll42 == null) {
                break missingId;
            }

            id = R.id.llZf;
            LinearLayout llZf = ViewBindings.findChildViewById(rootView, id);
            if (llZf == null) {
                break missingId;
            }

            id = R.id.rlVideo;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rv9;
            // Each of the two RecyclerViews is looked up under its own ID, so both must exist in
            // the layout even if one is never filled.
            RecyclerView rv9 = ViewBindings.findChildViewById(rootView, id);
            if (rv9 == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.shareNum;
            TextView shareNum = ViewBindings.findChildViewById(rootView, id);
            if (shareNum == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            // The declared class here is RoundedImageView, so a plain TextView or ImageView
            // carrying R.id.tvAvatar would fail the cast.
            RoundedImageView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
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

            id = R.id.tvDs;
            TextView tvDs = ViewBindings.findChildViewById(rootView, id);
            if (tvDs == null) {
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

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvSm;
            TextView tvSm = ViewBindings.findChildViewById(rootView, id);
            if (tvSm == null) {
                break missingId;
            }

            id = R.id.tvTagNames;
            TextView tvTagNames = ViewBindings.findChildViewById(rootView, id);
            if (tvTagNames == null) {
                break missingId;
            }

            id = R.id.tvZf;
            TextView tvZf = ViewBindings.findChildViewById(rootView, id);
            if (tvZf == null) {
                break missingId;
            }

            id = R.id.viewNum;
            // Last of the thirty-one lookups; reaching the constructor call below means every ID
            // resolved to a non-null view of the declared class.
            TextView viewNum = ViewBindings.findChildViewById(rootView, id);
            if (viewNum == null) {
                break missingId;
            }

            // The root cast succeeds only if the view passed in is a LinearLayout. A view whose
            // root has another class fails here even when all thirty-one IDs were found.
            return new ItemFollow6Binding((LinearLayout) rootView, isFollow, ivHead, ivImage1,
                    ivImage2, ivImage3, ivImage4, ivSetting, ivTj, ivVideo, likeNum, ll4, ll42,
                    llZf, rlVideo, rv9, rvList, shareNum, tvAge, tvAvatar, tvCar, tvContent,
                    tvDesc, tvDistance, tvDs, tvHouse, tvName, tvNickname, tvSm, tvTagNames, tvZf,
                    viewNum);
        }
        // Reached only through a break, with id set to the first missing ID in lookup order. For
        // example, if likeNum and viewNum are both absent, the message names likeNum, which is
        // looked up tenth, while viewNum is looked up last. getResourceName yields the full
        // package:type/entry name, ending in id/likeNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
