/*
 * Inflates or wraps the item_fj layout and exposes its root ConstraintLayout plus twelve child
 * views as final public fields. Both inflate overloads end in bind, which looks up every required
 * child by its R.id. The constructor therefore only receives a complete set of non-null views.
 * Callers read the fields directly; nothing is looked up again after construction, and the fields
 * never change.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

public final class ItemFjBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView chatStatusTv;

    /**
     * Bound to R.id.is_follow in bind, so the layout ID has an underscore while the field name
     * does not.
     */
    public final TextView isFollow;

    public final RoundedImageView ivHead;

    public final LinearLayout ll5;

    public final RecyclerView rvList;

    public final TextView tvAge;

    public final TextView tvCar;

    public final TextView tvDistance;

    public final TextView tvHouse;

    public final TextView tvName;

    public final TextView tvSm;

    public final ImageView vLine;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemFjBinding(ConstraintLayout rootView, AppCompatTextView chatStatusTv, TextView isFollow,
            RoundedImageView ivHead, LinearLayout ll5, RecyclerView rvList, TextView tvAge, TextView tvCar,
            TextView tvDistance, TextView tvHouse, TextView tvName, TextView tvSm, ImageView vLine) {
        this.rootView = rootView;
        this.chatStatusTv = chatStatusTv;
        this.isFollow = isFollow;
        this.ivHead = ivHead;
        this.ll5 = ll5;
        this.rvList = rvList;
        this.tvAge = tvAge;
        this.tvCar = tvCar;
        this.tvDistance = tvDistance;
        this.tvHouse = tvHouse;
        this.tvName = tvName;
        this.tvSm = tvSm;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFjBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // derived from a container.
        return inflate(inflater, null, false);
    }

    public static ItemFjBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, lets the inflater build layout params for the root from its
        // type. attachToRoot stays false so attaching happens only through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing child throws only once the root
        // has already been added to the parent.
        return bind(root);
    }

    public static ItemFjBinding bind(View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.chatStatusTv;
            // findChildViewById searches the children of rootView, and the assignment casts the
            // result. A view of the wrong class therefore throws ClassCastException rather than
            // reaching the break.
            AppCompatTextView chatStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (chatStatusTv == null) {
                break missingId;
            }

            id = R.id.is_follow;
            TextView isFollow = ViewBindings.findChildViewById(rootView, id);
            if (isFollow == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll5;
            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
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

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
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

            id = R.id.tvSm;
            TextView tvSm = ViewBindings.findChildViewById(rootView, id);
            if (tvSm == null) {
                break missingId;
            }

            id = R.id.vLine;
            ImageView vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast needs the passed view to be a ConstraintLayout; any other root class throws
            // ClassCastException here, after every lookup has succeeded.
            return new ItemFjBinding((ConstraintLayout) rootView, chatStatusTv, isFollow, ivHead,
                    ll5, rvList, tvAge, tvCar, tvDistance, tvHouse, tvName, tvSm, vLine);
        }
        // Reached only through a break, with id holding the first missing ID in lookup order. For
        // example, if tvAge and vLine are both absent, the message names tvAge, because it is
        // checked sixth and vLine last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
