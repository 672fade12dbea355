/*
 * Binds the head_follow layout: after inflation, or for a view inflated elsewhere, bind looks up
 * eleven child views by id in a fixed order and wraps them with the LinearLayout root. The first
 * view not found stops the lookups and raises a NullPointerException naming its resource id. When
 * all are found, the private constructor stores them in final fields, so no field of a returned
 * binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

/**
 * Exposes views only; getRoot returns the same LinearLayout the fields were found under.
 */
public final class HeadFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView, not an EditText, so getText returns a plain CharSequence and no
     * EditText-specific API is available.
     */
    @NonNull
    public final TextView etSeach;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivIamge;

    @NonNull
    public final ImageView ivIamge2;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    /**
     * Despite the ll prefix shared with the LinearLayout fields ll2 and ll3, this view is an
     * ImageView, and bind requires that type for it.
     */
    @NonNull
    public final ImageView llQs;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName2;

    private HeadFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView etSeach,
                              @NonNull ImageView ivHead, @NonNull ImageView ivIamge,
                              @NonNull ImageView ivIamge2, @NonNull LinearLayout ll2,
                              @NonNull LinearLayout ll3, @NonNull ImageView llQs,
                              @NonNull TextView tvDesc, @NonNull TextView tvDesc2,
                              @NonNull TextView tvName, @NonNull TextView tvName2) {
        this.rootView = rootView;
        this.etSeach = etSeach;
        this.ivHead = ivHead;
        this.ivIamge = ivIamge;
        this.ivIamge2 = ivIamge2;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llQs = llQs;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvName = tvName;
        this.tvName2 = tvName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadFollowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the head_follow root itself, which
        // bind casts to LinearLayout; with a non-null parent, layout parameters are still taken
        // from it.
        View root = inflater.inflate(R.layout.head_follow, parent, false);
        if (attachToParent) {
            // Attaching after inflation requires parent to be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadFollowBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // If, say, ivHead is absent, the checks stop at the second lookup with id equal to
        // R.id.ivHead, and the views after it are never searched.
        missingId: {
            id = R.id.etSeach;
            TextView etSeach = ViewBindings.findChildViewById(rootView, id);
            if (etSeach == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivIamge;
            ImageView ivIamge = ViewBindings.findChildViewById(rootView, id);
            if (ivIamge == null) {
                break missingId;
            }

            id = R.id.ivIamge2;
            ImageView ivIamge2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIamge2 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.llQs;
            ImageView llQs = ViewBindings.findChildViewById(rootView, id);
            if (llQs == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            // Arguments go in constructor order; tvDesc, tvDesc2, tvName and tvName2 are all
            // TextViews, so swapping them would compile yet bind the wrong views.
            return new HeadFollowBinding((LinearLayout) rootView, etSeach, ivHead, ivIamge, ivIamge2,
                    ll2, ll3, llQs, tvDesc, tvDesc2, tvName, tvName2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
