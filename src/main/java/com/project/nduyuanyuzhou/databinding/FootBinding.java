/*
 * Holds the root LinearLayout of the foot layout, which exposes no child views. The inflate
 * overloads create the tree and pass it to bind, which checks for null and casts it; callers reach
 * the view only through getRoot.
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

public final class FootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FootBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Inflating with attachToRoot false yields the foot root itself; when attachToParent is
        // true it is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootBinding bind(@NonNull View rootView) {
        // A null view fails at once with message "rootView", before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a LinearLayout throws ClassCastException here.
        return new FootBinding((LinearLayout) rootView);
    }
}
