/*
 * Binds the foot_item layout, whose root LinearLayout is also exposed as llAdd. inflate builds the
 * tree and passes it to bind, which needs no child lookups because the only named view is the
 * root.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.nduyuanyuzhou.R;

public final class FootItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout llAdd;

    private FootItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is foot_item's root; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.foot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootItemBinding bind(@NonNull View rootView) {
        // A null view is rejected with message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself carries the ll_add id, so it is used directly instead of being searched
        // for; a non-LinearLayout root throws ClassCastException here.
        LinearLayout ll_add = (LinearLayout) rootView;

        return new FootItemBinding((LinearLayout) rootView, ll_add);
    }
}
