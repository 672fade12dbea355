/*
 * Binds the fragment_fabulous layout, a LinearLayout that holds a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up both views by id and
 * throws, naming the first missing one, if either is absent. The returned binding keeps the root
 * for getRoot and the two views as final, non-null fields.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFabulousBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * Reached only from bind, once both views have been found.
     */
    private FragmentFabulousBinding(@NonNull LinearLayout rootView,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFabulousBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it;
     * otherwise parent only provides LayoutParams for the root.
     */
    @NonNull
    public static FragmentFabulousBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root rather than parent.
        View root = inflater.inflate(R.layout.fragment_fabulous, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFabulousBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            // refreshLayout is checked before rv, so if both are absent the error names
            // refreshLayout.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // A top view that is not a LinearLayout throws ClassCastException here.
            return new FragmentFabulousBinding((LinearLayout) rootView, refreshLayout, rv);
        }
        // Resolves the failing id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
