/*
 * Binds the empty_layout layout, a LinearLayout with an image and a text view, such as a no-data
 * placeholder. inflate creates the tree and passes it to bind, which resolves both children by id
 * or throws, naming the first id it could not find. The returned object keeps the root for getRoot
 * and the two children as final fields.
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

public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final TextView tvNoData;

    private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
                               @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only sets the root's LayoutParams here; the root is added to parent by
     * addView, and only when attachToParent is true, which then requires parent to be non-null.
     */
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.ivNoData;
            // Checked first, so if both ivNoData and tvNoData are absent, the exception names
            // ivNoData.
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast needs empty_layout's top view to be a LinearLayout; any other type throws
            // ClassCastException.
            return new EmptyLayoutBinding((LinearLayout) rootView, ivNoData, tvNoData);
        }
        // The message holds the resource name of the missing id, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
